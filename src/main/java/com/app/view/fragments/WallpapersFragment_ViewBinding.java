/*
 * Looks up the pager, set button, spinner and label by id in the inflated layout and stores them
 * in WallpapersFragment's fields. unbind nulls all four, so the fragment no longer holds the
 * views.
 */
package com.app.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;

public class WallpapersFragment_ViewBinding implements Unbinder {
  private WallpapersFragment target;

  @UiThread
  public WallpapersFragment_ViewBinding(WallpapersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all four ids with these classes.
    target.images_vp = Utils.findRequiredViewAsType(source, R.id.images_vp, "field 'images_vp'", ViewPager.class);
    target.setButton = Utils.findRequiredViewAsType(source, R.id.setButton, "field 'setButton'", FrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.setText = Utils.findRequiredViewAsType(source, R.id.setText, "field 'setText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpapersFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.images_vp = null;
    target.setButton = null;
    target.loading = null;
    target.setText = null;
  }
}
