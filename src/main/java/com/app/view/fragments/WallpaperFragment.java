/*
 * Builds a page for one wallpaper. newInstance stores the wrapped wallpaper in the arguments,
 * onCreateView inflates the page layout, and onViewCreated binds the image view, reads the
 * wallpaper back and lets Picasso load its image link into it.
 */
package com.app.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.R;
import com.app.model.types.Wallpaper;
import com.squareup.picasso.Picasso;

import org.parceler.Parcels;

/**
 * One wallpaper's page. The wallpaper travels in the arguments through Parceler.
 */
public class WallpaperFragment extends BaseFragment {

    private final static String ARG_WALLPAPER = "wallpaper";

    private static final int LAYOUT = R.layout.fragment_wallpaper;

    @BindView(R.id.wallpaperIv)
    ImageView wallpaperIv;

    public static WallpaperFragment newInstance(Wallpaper wallpaper) {
        WallpaperFragment f = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_WALLPAPER, Parcels.wrap(wallpaper));
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager.
        return inflater.inflate(LAYOUT, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first so wallpaperIv is set before it is used below.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        Wallpaper wallpaper = Parcels.unwrap(getArguments().getParcelable(ARG_WALLPAPER));
        // Picasso loads asynchronously. fit waits for the view's measured size, and centerCrop
        // fills that size, cutting off whatever overflows.
        Picasso.with(getContext())
                .load(wallpaper.image)
                .fit()
                .centerCrop()
                .into(wallpaperIv);
    }
}
