/*
 * Dagger Factory for VideoPlayPresenter: each get() pulls a DataManager from the stored provider
 * and constructs a new presenter, so no instance is reused here; create wraps the constructor.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VideoPlayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    return new VideoPlayPresenter(dataManagerProvider.get());
  }

  public static VideoPlayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new VideoPlayPresenter_Factory(dataManagerProvider);
  }
}
