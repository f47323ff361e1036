/*
 * Subclasses must call setPresenter before onStart, since onStart and onStop use it unchecked. The
 * raw type means the presenter's view type is not checked against this fragment.
 */
package com.app.view.fragments;

import com.app.presenters.BasePresenter;

/**
 * Starts its presenter, with this fragment as the view, while the fragment is started.
 */
public abstract class BasePresenterFragment extends BaseFragment {

    private BasePresenter presenter;

    protected void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart(this);
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }
}
