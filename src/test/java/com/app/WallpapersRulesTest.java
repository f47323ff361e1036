/*
 * Checks that WallpapersConverter reads a date ending in Z as UTC milliseconds and leaves
 * timeCreated null for one that will not parse. It also checks that WallpapersRepository gives a
 * category's wallpapers newest first, with an undated one last. The database answers through a
 * task posted to the main looper, so the test runs that looper before asserting.
 */
package com.app;

import static com.app.TestData.useDatabase;
import static com.app.TestData.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.model.converters.WallpapersConverter;
import com.app.model.repositories.WallpapersRepository;
import com.app.model.types.Wallpaper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpapersRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetDatabase() {
        // TemporaryFolder deletes its files after each test, so no later test should be pointed at
        // this one's file.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void converterReadsTrailingZDatesAndGivesNullForABadOne() {
        WallpapersConverter converter = new WallpapersConverter();

        Wallpaper utc = converter.from(map("x", "2020-01-02T03:04:05.006Z", 7L));
        // 2020 starts at 1577836800 s; one day, 3 h, 4 min and 5 s more gives 1577934245 s, then 6
        // ms.
        assertEquals(1577934245006L, utc.timeCreated.getTime());

        assertNull(converter.from(map("y", "yesterday", 1L)).timeCreated);
    }

    @Test
    public void aCategoryComesNewestFirstWithAnUndatedOneLast() throws Exception {
        useDatabase(folder.getRoot(), "{\"wallpapers\": {\"nature\": {"
                + "\"a\": " + wallpaper("old", "2020-01-01T00:00:00.000Z") + ", "
                + "\"b\": " + wallpaper("undated", "soon") + ", "
                + "\"c\": " + wallpaper("new", "2022-01-01T00:00:00.000Z") + "}}}");
        WallpapersRepository repository = new WallpapersRepository(new WallpapersConverter());
        final List<String> links = new ArrayList<>();
        repository.setWallpapersCallback(wallpapers -> {
            for (Wallpaper wallpaper : wallpapers) {
                links.add(wallpaper.image);
            }
        });

        // The test expects this id to select the nature node written above.
        repository.getWallpapers(R.id.cat_nature);
        // Without this the posted read never runs and links stays empty.
        shadowOf(Looper.getMainLooper()).idle();

        // "soon" does not parse, so that wallpaper has no date and comes after both dated ones.
        assertEquals(Arrays.asList("new", "old", "undated"), links);
    }

    /**
     * Builds the raw map the converter reads, with rating as a Long as the database gives for a
     * whole number.
     */
    private static HashMap<String, Object> map(String link, String date, long rating) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("link", link);
        map.put("timeCreated", date);
        map.put("rating", rating);
        return map;
    }
}
