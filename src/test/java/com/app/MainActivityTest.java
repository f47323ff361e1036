/*
 * Drives MainActivity under Robolectric. One test checks the version line from the presenter, the
 * category menu and switching fragments through it. The other cuts the network to follow the
 * hand-off to NoConnectionActivity and back.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.widget.TextView;

import com.app.view.activities.MainActivity;
import com.app.view.activities.NoConnectionActivity;
import com.app.view.fragments.WallpapersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheVersionLineAndSwitchesCategoryFromTheMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals("Version 1.0.0 Build 6",
                ((TextView) activity.findViewById(R.id.versionTv)).getText().toString());
        // Right after creation the container holds the fragment added for cat_new.
        assertEquals(R.id.cat_new, shownCategory(activity));

        Menu menu = shadowOf(activity).getOptionsMenu();
        // Seven category items are expected in the inflated menu.
        assertEquals(7, menu.size());
        assertEquals("Nature", menu.findItem(R.id.cat_nature).getTitle().toString());
        assertTrue(menu.performIdentifierAction(R.id.cat_nature, 0));
        // Idling the main looper runs any pending fragment transaction before the container is
        // read.
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(R.id.cat_nature, shownCategory(activity));
    }

    @Test
    public void offlineStartShowsTheRetryScreenUntilTheConnectionIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so the second half can restore it.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Only create runs; while offline, onCreate starts the retry screen and finishes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(main.isFinishing());
        assertEquals(NoConnectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        NoConnectionActivity noConnection = Robolectric.setupActivity(NoConnectionActivity.class);
        ShadowActivity shadow = shadowOf(noConnection);
        noConnection.findViewById(R.id.retry).performClick();
        // Still offline, retry neither finishes nor starts anything.
        assertFalse(noConnection.isFinishing());
        assertNull(shadow.getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        noConnection.findViewById(R.id.retry).performClick();
        // Once the network is back, retry finishes the retry screen and starts MainActivity.
        assertTrue(noConnection.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the fragment in the container and returns the menu id stored under its "category"
     * argument. Fails the test if it is not a WallpapersFragment.
     */
    private static int shownCategory(MainActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof WallpapersFragment);
        return shown.getArguments().getInt("category");
    }
}
