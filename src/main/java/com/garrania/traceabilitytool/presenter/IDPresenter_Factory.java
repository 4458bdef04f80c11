/*
 * Produces IDPresenter objects: get() fetches a DataManager from the provider and builds a new
 * presenter every time; create() returns a new factory wrapping the given provider.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDPresenter_Factory implements Factory<IDPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IDPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IDPresenter get() {
    return new IDPresenter(dataManagerProvider.get());
  }

  public static IDPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new IDPresenter_Factory(dataManagerProvider);
  }
}
