/*
 * Adds displaying a version string to the shared progress and error callbacks.
 */
package com.app.presenters.views;

public interface MainView extends AbstractStatefulView {
    void showVersion(String version);
}
