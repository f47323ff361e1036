/*
 * Dagger factory that builds a WallpapersPresenter from a provided WallpapersRepository and then
 * runs the members injector on it. The presenter's constructor registers itself as the
 * repository's callback. As a result, each get call creates a new presenter and registers it on
 * whatever repository the provider returns.
 */
package com.app.presenters;

import com.app.model.repositories.WallpapersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WallpapersPresenter_Factory implements Factory<WallpapersPresenter> {
  private final MembersInjector<WallpapersPresenter> wallpapersPresenterMembersInjector;
  private final Provider<WallpapersRepository> wallpapersRepositoryProvider;

  public WallpapersPresenter_Factory(
      MembersInjector<WallpapersPresenter> wallpapersPresenterMembersInjector,
      Provider<WallpapersRepository> wallpapersRepositoryProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert wallpapersPresenterMembersInjector != null;
    this.wallpapersPresenterMembersInjector = wallpapersPresenterMembersInjector;
    assert wallpapersRepositoryProvider != null;
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
  }

  @Override
  public WallpapersPresenter get() {
    // The repository is fetched from its provider before construction; injectMembers then returns
    // the same presenter.
    return MembersInjectors.injectMembers(
        wallpapersPresenterMembersInjector,
        new WallpapersPresenter(wallpapersRepositoryProvider.get()));
  }

  public static Factory<WallpapersPresenter> create(
      MembersInjector<WallpapersPresenter> wallpapersPresenterMembersInjector,
      Provider<WallpapersRepository> wallpapersRepositoryProvider) {
    return new WallpapersPresenter_Factory(
        wallpapersPresenterMembersInjector, wallpapersRepositoryProvider);
  }
}
