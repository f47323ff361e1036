/*
 * Keeps the view only while started; outside that window view is null.
 */
package com.app.presenters;

/**
 * Holds the view between onStart and onStop.
 */
public abstract class BasePresenter<V> {

    protected V view;

    public void onStart(V view) {
        this.view = view;
    }

    public void onStop() {
        this.view = null;
    }
}
