/*
 * Dagger singleton component built from ApplicationModule. It hands out the module's Context, and
 * it fills the injectable fields of the application, the main activity and the wallpapers
 * fragment.
 */
package com.app.dagger.components;

import android.content.Context;

import com.app.AndroidApplication;
import com.app.dagger.modules.ApplicationModule;
import com.app.view.activities.MainActivity;
import com.app.view.fragments.WallpapersFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

  Context context();

  void inject(AndroidApplication androidApplication);

  void inject(MainActivity mainActivity);

  void inject(WallpapersFragment wallpapersFragment);
}
