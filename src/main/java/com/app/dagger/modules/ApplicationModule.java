/*
 * Supplies the context given to its constructor as a singleton binding that the component caches
 * once for every consumer. In AndroidApplication that context is the application.
 */
package com.app.dagger.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Holds the application context and provides it to the whole component.
 */
@Module
public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }
}
