/*
 * Dagger members injector for CountryListActivity. Each time injectMembers is called, it takes a
 * fragment injector and a presenter from their providers and sets them on the activity through the
 * BaseActivity_MembersInjector helpers.
 */
package com.garrania.traceabilitytool.ui.main;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.CountryListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CountryListActivity_MembersInjector
    implements MembersInjector<CountryListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<CountryListPresenter> mPresenterProvider;

  public CountryListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CountryListPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used by the component; it just wraps the two providers.
   */
  public static MembersInjector<CountryListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CountryListPresenter> mPresenterProvider) {
    return new CountryListActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CountryListActivity instance) {
    // get() is called on each injection, so every injected instance receives whatever its provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
