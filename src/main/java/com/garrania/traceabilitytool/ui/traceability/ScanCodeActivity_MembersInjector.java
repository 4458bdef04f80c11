/*
 * Fills a ScanCodeActivity with its fragment injector and presenter, taking each from its own
 * provider and handing the field writes to BaseActivity_MembersInjector.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.ScanCodePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanCodeActivity_MembersInjector
    implements MembersInjector<ScanCodeActivity> {
  /**
   * Supplies the injector that the base activity uses for its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Supplies the presenter stored in the base activity's mPresenter.
   */
  private final Provider<ScanCodePresenter> mPresenterProvider;

  public ScanCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ScanCodePresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ScanCodePresenter> mPresenterProvider) {
    return new ScanCodeActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    // Both providers are asked again on each call, so whether activities share a presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
