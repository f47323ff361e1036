/*
 * Dagger factory that builds a new PreferenceRepository on each get call. It takes the Context
 * from the provider given at construction.
 */
package com.app.model.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRepository_Factory implements Factory<PreferenceRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceRepository_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    return new PreferenceRepository(contextProvider.get());
  }

  public static Factory<PreferenceRepository> create(Provider<Context> contextProvider) {
    return new PreferenceRepository_Factory(contextProvider);
  }
}
