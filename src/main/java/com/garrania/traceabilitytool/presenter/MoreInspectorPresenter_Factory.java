/*
 * Dagger factory that builds MoreInspectorPresenter from a provider of DataManager.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreInspectorPresenter_Factory implements Factory<MoreInspectorPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MoreInspectorPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MoreInspectorPresenter get() {
    return new MoreInspectorPresenter(dataManagerProvider.get());
  }

  public static MoreInspectorPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MoreInspectorPresenter_Factory(dataManagerProvider);
  }
}
