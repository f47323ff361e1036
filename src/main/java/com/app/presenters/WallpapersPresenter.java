/*
 * Presenter that asks the repository for wallpapers of the current category when its view starts,
 * and shows them when the repository calls back. It shows a progress indicator before the request
 * and hides it when gotWallpapers arrives.
 */
package com.app.presenters;

import com.app.model.repositories.WallpapersRepository;
import com.app.model.repositories.callbacks.WallpapersCallback;
import com.app.model.types.Wallpaper;
import com.app.presenters.views.WallpapersView;

import java.util.List;

import javax.inject.Inject;

public class WallpapersPresenter extends BasePresenter<WallpapersView> implements WallpapersCallback {

    /**
     * Category sent to the repository; it defaults to 0 and must be set before onStart to affect
     * the initial load.
     */
    private int category = 0;

    private final WallpapersRepository wallpapersRepository;

    @Inject
    public WallpapersPresenter(WallpapersRepository repository) {
        super();
        this.wallpapersRepository = repository;
        this.wallpapersRepository.setWallpapersCallback(this);
    }

    @Override
    public void onStart(WallpapersView view) {
        super.onStart(view);
        getWallpapers();
    }

    private void getWallpapers() {
        view.showProgress();
        wallpapersRepository.getWallpapers(category);
    }

    public void setCategory(int category) {
        this.category = category;
    }

    @Override
    public void gotWallpapers(List<Wallpaper> wallpapers) {
        view.hideProgress();
        view.showContent(wallpapers);
    }
}
