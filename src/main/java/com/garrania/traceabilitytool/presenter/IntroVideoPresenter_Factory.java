/*
 * Provides IntroVideoPresenter instances: get() pulls a DataManager from its provider and
 * constructs a new presenter on every call, and the static create() builds the factory from a
 * provider.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroVideoPresenter_Factory implements Factory<IntroVideoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IntroVideoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IntroVideoPresenter get() {
    return new IntroVideoPresenter(dataManagerProvider.get());
  }

  public static IntroVideoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new IntroVideoPresenter_Factory(dataManagerProvider);
  }
}
