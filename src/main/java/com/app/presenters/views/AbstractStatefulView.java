/*
 * Common view callbacks for showing and hiding progress and errors.
 */
package com.app.presenters.views;

public interface AbstractStatefulView {
    void showProgress();
    void hideProgress();
    void showError(Throwable t);
    void hideError();
}
