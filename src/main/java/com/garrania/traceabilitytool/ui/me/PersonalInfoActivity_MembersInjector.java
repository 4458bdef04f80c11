/*
 * Dagger members injector for PersonalInfoActivity. It keeps providers for the fragment injector
 * and for PersonalInfoPresenter. injectMembers takes one value from each provider and sets them on
 * the activity through BaseActivity's static helpers, the fragment injector first and then the
 * presenter.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector
    implements MembersInjector<PersonalInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // Both fields belong to BaseActivity, so they are set through BaseActivity_MembersInjector
    // instead of directly; each call asks the providers afresh.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
