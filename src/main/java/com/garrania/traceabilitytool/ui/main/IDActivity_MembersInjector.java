/*
 * Dagger members injector for IDActivity. On each injectMembers call, it takes the fragment
 * injector and the IDPresenter from their providers and sets them on the activity through the
 * BaseActivity_MembersInjector helpers, fragment injector first.
 */
package com.garrania.traceabilitytool.ui.main;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.IDPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IDActivity_MembersInjector implements MembersInjector<IDActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<IDPresenter> mPresenterProvider;

  public IDActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IDPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that the component uses to get an injector bound to these two providers.
   */
  public static MembersInjector<IDActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IDPresenter> mPresenterProvider) {
    return new IDActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(IDActivity instance) {
    // The providers are queried at injection time, not at construction.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
