/*
 * Dagger Factory for UserPresenter that keeps a DataManager provider and returns a new presenter
 * built from it on every get(); the static create is shorthand for the constructor.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UserPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserPresenter get() {
    return new UserPresenter(dataManagerProvider.get());
  }

  public static UserPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UserPresenter_Factory(dataManagerProvider);
  }
}
