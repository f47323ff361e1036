/*
 * Dagger factory that builds a new WallpapersRepository on each get call. It passes in the
 * converter from the provider given at construction.
 */
package com.app.model.repositories;

import com.app.model.converters.WallpapersConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpapersRepository_Factory implements Factory<WallpapersRepository> {
  private final Provider<WallpapersConverter> wallpapersConverterProvider;

  public WallpapersRepository_Factory(
      Provider<WallpapersConverter> wallpapersConverterProvider) {
    assert wallpapersConverterProvider != null;
    this.wallpapersConverterProvider = wallpapersConverterProvider;
  }

  @Override
  public WallpapersRepository get() {
    // Each call asks the provider for a converter and creates a new repository, so two calls give
    // two repositories with separate callbacks.
    return new WallpapersRepository(wallpapersConverterProvider.get());
  }

  public static Factory<WallpapersRepository> create(
      Provider<WallpapersConverter> wallpapersConverterProvider) {
    return new WallpapersRepository_Factory(wallpapersConverterProvider);
  }
}
