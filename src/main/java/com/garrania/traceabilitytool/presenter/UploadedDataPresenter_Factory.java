/*
 * Dagger Factory for UploadedDataPresenter: get() reads a DataManager from the stored provider
 * each time and wraps it in a new presenter, so nothing is cached here; create builds the factory
 * from a provider.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadedDataPresenter_Factory implements Factory<UploadedDataPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UploadedDataPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadedDataPresenter get() {
    return new UploadedDataPresenter(dataManagerProvider.get());
  }

  public static UploadedDataPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UploadedDataPresenter_Factory(dataManagerProvider);
  }
}
