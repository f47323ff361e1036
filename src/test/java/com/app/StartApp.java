/*
 * Prints, in order, the version line, the stored launch count, the menu titles, the chosen
 * category and the shown wallpapers with their creation times. Last it prints whether the first
 * page's image has loaded.
 */
package com.app;

import static com.app.TestData.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.types.Wallpaper;
import com.app.view.activities.MainActivity;
import com.app.view.adapters.WallpapersAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (the README's start command; not one of the
 * tests). Launches the manifest's launcher activity through the manifest's application, chooses
 * the category that -Dcategory names (an id of the menu, such as cat_nature) and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Resolves the launcher entry from the manifest rather than naming the activity; the cast
        // below assumes it is MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app");
        MainActivity activity = (MainActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println(((TextView) activity.findViewById(R.id.versionTv)).getText());
        System.out.println("Launches: " + ((AndroidApplication) activity.getApplication())
                .preferenceRepository.getLaunchesCount());
        Menu menu = shadowOf(activity).getOptionsMenu();
        StringBuilder titles = new StringBuilder("Menu:");
        for (int i = 0; i < menu.size(); i++) {
            titles.append(' ').append(menu.getItem(i).getTitle());
        }
        System.out.println(titles);

        // With no category property, the category shown after start is kept.
        String category = System.getProperty("category");
        if (category != null) {
            // Looks the id up by field name on R.id, so an unknown name throws
            // NoSuchFieldException and ends the run.
            int itemId = R.id.class.getField(category).getInt(null);
            System.out.println("Choose " + menu.findItem(itemId).getTitle());
            menu.performIdentifierAction(itemId, 0);
        }
        // Runs pending main-thread work, including any category switch, before the pager is read.
        shadowOf(activity.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.images_vp);
        WallpapersAdapter adapter = (WallpapersAdapter) pager.getAdapter();
        System.out.println(adapter.getCount() + " wallpapers, newest first:");
        for (Wallpaper wallpaper : adapter.getWallpapers()) {
            System.out.println("  " + wallpaper.timeCreated + "  " + wallpaper.image);
        }
        if (adapter.getCount() > 0) {
            // Pages are found by a tag equal to their image link, here the first wallpaper's link.
            ImageView page = (ImageView) pager.findViewWithTag(adapter.getWallpaper(0).image);
            // idleUntil keeps running the looper until the page holds a bitmap drawable; the line
            // reports whether that happened in time.
            System.out.println("Shown page's image loaded: "
                    + idleUntil(() -> page.getDrawable() instanceof BitmapDrawable));
        }
    }
}
