/*
 * Receives the sorted list that WallpapersRepository produces after a successful read.
 */
package com.app.model.repositories.callbacks;

import com.app.model.types.Wallpaper;

import java.util.List;

/**
 * Wallpapers callbacks
 */
public interface WallpapersCallback {

	void gotWallpapers(List<Wallpaper> wallpapers);
}
