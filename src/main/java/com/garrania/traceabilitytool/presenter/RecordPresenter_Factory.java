/*
 * Dagger factory that builds RecordPresenter from a provider of DataManager.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecordPresenter get() {
    return new RecordPresenter(dataManagerProvider.get());
  }

  public static RecordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RecordPresenter_Factory(dataManagerProvider);
  }
}
