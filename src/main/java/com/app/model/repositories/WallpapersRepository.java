/*
 * Loads wallpapers from the Firebase Realtime Database under the wallpapers node with one-shot
 * reads and hands them to a settable callback. getWallpapers maps a menu id to either one category
 * child or the whole root. The snapshot then goes through WallpapersConverter, and the list is
 * sorted newest first before delivery. The callback must be set before the read completes or the
 * result is dropped.
 */
package com.app.model.repositories;

import com.app.R;
import com.app.model.converters.WallpapersConverter;
import com.app.model.repositories.callbacks.WallpapersCallback;
import com.app.model.types.Wallpaper;
import com.app.utils.LogTag;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Wallpapers Repository.
 */
public class WallpapersRepository {

	private static final String ROOT_CATEGORY = "wallpapers";

	/**
	 * Both references are created when the repository is constructed, so the database instance
	 * must be available by then.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private DatabaseReference rootCategory = database.getReference(ROOT_CATEGORY);
	private final WallpapersConverter wallpapersConverter;
	/**
	 * Stays null until setWallpapersCallback is called, and a null callback discards results.
	 */
	private WallpapersCallback wallpapersCallback;

	@Inject
	public WallpapersRepository(WallpapersConverter wallpapersConverter) {
		this.wallpapersConverter = wallpapersConverter;
	}

	public void setWallpapersCallback(WallpapersCallback wallpapersCallback) {
		this.wallpapersCallback = wallpapersCallback;
	}

	/**
	 * Each category id reads its own child node, while cat_new and any unknown id read the whole
	 * root.
	 */
	public void getWallpapers(int category) {
		switch (category) {
			case R.id.cat_abstract: {
				getWallpapersForCategory("abstract");
				break;
			}
			case R.id.cat_animal: {
				getWallpapersForCategory("animal");
				break;
			}
			case R.id.cat_cities: {
				getWallpapersForCategory("cities");
				break;
			}
			case R.id.cat_girls: {
				getWallpapersForCategory("girls");
				break;
			}
			case R.id.cat_nature: {
				getWallpapersForCategory("nature");
				break;
			}
			case R.id.cat_sports: {
				getWallpapersForCategory("sports");
				break;
			}
			case R.id.cat_new: {
				getNewWallpapers();
				break;
			}
			default:
				getNewWallpapers();

		}
	}

	private void getWallpapersForCategory(String category) {
		rootCategory.child(category).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// A node with no data gives null, and the converter turns that into an empty list.
				HashMap wallpapers = (HashMap<String, HashMap>) dataSnapshot.getValue();

				List<Wallpaper> wallpaperList = wallpapersConverter.fromHashMap(wallpapers);
				sortByDate(wallpaperList);

				if (wallpapersCallback != null) {
					wallpapersCallback.gotWallpapers(wallpaperList);
				}
			}

			@Override
			public void onCancelled(DatabaseError error) {
				LogTag.e("Failed to read value. " + error.toException());
			}
		});
	}

	private void getNewWallpapers() {
		rootCategory.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				HashMap wallpapers = (HashMap<String, HashMap>) dataSnapshot.getValue();
				// The root holds category maps, so the root-level converter flattens every
				// category into one list.
				List<Wallpaper> wallpaperList = wallpapersConverter.fromHashMapForRoot(wallpapers);
				sortByDate(wallpaperList);
				if (wallpapersCallback != null) {
					wallpapersCallback.gotWallpapers(wallpaperList);
				}
			}

			@Override
			public void onCancelled(DatabaseError error) {
				// Failed to read value
				LogTag.e("Failed to read value. " + error.toException());
			}
		});
	}

	/**
	 * Sorts in place, newest first. Entries with a null date go after all dated ones.
	 */
	private void sortByDate(List<Wallpaper> wallpaperList) {
		// Comparator: for two dates where the first is earlier, compareTo yields -1 and this
		// returns 1, placing the earlier one later. Dated entries compare as -1 against undated
		// ones, and two nulls are equal.
		Collections.sort(wallpaperList, new Comparator<Wallpaper>() {
			@Override
			public int compare(Wallpaper wallpaper1, Wallpaper wallpaper2) {
				if (wallpaper1.timeCreated != null && wallpaper2.timeCreated != null) {
					int result = wallpaper1.timeCreated.compareTo(wallpaper2.timeCreated);
					// Equal dates must compare as equal to keep the comparator consistent
					if (result == 0) {
						return 0;
					}
					return result == -1 ? 1 : -1;
				}
				return wallpaper1.timeCreated != null ? -1 : wallpaper2.timeCreated != null ? 1 : 0;
			}
		});
	}

}
