/*
 * Injects an AddQualityInspectorActivity's fields through Dagger by handing each provider's value
 * to the setters in BaseActivity_MembersInjector. Every injectMembers call asks both providers
 * again, so the instance gets whatever each provider yields at that moment.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.AddQualityInspectorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddQualityInspectorActivity_MembersInjector implements MembersInjector<AddQualityInspectorActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that BaseActivity uses for its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AddQualityInspectorPresenter> mPresenterProvider;

  public AddQualityInspectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AddQualityInspectorPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the injector from the two providers.
   */
  public static MembersInjector<AddQualityInspectorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AddQualityInspectorPresenter> mPresenterProvider) {
    return new AddQualityInspectorActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddQualityInspectorActivity instance) {
    // The fragment injector is set before the presenter, and both go into fields declared on
    // BaseActivity.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
