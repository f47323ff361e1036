/*
 * Fragment-based pager adapter that holds a growing wallpaper list and creates one
 * WallpaperFragment per position.
 */
package com.app.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.app.model.types.Wallpaper;
import com.app.view.fragments.WallpaperFragment;

import java.util.ArrayList;
import java.util.List;

public class WallpapersFragmentAdapter extends FragmentPagerAdapter {

    private final List<Wallpaper> wallpapers = new ArrayList<>();

    public WallpapersFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends non-empty lists and notifies the pager; null or empty input does nothing.
     */
    public void addWallpapers(List<Wallpaper> wl) {
        if (wl != null && wl.size() > 0) {
            this.wallpapers.addAll(wl);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the list without notifying the pager.
     */
    public void reset() {
        wallpapers.clear();
    }

    public List<Wallpaper> getWallpapers() {
        return wallpapers;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for this position yet.
        return WallpaperFragment.newInstance(wallpapers.get(position));
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

}
