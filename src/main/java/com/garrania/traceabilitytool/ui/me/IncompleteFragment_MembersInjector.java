/*
 * Dagger members injector for IncompleteFragment. It holds a single MainPresenter-style provider
 * for InCompletePresenter, and injectMembers sets the value from that provider on the fragment
 * through BaseFragment's static helper.
 */
package com.garrania.traceabilitytool.ui.me;

import com.garrania.traceabilitytool.base.BaseFragment_MembersInjector;
import com.garrania.traceabilitytool.presenter.InCompletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncompleteFragment_MembersInjector
    implements MembersInjector<IncompleteFragment> {
  private final Provider<InCompletePresenter> mPresenterProvider;

  public IncompleteFragment_MembersInjector(Provider<InCompletePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncompleteFragment> create(
      Provider<InCompletePresenter> mPresenterProvider) {
    return new IncompleteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncompleteFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
