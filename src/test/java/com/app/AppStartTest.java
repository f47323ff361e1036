/*
 * Checks start-up through the manifest's AndroidApplication and the launch counting it does, then
 * the stored values of PreferenceRepository on their own.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.app.model.repositories.PreferenceRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromTheManifestWithItsComponentAndCountsEachLaunch() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

        // The component's context is the application object itself, as ApplicationModule received
        // it.
        assertSame(app, app.getApplicationComponent().context());
        // Robolectric has already run onCreate once, so the count is 1. Calling it again builds a
        // new component and counts 2.
        assertEquals(1, app.preferenceRepository.getLaunchesCount());

        app.onCreate();
        assertEquals(2, app.preferenceRepository.getLaunchesCount());
    }

    @Test
    public void preferencesKeepLaunchCountAndDbState() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        // Clearing the default shared preferences removes the launch counted at start, so the
        // fresh repository reads 0.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        PreferenceRepository preferences = new PreferenceRepository(app);

        assertEquals(0, preferences.getLaunchesCount());
        preferences.incrementLaunchesCount();
        preferences.incrementLaunchesCount();
        assertEquals(2, preferences.getLaunchesCount());
        preferences.resetLaunchesCount();
        assertEquals(0, preferences.getLaunchesCount());

        // The database flag reads false when nothing has set it.
        assertFalse(preferences.isUpdatedDb());
        preferences.setDbState(true);
        assertTrue(preferences.isUpdatedDb());
    }
}
