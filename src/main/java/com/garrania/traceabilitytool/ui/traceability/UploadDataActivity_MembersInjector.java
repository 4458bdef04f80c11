/*
 * Dagger members injector for UploadDataActivity. It holds one provider for the fragment injector
 * and one for the presenter. On each injectMembers call, it takes a value from each provider and
 * sets it on the activity through the BaseActivity_MembersInjector helpers.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.UploadDataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UploadDataActivity_MembersInjector implements MembersInjector<UploadDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<UploadDataPresenter> mPresenterProvider;

  public UploadDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UploadDataPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<UploadDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UploadDataPresenter> mPresenterProvider) {
    return new UploadDataActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadDataActivity instance) {
    // get() is called on every injection, so each provider decides whether an instance is reused.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
