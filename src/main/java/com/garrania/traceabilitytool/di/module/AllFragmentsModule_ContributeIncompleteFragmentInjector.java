/*
 * Lets IncompleteFragment, a support-library fragment, be injected through Dagger Android. The
 * builder of a module-less subcomponent is registered under IncompleteFragment.class in the
 * support-fragment injector map.
 */
package com.garrania.traceabilitytool.di.module;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.ui.me.IncompleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: 不完整数据<br>
 */
@dagger.Module(subcomponents = AllFragmentsModule_ContributeIncompleteFragmentInjector.IncompleteFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeIncompleteFragmentInjector {

    private AllFragmentsModule_ContributeIncompleteFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(IncompleteFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(IncompleteFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface IncompleteFragmentSubcomponent extends AndroidInjector<IncompleteFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IncompleteFragment> {}
    }
}
