/*
 * Dagger factory that builds SettingPresenter from a provider of DataManager.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    return new SettingPresenter(dataManagerProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SettingPresenter_Factory(dataManagerProvider);
  }
}
