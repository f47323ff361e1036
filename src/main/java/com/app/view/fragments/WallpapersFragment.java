/*
 * Shows the wallpapers of one category as ViewPager pages and sets the visible page as the device
 * wallpaper when the set button is tapped. The category travels in the fragment arguments and is
 * read in onAttach. There it is handed to the injected presenter, which drives the view through
 * showProgress, showContent, hideProgress and showError. Setting a wallpaper reuses the bitmap
 * already shown on the current page when there is one, and otherwise loads the image with Picasso.
 * The bitmap then goes to SetWallpaper, whose callback ends the progress state and shows a
 * snackbar.
 */
package com.app.view.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.AndroidApplication;
import com.app.R;
import com.app.model.types.Wallpaper;
import com.app.presenters.WallpapersPresenter;
import com.app.presenters.views.WallpapersView;
import com.app.utils.LogTag;
import com.app.utils.SetWallpaper;
import com.app.view.adapters.WallpapersAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import javax.inject.Inject;

public class WallpapersFragment extends BasePresenterFragment implements WallpapersView {

    private final static String ARG_CATEGORY = "category";

    private static final int LAYOUT = R.layout.fragment_wallpapers;

    @BindView(R.id.images_vp)
    ViewPager images_vp;

    @Inject
    WallpapersPresenter presenter;
    @BindView(R.id.setButton)
    FrameLayout setButton;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.setText)
    TextView setText;

    /**
     * Held in a field because Picasso keeps targets only weakly; a Target held in a local variable
     * could be collected before the image arrives.
     */
    private Target loadTarget;
    private WallpapersAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((AndroidApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // The presenter field is filled by the injection call just above, so that call must come
        // before these two.
        setPresenter(presenter);
        // newInstance always stores the category; 0 is used only when the argument is absent.
        presenter.setCategory(getArguments().getInt(ARG_CATEGORY, 0));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LAYOUT, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are bound first so that images_vp and setButton are set before initAdapter and
        // initListeners use them.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        initAdapter();
        initListeners();
    }

    public static WallpapersFragment newInstance(int category) {
        WallpapersFragment f = new WallpapersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY, category);
        f.setArguments(args);
        return f;
    }

    /**
     * Replaces whatever fragment is in containerId rather than stacking on it, and does nothing
     * once the manager is destroyed, where committing is not allowed.
     */
    public static void add(int category, int containerId, FragmentManager fragmentManager) {
        if (!fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction()
                    .replace(containerId, WallpapersFragment.newInstance(category))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
    }

    private void initListeners() {
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentWallpaper();
            }
        });
    }

    private void setCurrentWallpaper() {
        // An empty category has no page to set.
        if (adapter.getCount() == 0) {
            return;
        }

        // Disabling the button while the image is fetched and set keeps a second tap from starting
        // another load.
        showProgressBar(true);

        // Only a successful load continues to handleWallpaper; a failure just ends the progress
        // state.
        loadTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                LogTag.e("onBitmapLoaded");
                handleWallpaper(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                showProgressBar(false);
                LogTag.e("onBitmapFailed");
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                LogTag.e("onPrepareLoad: " + placeHolderDrawable);
            }
        };

        // Pages are tagged with their image path, so the shown page's bitmap can be reused
        String image = adapter.getWallpaper(images_vp.getCurrentItem()).image;
        ImageView imageView = images_vp.findViewWithTag(image);
        // Without a pager view that already shows the current page's bitmap, the image is loaded
        // into loadTarget.
        if (imageView != null && imageView.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            handleWallpaper(bitmap);
        } else {
            Picasso.with(getContext()).load(image).into(loadTarget);
        }
    }

    private void handleWallpaper(Bitmap bitmap) {
        // The SetWallpaper callback is what hides the progress bar again, once the wallpaper is
        // set.
        if (bitmap != null) {
            LogTag.e("handleWallpaper");
            new SetWallpaper(getContext(), new SetWallpaper.SetWallpaperCallback() {
                @Override
                public void wallpaperIsSet() {
                    showProgressBar(false);
                    showSnackbar();
                }
            }).execute(bitmap);
        }
    }

    private void initAdapter() {
        // The adapter starts empty; pages arrive through showContent.
        adapter = new WallpapersAdapter(getContext());
        images_vp.setAdapter(adapter);
    }

    /**
     * While busy, the spinner shows, the button is disabled and its label takes the background
     * colour; otherwise the label is white.
     */
    private void showProgressBar(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
        setButton.setEnabled(!show);
        setText.setTextColor(show ? getResources().getColor(R.color.background_main) : getResources().getColor(android.R.color.white));
    }

    private void showSnackbar() {
        Snackbar.make(setText, "Done!", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // Unlike showProgressBar, this also hides the button, so nothing can be set while the list
        // loads.
        setButton.setEnabled(false);
        setButton.setVisibility(View.GONE);
        showProgressBar(true);
    }

    @Override
    public void showError(Throwable t) {
        // An error ends the loading state the same way a success does, which brings the button
        // back.
        hideProgress();
    }

    @Override
    public void hideProgress() {
        // Reverses showProgress: the button returns, enabled, and the spinner is hidden.
        setButton.setEnabled(true);
        setButton.setVisibility(View.VISIBLE);
        showProgressBar(false);
    }

    @Override
    public void hideError() {
        hideProgress();
    }

    @Override
    public void showContent(List<Wallpaper> wallpapers) {
        // Each fetch brings the whole list, so it replaces the pages shown before. addWallpapers
        // notifies only for a non-empty list, so the pager is notified here too.
        adapter.reset();
        adapter.addWallpapers(wallpapers);
        adapter.notifyDataSetChanged();
        hideProgress();
    }
}
