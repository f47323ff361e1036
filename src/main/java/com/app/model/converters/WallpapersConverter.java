/*
 * Turns wallpaper records, read as untyped maps of link, timeCreated and rating, into Wallpaper
 * objects. fromHashMap converts one level of entries, and fromHashMapForRoot unwraps one extra
 * level by passing each child map to fromHashMap. Map keys are dropped, so the output follows the
 * map's iteration order.
 */
package com.app.model.converters;

import com.app.model.types.Wallpaper;
import com.app.utils.LogTag;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Wallpaper converter.
 */
public class WallpapersConverter extends BaseConverter<Wallpaper> {

	private static final String LINK = "link";
	private static final String DATE = "timeCreated";
	private static final String RATING = "rating";

	@Inject
	public WallpapersConverter() {
	}

	@Override
	public Wallpaper from(Object object) {
		// Each record must hold rating as a Long, because the cast and the unboxing to long fail
		// if it is absent or of another type.
		HashMap data = (HashMap) object;
		String image = (String) data.get(LINK);
		LogTag.d("WallpapersConverter - from - image: " + image);
		Date timeCreated = getDate((String) data.get(DATE));
		long rating = (Long) data.get(RATING);
		return new Wallpaper(image, timeCreated, rating);
	}

	@Override
	public List<Wallpaper> fromHashMap(HashMap<String, HashMap> objects) {
		List<Wallpaper> wallpapers = new ArrayList<>();

		// A null map gives an empty list, not null.
		if (objects != null) {
			for (Map.Entry<String, HashMap> entry : objects.entrySet()) {
				HashMap value = entry.getValue();
				wallpapers.add(from(value));
			}
		}

		return wallpapers;
	}

	@Override
	public List<Wallpaper> fromHashMapForRoot(HashMap<String, HashMap> objects) {
		List<Wallpaper> wallpapers = new ArrayList<>();

		if (objects != null) {
			for (Map.Entry<String, HashMap> entry : objects.entrySet()) {
				HashMap value = entry.getValue();
				// Each value here is itself a map of records, and its list is appended, so a root
				// of two children with three and two records yields five wallpapers.
				wallpapers.addAll(fromHashMap(value));
			}
		}

		return wallpapers;
	}

	private Date getDate(String stringDate) {
		Date date = null;
		if (stringDate != null) {
			// A trailing literal Z becomes +0000, because the Z pattern letter expects a numeric
			// offset and would reject a bare Z.
			stringDate = stringDate.replaceAll("Z$", "+0000");
		}
		// A null or unparsable string lands in the catch, goes to LogTag.e and leaves the date
		// null.
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
					Locale.US);
			date = format.parse(stringDate);
		} catch (Exception e) {
			LogTag.e(e.getMessage());
		}
		return date;
	}

}
