/*
 * Dagger Factory for UploadCompletePresenter: the provider is kept and read again on every get(),
 * so each call builds a separate presenter with whatever DataManager the provider returns then;
 * the static create just wraps the constructor.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadCompletePresenter_Factory implements Factory<UploadCompletePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UploadCompletePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadCompletePresenter get() {
    return new UploadCompletePresenter(dataManagerProvider.get());
  }

  public static UploadCompletePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new UploadCompletePresenter_Factory(dataManagerProvider);
  }
}
