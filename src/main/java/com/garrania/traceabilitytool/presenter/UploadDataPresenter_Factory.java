/*
 * Dagger Factory for UploadDataPresenter that stores a DataManager provider and, on each get(),
 * asks it for a DataManager and returns a new presenter; create is a static wrapper for the
 * constructor.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDataPresenter_Factory implements Factory<UploadDataPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UploadDataPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadDataPresenter get() {
    return new UploadDataPresenter(dataManagerProvider.get());
  }

  public static UploadDataPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UploadDataPresenter_Factory(dataManagerProvider);
  }
}
