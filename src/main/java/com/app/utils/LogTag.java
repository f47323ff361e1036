/*
 * Static logging helpers that send every message to Android's Log under one fixed tag. Each level
 * has two overloads. One logs the message as is; the other prefixes the simple class name of the
 * given object, followed by a colon and a newline.
 */
package com.app.utils;

import android.support.annotation.NonNull;
import android.util.Log;

public class LogTag {

    private static final String DIVIDER = ":\n";
    private static final String TAG = "LOG_TAG";

    /**
     * For example, i(presenter, "loaded") with a WallpapersPresenter logs
     * "WallpapersPresenter:\nloaded". A null object throws a NullPointerException from getClass.
     */
    public static void i(@NonNull Object o, @NonNull String msg) {
        Log.i(TAG, o.getClass().getSimpleName() + DIVIDER + msg);
    }

    public static void i(@NonNull String msg) {
        Log.i(TAG, msg);
    }

    public static void d(@NonNull Object o, @NonNull String msg) {
        Log.d(TAG, o.getClass().getSimpleName() + DIVIDER + msg);
    }

    public static void d(@NonNull String msg) {
        Log.d(TAG, msg);
    }

    public static void e(@NonNull Object o, @NonNull String msg) {
        Log.e(TAG, o.getClass().getSimpleName() + DIVIDER + msg);
    }

    public static void e(@NonNull String msg) {
        Log.e(TAG, msg);
    }

    public static void w(@NonNull Object o, @NonNull String msg) {
        Log.w(TAG, o.getClass().getSimpleName() + DIVIDER + msg);
    }

    public static void w(@NonNull String msg) {
        Log.w(TAG, msg);
    }

    public static void v(@NonNull Object o, @NonNull String msg) {
        Log.v(TAG, o.getClass().getSimpleName() + DIVIDER + msg);
    }

    public static void v(@NonNull String msg) {
        Log.v(TAG, msg);
    }

    /**
     * wtf reports a condition that should never happen, and Android may treat it more severely
     * than the other levels.
     */
    public static void wtf(@NonNull Object o, @NonNull String msg) {
        Log.wtf(TAG, o.getClass().getSimpleName() + DIVIDER + msg);
    }

    public static void wtf(@NonNull String msg) {
        Log.wtf(TAG, msg);
    }

}
