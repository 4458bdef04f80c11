/*
 * Dagger MembersInjector that fills a HomeFragment's presenter field. create wraps a HomePresenter
 * provider, and injectMembers calls get on that provider for each instance it is given and hands
 * the result to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.garrania.traceabilitytool.ui.home;

import com.garrania.traceabilitytool.base.BaseFragment_MembersInjector;
import com.garrania.traceabilitytool.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
