/*
 * Supplies HomePresenter instances: get() takes a DataManager from its provider and constructs a
 * fresh presenter per call, while the static create() wraps a provider in a new factory.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(dataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomePresenter_Factory(dataManagerProvider);
  }
}
