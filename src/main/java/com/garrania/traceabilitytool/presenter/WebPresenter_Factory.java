/*
 * Dagger Factory for WebPresenter: it holds a DataManager provider, and every get() builds a new
 * presenter from a fresh provider call; create is a static wrapper for the constructor.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WebPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebPresenter get() {
    return new WebPresenter(dataManagerProvider.get());
  }

  public static WebPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new WebPresenter_Factory(dataManagerProvider);
  }
}
