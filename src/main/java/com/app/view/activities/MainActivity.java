/*
 * Hosts the wallpaper screen. On creation it sends the user to the retry screen when offline;
 * otherwise it binds its views, injects its presenter and adds the cat_new WallpapersFragment. The
 * presenter is attached between onStart and onStop and calls back showVersion. Each options menu
 * item puts a WallpapersFragment for that item's id into the container.
 */
package com.app.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.AndroidApplication;
import com.app.R;
import com.app.presenters.MainPresenter;
import com.app.presenters.views.MainView;
import com.app.view.fragments.WallpapersFragment;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainView {

    private static final int LAYOUT = R.layout.activity_main;

    @Inject
    MainPresenter presenter;
    @BindView(R.id.versionTv)
    TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a connection the retry screen takes over.
        if (!NoConnectionActivity.isOnline(this)) {
            NoConnectionActivity.launch(this);
            // finish removes this activity so back does not lead to an empty main screen, and the
            // return skips layout and injection.
            finish();
            return;
        }
        setContentView(LAYOUT);
        // Views are bound and the presenter injected before onStart, which hands this activity to
        // the presenter.
        ButterKnife.bind(this);
        ((AndroidApplication) getApplication()).getApplicationComponent().inject(this);
        // A recreated activity keeps the fragment that the fragment manager restores.
        if (savedInstanceState == null) {
            WallpapersFragment.add(R.id.cat_new, R.id.container, getSupportFragmentManager());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart(this);
    }

    @Override
    protected void onStop() {
        // The presenter drops its view before the activity stops, the reverse of the order in
        // onStart.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_categories, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever its id, is treated as a category, and returning true marks it
        // handled.
        WallpapersFragment.add(item.getItemId(), R.id.container, getSupportFragmentManager());
        return true;
    }

    @Override
    public void showVersion(String version) {
        versionTv.setText(version);
    }

    // The main screen has no progress or error state of its own: the fragments show theirs.
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(Throwable t) {
    }

    @Override
    public void hideError() {
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
}
