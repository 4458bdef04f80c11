/*
 * Creates CountryListPresenter instances: each get() call pulls a DataManager from the provider
 * and returns a brand-new presenter, and the static create() method builds this factory around a
 * given provider.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryListPresenter_Factory implements Factory<CountryListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CountryListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CountryListPresenter get() {
    return new CountryListPresenter(dataManagerProvider.get());
  }

  public static CountryListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CountryListPresenter_Factory(dataManagerProvider);
  }
}
