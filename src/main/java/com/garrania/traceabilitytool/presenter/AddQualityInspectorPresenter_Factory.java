/*
 * Builds AddQualityInspectorPresenter objects for injection: get() asks the provider for a
 * DataManager and constructs a new presenter on every call, so repeated calls never share one;
 * create() is a static shorthand for the constructor.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddQualityInspectorPresenter_Factory implements Factory<AddQualityInspectorPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddQualityInspectorPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddQualityInspectorPresenter get() {
    return new AddQualityInspectorPresenter(dataManagerProvider.get());
  }

  public static AddQualityInspectorPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AddQualityInspectorPresenter_Factory(dataManagerProvider);
  }
}
