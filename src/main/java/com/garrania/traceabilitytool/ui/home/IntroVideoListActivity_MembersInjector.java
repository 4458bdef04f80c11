/*
 * Dagger MembersInjector for IntroVideoListActivity that sets two fields through
 * BaseActivity_MembersInjector: the fragment DispatchingAndroidInjector and the
 * IntroVideoPresenter. The two providers are stored at construction, either directly or through
 * create, and each injectMembers call calls get on both and passes the results on for the given
 * instance.
 */
package com.garrania.traceabilitytool.ui.home;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.IntroVideoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntroVideoListActivity_MembersInjector implements MembersInjector<IntroVideoListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IntroVideoPresenter> mPresenterProvider;

  public IntroVideoListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IntroVideoPresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntroVideoListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IntroVideoPresenter> mPresenterProvider) {
    return new IntroVideoListActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(IntroVideoListActivity instance) {
    // The fragment injector is set before the presenter; each value comes from its own provider's
    // get call.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
