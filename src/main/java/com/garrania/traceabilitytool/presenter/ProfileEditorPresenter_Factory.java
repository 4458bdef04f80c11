/*
 * Dagger factory that builds ProfileEditorPresenter from a provider of DataManager.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditorPresenter_Factory implements Factory<ProfileEditorPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProfileEditorPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileEditorPresenter get() {
    return new ProfileEditorPresenter(dataManagerProvider.get());
  }

  public static ProfileEditorPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProfileEditorPresenter_Factory(dataManagerProvider);
  }
}
