/*
 * Gives an UploadedDataFragment its presenter. Each injectMembers call takes one instance from the
 * stored Dagger provider and sets it through the base fragment's static helper.
 */
package com.garrania.traceabilitytool.ui.me;

import com.garrania.traceabilitytool.base.BaseFragment_MembersInjector;
import com.garrania.traceabilitytool.presenter.UploadedDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadedDataFragment_MembersInjector
    implements MembersInjector<UploadedDataFragment> {
  private final Provider<UploadedDataPresenter> mPresenterProvider;

  public UploadedDataFragment_MembersInjector(Provider<UploadedDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<UploadedDataFragment> create(
      Provider<UploadedDataPresenter> mPresenterProvider) {
    return new UploadedDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadedDataFragment instance) {
    // The presenter field is declared in BaseFragment, so the base helper does the assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
