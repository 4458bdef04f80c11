/*
 * Dagger factory that builds ShowDataPresenter from a provider of DataManager.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDataPresenter_Factory implements Factory<ShowDataPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ShowDataPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShowDataPresenter get() {
    return new ShowDataPresenter(dataManagerProvider.get());
  }

  public static ShowDataPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ShowDataPresenter_Factory(dataManagerProvider);
  }
}
