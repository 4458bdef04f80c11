/*
 * Declares the support fragments that can be injected through Dagger Android. It also attaches
 * BaseFragmentComponent as a subcomponent of whichever component installs this module.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.di.component.BaseFragmentComponent;
import com.garrania.traceabilitytool.ui.home.HomeFragment;
import com.garrania.traceabilitytool.ui.me.IncompleteFragment;
import com.garrania.traceabilitytool.ui.me.UploadedDataFragment;
import com.garrania.traceabilitytool.ui.me.UserFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * 功能描述: 碎片Module
 */

@dagger.Module(subcomponents = BaseFragmentComponent.class)
public abstract class AllFragmentsModule {

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragmentInjector();

    @ContributesAndroidInjector
    abstract UserFragment contributeUserFragmentInjector();

    @ContributesAndroidInjector
    abstract UploadedDataFragment contributeUploadedDataFragmentInjector();

    @ContributesAndroidInjector
    abstract IncompleteFragment contributeIncompleteFragmentInjector();
}
