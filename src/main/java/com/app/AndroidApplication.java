/*
 * Creates the dependency graph when the process starts, fills this object's injected repository
 * from it and bumps the stored launch count. Activities later reach the same component through
 * getApplicationComponent to inject themselves.
 */
package com.app;

import android.app.Application;

import com.app.dagger.components.ApplicationComponent;
import com.app.dagger.components.DaggerApplicationComponent;
import com.app.dagger.modules.ApplicationModule;
import com.app.model.repositories.PreferenceRepository;

import javax.inject.Inject;

/**
 * Builds the application component once, at start, and counts each launch.
 */
public class AndroidApplication extends Application {

    @Inject
    PreferenceRepository preferenceRepository;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Injection must come before the next line, which would otherwise find
        // preferenceRepository null.
        applicationComponent.inject(this);
        preferenceRepository.incrementLaunchesCount();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
