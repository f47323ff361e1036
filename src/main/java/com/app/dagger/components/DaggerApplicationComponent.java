/*
 * Wires the app's object graph for Dagger. The builder takes the one required module, the
 * constructor runs initialize once, and initialize chains providers so each dependency is built
 * from those set before it. The context feeds PreferenceRepository and MainPresenter.
 * WallpapersConverter feeds WallpapersRepository, which feeds WallpapersPresenter. The inject
 * methods then fill the fields of the application, MainActivity and WallpapersFragment from those
 * providers, and context() hands out the single cached context.
 */
package com.app.dagger.components;

import android.content.Context;

import com.app.AndroidApplication;
import com.app.AndroidApplication_MembersInjector;
import com.app.dagger.modules.ApplicationModule;
import com.app.dagger.modules.ApplicationModule_ProvideContextFactory;
import com.app.model.converters.WallpapersConverter;
import com.app.model.converters.WallpapersConverter_Factory;
import com.app.model.repositories.PreferenceRepository;
import com.app.model.repositories.PreferenceRepository_Factory;
import com.app.model.repositories.WallpapersRepository;
import com.app.model.repositories.WallpapersRepository_Factory;
import com.app.presenters.MainPresenter;
import com.app.presenters.MainPresenter_Factory;
import com.app.presenters.WallpapersPresenter;
import com.app.presenters.WallpapersPresenter_Factory;
import com.app.view.activities.MainActivity;
import com.app.view.activities.MainActivity_MembersInjector;
import com.app.view.fragments.WallpapersFragment;
import com.app.view.fragments.WallpapersFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so every get returns the same cached context. The other
   * providers are not wrapped and are not cached here.
   */
  private Provider<Context> provideContextProvider;

  private Provider<PreferenceRepository> preferenceRepositoryProvider;

  private MembersInjector<AndroidApplication> androidApplicationMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<WallpapersConverter> wallpapersConverterProvider;

  private Provider<WallpapersRepository> wallpapersRepositoryProvider;

  private Provider<WallpapersPresenter> wallpapersPresenterProvider;

  private MembersInjector<WallpapersFragment> wallpapersFragmentMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    // Checked only when assertions are enabled; build already guarantees a set module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is read by the factories created after it, so moving a line above
   * the provider it uses would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.preferenceRepositoryProvider = PreferenceRepository_Factory.create(provideContextProvider);

    this.androidApplicationMembersInjector =
        AndroidApplication_MembersInjector.create(preferenceRepositoryProvider);

    // The noOp members injectors mean MainPresenter, and likewise WallpapersConverter and
    // WallpapersPresenter below, get nothing beyond their constructor arguments.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter>noOp(), provideContextProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);

    this.wallpapersConverterProvider =
        WallpapersConverter_Factory.create(MembersInjectors.<WallpapersConverter>noOp());

    this.wallpapersRepositoryProvider =
        WallpapersRepository_Factory.create(wallpapersConverterProvider);

    this.wallpapersPresenterProvider =
        WallpapersPresenter_Factory.create(
            MembersInjectors.<WallpapersPresenter>noOp(), wallpapersRepositoryProvider);

    this.wallpapersFragmentMembersInjector =
        WallpapersFragment_MembersInjector.create(wallpapersPresenterProvider);
  }

  @Override
  public Context context() {
    // Every call returns the one context cached by DoubleCheck, which in this app is the
    // application itself.
    return provideContextProvider.get();
  }

  @Override
  public void inject(AndroidApplication androidApplication) {
    androidApplicationMembersInjector.injectMembers(androidApplication);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(WallpapersFragment wallpapersFragment) {
    wallpapersFragmentMembersInjector.injectMembers(wallpapersFragment);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails fast at build time when applicationModule was never called, rather than handing the
      // providers a null module.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected here with a NullPointerException, so the check in build only catches a
      // module that was never set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
