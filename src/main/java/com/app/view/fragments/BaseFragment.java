/*
 * Support-library Fragment subclass that adds no fields or behaviour of its own.
 */
package com.app.view.fragments;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
