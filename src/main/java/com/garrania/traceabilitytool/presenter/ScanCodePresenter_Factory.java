/*
 * Dagger factory that builds ScanCodePresenter from a provider of DataManager.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodePresenter_Factory implements Factory<ScanCodePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ScanCodePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScanCodePresenter get() {
    return new ScanCodePresenter(dataManagerProvider.get());
  }

  public static ScanCodePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ScanCodePresenter_Factory(dataManagerProvider);
  }
}
