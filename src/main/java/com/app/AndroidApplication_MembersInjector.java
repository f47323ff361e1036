/*
 * Sets the preferenceRepository field of an AndroidApplication from a Provider of
 * PreferenceRepository given at construction. The create factory and the constructor only store
 * the provider, and nothing is fetched until injection. Each injection calls the provider's get
 * once. injectMembers rejects a null target first, while the static injectPreferenceRepository
 * writes the field directly.
 */
package com.app;

import com.app.model.repositories.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector
    implements MembersInjector<AndroidApplication> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public AndroidApplication_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    assert preferenceRepositoryProvider != null;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<AndroidApplication> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new AndroidApplication_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // A null target fails here with a clear message, before the provider is ever asked for a
    // repository.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceRepository = preferenceRepositoryProvider.get();
  }

  public static void injectPreferenceRepository(
      AndroidApplication instance,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    // There is no null check here, so a null instance fails with a plain NullPointerException on
    // the field write.
    instance.preferenceRepository = preferenceRepositoryProvider.get();
  }
}
