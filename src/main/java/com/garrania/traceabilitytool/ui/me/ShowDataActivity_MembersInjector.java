/*
 * Fills a ShowDataActivity's injected members from two Dagger providers. The constructor or create
 * stores the providers. Each injectMembers call then pulls one value from each and passes it to
 * the base activity's static injection helpers: the fragment injector first, then the presenter.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.ShowDataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShowDataActivity_MembersInjector implements MembersInjector<ShowDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ShowDataPresenter> mPresenterProvider;

  public ShowDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ShowDataPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result under the
   * MembersInjector interface.
   */
  public static MembersInjector<ShowDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ShowDataPresenter> mPresenterProvider) {
    return new ShowDataActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowDataActivity instance) {
    // get() runs on every injection, so whether instances are shared between activities is up to
    // the providers.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
