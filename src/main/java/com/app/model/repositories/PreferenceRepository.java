/*
 * Wraps the default SharedPreferences of the given Context to keep a launch counter and a
 * database-state flag. Reads fall back to 0 and false when a key was never written.
 */
package com.app.model.repositories;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Primary Preference Repository for store data like: DB state, launches count, etc.
 */
public class PreferenceRepository {

    private final SharedPreferences preferenceManager;

    @Inject
    public PreferenceRepository(Context context) {
        this.preferenceManager = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public long getLaunchesCount() {
        return preferenceManager.getLong("launches_count", 0L);
    }

    public void incrementLaunchesCount() {
        // Reads and writes in two steps, so two concurrent increments can both write the same
        // value; apply stores in memory at once and on disk later.
        preferenceManager.edit().putLong("launches_count", getLaunchesCount() + 1).apply();
    }

    public void resetLaunchesCount() {
        preferenceManager.edit().putLong("launches_count", 0L).apply();
    }

    public boolean isUpdatedDb() {
        return preferenceManager.getBoolean("data_base_state", false);
    }

    public void setDbState(boolean flag) {
        preferenceManager.edit().putBoolean("data_base_state", flag).apply();
    }
}
