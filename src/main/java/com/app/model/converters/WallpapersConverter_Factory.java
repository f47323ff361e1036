/*
 * Dagger factory that builds a new WallpapersConverter on every get call. It runs the members
 * injector given at construction on the new object before returning it.
 */
package com.app.model.converters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WallpapersConverter_Factory implements Factory<WallpapersConverter> {
  private final MembersInjector<WallpapersConverter> wallpapersConverterMembersInjector;

  public WallpapersConverter_Factory(
      MembersInjector<WallpapersConverter> wallpapersConverterMembersInjector) {
    assert wallpapersConverterMembersInjector != null;
    this.wallpapersConverterMembersInjector = wallpapersConverterMembersInjector;
  }

  @Override
  public WallpapersConverter get() {
    // A fresh converter is created and injected on each call, so no instance is shared between
    // callers of this factory.
    return MembersInjectors.injectMembers(
        wallpapersConverterMembersInjector, new WallpapersConverter());
  }

  public static Factory<WallpapersConverter> create(
      MembersInjector<WallpapersConverter> wallpapersConverterMembersInjector) {
    return new WallpapersConverter_Factory(wallpapersConverterMembersInjector);
  }
}
