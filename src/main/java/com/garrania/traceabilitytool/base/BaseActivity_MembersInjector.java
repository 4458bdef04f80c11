/*
 * Fills a BaseActivity's two injected fields, the support-fragment dispatching injector and the
 * presenter, by assigning them directly. injectMembers takes one value from each provider on every
 * call, the fragment injector first and then the presenter. The static inject methods let a caller
 * set a single field. Both fields must stay visible within this package for these assignments to
 * compile.
 */
package com.garrania.traceabilitytool.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends AbstractPresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<T> mPresenterProvider) {  
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends AbstractPresenter> MembersInjector<BaseActivity<T>> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(fragmentInjectorProvider, mPresenterProvider);
   }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Each call asks the providers again, so whether activities share a presenter depends on how
    // the provider is bound.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends AbstractPresenter> void injectFragmentInjector(BaseActivity<T> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static <T extends AbstractPresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
