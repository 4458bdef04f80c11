/*
 * Dagger factory that builds PersonalInfoPresenter from a provider of DataManager.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PersonalInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return new PersonalInfoPresenter(dataManagerProvider.get());
  }

  public static PersonalInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PersonalInfoPresenter_Factory(dataManagerProvider);
  }
}
