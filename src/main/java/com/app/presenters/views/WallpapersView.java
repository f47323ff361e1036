/*
 * Adds showing a wallpaper list to the shared progress and error callbacks.
 */
package com.app.presenters.views;

import com.app.model.types.Wallpaper;

import java.util.List;

public interface WallpapersView extends AbstractStatefulView {
    void showContent(List<Wallpaper> wallpapers);
}
