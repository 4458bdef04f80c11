/*
 * Fills an UploadCompleteActivity with its fragment injector and presenter, taking each from its
 * own provider and handing the field writes to BaseActivity_MembersInjector.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.presenter.UploadCompletePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UploadCompleteActivity_MembersInjector
    implements MembersInjector<UploadCompleteActivity> {
  /**
   * Supplies the injector that the base activity uses for its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Supplies the presenter stored in the base activity's mPresenter.
   */
  private final Provider<UploadCompletePresenter> mPresenterProvider;

  public UploadCompleteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UploadCompletePresenter> mPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor; both providers are kept and only asked for values in
   * injectMembers.
   */
  public static MembersInjector<UploadCompleteActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UploadCompletePresenter> mPresenterProvider) {
    return new UploadCompleteActivity_MembersInjector(fragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadCompleteActivity instance) {
    // Both providers are asked again on each call, so a second injection of the same activity gets
    // whatever the providers return then.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
