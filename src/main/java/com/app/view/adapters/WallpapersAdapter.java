/*
 * ViewPager adapter that shows one image page per wallpaper and loads each image URL with Picasso.
 * addWallpapers appends to an internal list and notifies the pager. instantiateItem inflates a
 * page for a position and returns that page view as its key, which isViewFromObject and
 * destroyItem rely on.
 */
package com.app.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.R;
import com.app.model.types.Wallpaper;
import com.app.utils.LogTag;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WallpapersAdapter extends PagerAdapter {

    private final Context context;
    private final List<Wallpaper> wallpapers;
    private LayoutInflater inflater;

    public WallpapersAdapter(Context context) {
        this.context = context;
        this.wallpapers = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null or empty input is ignored without notifying the pager; duplicates are appended as
     * given.
     */
    public void addWallpapers(List<Wallpaper> wl) {
        if (wl != null && wl.size() > 0) {
            wallpapers.addAll(wl);
            notifyDataSetChanged();
        }
    }

    /**
     * Only clears the list; the pager is not notified until a later non-empty addWallpapers call.
     */
    public void reset() {
        wallpapers.clear();
    }

    public List<Wallpaper> getWallpapers() {
        return wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged recreates
     * all visible pages.
     */
    @Override public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup view, int position) {
        // The page is inflated without attaching so it can be added explicitly at index 0 below.
        View imageLayout = inflater.inflate(R.layout.item_image, view, false);
        ImageView imageView = imageLayout.findViewById(R.id.image);

        String image = wallpapers.get(position).image;
        imageView.setTag(image);
        LogTag.d("WallpapersAdapter - instantiateItem - image: " + image);

        Picasso.with(context)
                .load(image)
                .fit()
                .centerCrop()
                .into(imageView);

        view.addView(imageLayout, 0);

        return imageLayout;
    }

    public Wallpaper getWallpaper(int position) {
        return getWallpapers().get(position);
    }

}
