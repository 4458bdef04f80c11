/*
 * Injects a MoreInspectorActivity's fields through Dagger by passing each provider's value to the
 * setters in BaseActivity_MembersInjector. Both providers are asked again on every injectMembers
 * call.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.MoreInspectorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MoreInspectorActivity_MembersInjector implements MembersInjector<MoreInspectorActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that BaseActivity uses for its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MoreInspectorPresenter> mPresenterProvider;

  public MoreInspectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MoreInspectorPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the injector from the two providers.
   */
  public static MembersInjector<MoreInspectorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MoreInspectorPresenter> mPresenterProvider) {
    return new MoreInspectorActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreInspectorActivity instance) {
    // The fragment injector is set first, then the presenter, and both go into fields declared on
    // BaseActivity.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
