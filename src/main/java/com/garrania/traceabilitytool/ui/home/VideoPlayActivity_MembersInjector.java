/*
 * Dagger MembersInjector for VideoPlayActivity that keeps one provider for the fragment
 * DispatchingAndroidInjector and one for the VideoPlayPresenter. injectMembers calls get on each
 * provider and passes the results to BaseActivity_MembersInjector, so both BaseActivity fields are
 * filled for every instance it is given.
 */
package com.garrania.traceabilitytool.ui.home;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.VideoPlayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public VideoPlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VideoPlayPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VideoPlayPresenter> mPresenterProvider) {
    return new VideoPlayActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // The fragment injector goes in first and the presenter second; neither call uses the other's
    // result.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
