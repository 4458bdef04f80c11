/*
 * Lets HomeFragment be injected through Dagger Android with a subcomponent of its own that lists
 * no modules, so it takes all its values from its parent component.
 */
package com.garrania.traceabilitytool.di.module;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.ui.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: 首页<br>
 */
@dagger.Module(subcomponents = AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeHomeFragmentInjector {

    private AllFragmentsModule_ContributeHomeFragmentInjector() {
    }

    /**
     * Uses the support-library FragmentKey and android.support.v4.app.Fragment, so this entry goes
     * into the support-fragment injector map under HomeFragment.class, not the framework one.
     */
    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
    }
}
