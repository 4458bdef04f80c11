/*
 * Fills the dependencies of a ProfileEditorActivity. It holds two providers and, when
 * injectMembers runs, passes a fragment injector and a presenter into fields that BaseActivity
 * declares, through the static helpers of BaseActivity_MembersInjector.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.ProfileEditorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileEditorActivity_MembersInjector implements MembersInjector<ProfileEditorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ProfileEditorPresenter> mPresenterProvider;

  public ProfileEditorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProfileEditorPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileEditorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProfileEditorPresenter> mPresenterProvider) {
    return new ProfileEditorActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileEditorActivity instance) {
    // The providers are asked again on every call. Whether the activity gets a fresh or a shared
    // presenter therefore depends on how each provider is bound.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
