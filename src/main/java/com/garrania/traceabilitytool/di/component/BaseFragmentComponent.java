/*
 * Declares a Dagger subcomponent that injects a BaseFragment and installs only
 * AndroidInjectionModule.
 */
package com.garrania.traceabilitytool.di.component;

import com.garrania.traceabilitytool.base.BaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * 功能描述: 碎片基类Component
 */
@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseFragmentComponent extends AndroidInjector<BaseFragment> {

    // The parent graph uses this builder to create the subcomponent with the fragment to inject.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseFragment> {
    }
}
