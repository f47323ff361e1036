/*
 * Runs MainActivity against a database file of three wallpapers in two categories and checks what
 * the pager shows and what the set button does. Each test writes its own files into the temporary
 * folder and points the system property at them, and forgetDatabase removes the property
 * afterwards. Helpers read the pager's WallpapersAdapter for the listed links and find the shown
 * page by its link tag.
 */
package com.app;

import static com.app.TestData.idleUntil;
import static com.app.TestData.image;
import static com.app.TestData.useDatabase;
import static com.app.TestData.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.types.Wallpaper;
import com.app.view.activities.MainActivity;
import com.app.view.adapters.WallpapersAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpapersBrowseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Image URLs written by writeDatabase, compared against the adapter's links.
     */
    private String forest, lake, bridge;

    @After
    public void forgetDatabase() {
        // Without this, later tests would read a path inside a deleted temporary folder.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void showsEveryCategoryNewestFirstThenOneCategoryAndSetsTheShownWallpaper()
            throws Exception {
        writeDatabase();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // All categories together, newest first by creation time: lake, then bridge, then forest.
        assertEquals(Arrays.asList(lake, bridge, forest), shownLinks(activity));
        // The loading view is hidden once the list has arrived.
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());

        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.cat_nature, 0);
        shadowOf(activity.getMainLooper()).idle();
        // Only nature's two remain, still newest first: lake, then forest.
        assertEquals(Arrays.asList(lake, forest), shownLinks(activity));

        ImageView page = shownPage(activity);
        // The set button is tapped only after the page's image has loaded, so the same bitmap can
        // be compared.
        assertTrue(idleUntil(() -> page.getDrawable() instanceof BitmapDrawable));
        Bitmap bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();

        activity.findViewById(R.id.setButton).performClick();
        // A snackbar appearing marks the end of setting; its text is checked at the end.
        assertTrue(idleUntil(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null));
        // The system wallpaper is the very bitmap object the page displayed.
        assertSame(bitmap, shadowOf(WallpaperManager.getInstance(activity))
                .getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals("Done!", ((TextView) activity
                .findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void aSetTappedBeforeThePageShowsItsImageLoadsAndSetsIt() throws Exception {
        writeDatabase();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Tapped right after start, with no wait for the page image; a bitmap must still reach the
        // system wallpaper.
        activity.findViewById(R.id.setButton).performClick();
        assertTrue(idleUntil(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null));
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity))
                .getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void aReturnToTheAppListsEachWallpaperOnce() throws Exception {
        writeDatabase();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // Runs stop and start again, which detaches and re-attaches MainActivity's presenter. Each
        // link must appear once: three in all, not six.
        controller.pause().stop().restart().start().resume();
        shadowOf(controller.get().getMainLooper()).idle();
        assertEquals(Arrays.asList(lake, bridge, forest), shownLinks(controller.get()));
    }

    @Test
    public void aSetTappedInAnEmptyCategorySetsNothing() throws Exception {
        writeDatabase();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The database has no sports entries, so this category is empty.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.cat_sports, 0);
        shadowOf(activity.getMainLooper()).idle();

        activity.findViewById(R.id.setButton).performClick();
        // With nothing to set, no progress is shown and no system wallpaper bitmap exists.
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertNull(shadowOf(WallpaperManager.getInstance(activity))
                .getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aFailedReadKeepsTheProgressAndShowsNoPages() {
        // Points at a file that was never written, so the read fails.
        System.setProperty("firebase.database.file", new File(folder.getRoot(), "none").getPath());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity.getMainLooper()).idle();

        // After a failed read the loading view stays visible and the set button stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setButton).getVisibility());
        assertEquals(0, pager(activity).getAdapter().getCount());
    }

    private void writeDatabase() throws Exception {
        forest = image(folder.getRoot(), "forest", 0x228B22);
        lake = image(folder.getRoot(), "lake", 0x1E90FF);
        bridge = image(folder.getRoot(), "bridge", 0x808080);
        // Nature holds forest and lake, and cities holds bridge. Bridge's time uses a +0000 offset
        // instead of Z, and both forms must sort together.
        useDatabase(folder.getRoot(), "{\"wallpapers\": {"
                + "\"nature\": {\"a\": " + wallpaper(forest, "2020-01-01T10:00:00.000Z")
                + ", \"b\": " + wallpaper(lake, "2022-05-01T10:00:00.000Z") + "},"
                + "\"cities\": {\"c\": " + wallpaper(bridge, "2021-03-01T10:00:00.000+0000")
                + "}}}");
    }

    private static ViewPager pager(MainActivity activity) {
        return (ViewPager) activity.findViewById(R.id.images_vp);
    }

    private static List<String> shownLinks(MainActivity activity) {
        List<String> links = new ArrayList<>();
        for (Wallpaper wallpaper : ((WallpapersAdapter) pager(activity).getAdapter()).getWallpapers()) {
            links.add(wallpaper.image);
        }
        return links;
    }

    private static ImageView shownPage(MainActivity activity) {
        ViewPager pager = pager(activity);
        // Uses the pager's current position to pick the wallpaper whose link tags the shown page.
        String link = ((WallpapersAdapter) pager.getAdapter()).getWallpaper(pager.getCurrentItem()).image;
        ImageView page = (ImageView) pager.findViewWithTag(link);
        // Fails the test if no page carries that tag.
        assertNotNull(page);
        return page;
    }
}
