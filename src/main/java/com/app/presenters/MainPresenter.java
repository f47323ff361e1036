/*
 * Presenter that, when its view starts, builds a version label from two string resources and fixed
 * version and build numbers, then passes it to the view.
 */
package com.app.presenters;

import android.content.Context;

import com.app.R;
import com.app.presenters.views.MainView;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {

    private static final String SPACE = " ";

    private final Context context;

    @Inject
    public MainPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(MainView view) {
        super.onStart(view);
        showVersion();
    }

    private void showVersion() {
        // Joins four parts with single spaces, giving the form "<version text> 1.0.0 <build text>
        // 6".
        String version = context.getString(R.string.version) + SPACE +
                "1.0.0" + SPACE +
                context.getString(R.string.build) + SPACE +
                "6";
        view.showVersion(version);
    }

}
