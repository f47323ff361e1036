/*
 * Stores the wallpaperIv ImageView found in the given view into WallpaperFragment's field, and
 * nulls that field again on unbind.
 */
package com.app.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;

public class WallpaperFragment_ViewBinding implements Unbinder {
  private WallpaperFragment target;

  @UiThread
  public WallpaperFragment_ViewBinding(WallpaperFragment target, View source) {
    this.target = target;

    target.wallpaperIv = Utils.findRequiredViewAsType(source, R.id.wallpaperIv, "field 'wallpaperIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallpaperIv = null;
  }
}
