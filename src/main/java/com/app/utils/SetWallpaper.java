/*
 * The caller creates one task per wallpaper and executes it with the bitmap. Because onPostExecute
 * ignores the result, the callback cannot tell success from failure.
 */
package com.app.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.IOException;

/**
 * Sets a bitmap as the device wallpaper off the main thread, then tells the callback on the main
 * thread.
 */
public class SetWallpaper extends AsyncTask<Bitmap, Void, Void> {

    public interface SetWallpaperCallback {
        void wallpaperIsSet();
    }

    private final Context context;
    private final SetWallpaperCallback callback;

    public SetWallpaper(Context context, SetWallpaperCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Bitmap... bitmaps) {
        try {
            // execute needs at least one bitmap; only the first is used.
            WallpaperManager.getInstance(context).setBitmap(bitmaps[0]);
        } catch (IOException e) {
            // An IOException is logged and swallowed, so the task still returns normally and the
            // callback still runs.
            LogTag.e(this, "Failed to set wallpaper. " + e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Called after a failure too, so the caller's progress ends either way.
        callback.wallpaperIsSet();
    }
}
