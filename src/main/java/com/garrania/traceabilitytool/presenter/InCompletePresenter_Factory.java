/*
 * Builds InCompletePresenter objects on demand: each get() call takes a DataManager from the
 * provider and constructs a separate presenter, and create() wraps a provider in a new factory.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InCompletePresenter_Factory implements Factory<InCompletePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InCompletePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InCompletePresenter get() {
    return new InCompletePresenter(dataManagerProvider.get());
  }

  public static InCompletePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InCompletePresenter_Factory(dataManagerProvider);
  }
}
