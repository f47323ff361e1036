/*
 * Fills WallpapersFragment's presenter field with whatever the Provider's get() returns at that
 * moment. injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectPresenter writes the field with no such check.
 */
package com.app.view.fragments;

import com.app.presenters.WallpapersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpapersFragment_MembersInjector
    implements MembersInjector<WallpapersFragment> {
  private final Provider<WallpapersPresenter> presenterProvider;

  public WallpapersFragment_MembersInjector(Provider<WallpapersPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WallpapersFragment> create(
      Provider<WallpapersPresenter> presenterProvider) {
    return new WallpapersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WallpapersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WallpapersFragment instance, Provider<WallpapersPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
