/*
 * Empty abstract AppCompatActivity subclass that activities here extend.
 */
package com.app.view.activities;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

}
