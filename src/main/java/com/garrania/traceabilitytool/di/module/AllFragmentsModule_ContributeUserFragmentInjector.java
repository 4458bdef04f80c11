/*
 * Lets UserFragment be injected through Dagger Android, using a module-less subcomponent whose
 * builder is keyed by UserFragment.class.
 */
package com.garrania.traceabilitytool.di.module;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.ui.me.UserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: 我<br>
 */
@dagger.Module(subcomponents = AllFragmentsModule_ContributeUserFragmentInjector.UserFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeUserFragmentInjector {

    private AllFragmentsModule_ContributeUserFragmentInjector() {
    }

    /**
     * Binds the builder into the support-fragment injector map. Two bindings with the same
     * FragmentKey in one graph would be a compile error, so each fragment gets one entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(UserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserFragment> {}
    }
}
