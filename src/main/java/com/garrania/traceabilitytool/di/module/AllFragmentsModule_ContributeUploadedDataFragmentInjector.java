/*
 * Lets UploadedDataFragment be injected through Dagger Android by registering, under its class,
 * the builder of a subcomponent that adds no modules to its parent's bindings.
 */
package com.garrania.traceabilitytool.di.module;

import android.support.v4.app.Fragment;

import com.garrania.traceabilitytool.ui.me.UploadedDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: 已上传的数据<br>
 */
@dagger.Module(subcomponents = AllFragmentsModule_ContributeUploadedDataFragmentInjector.UploadedDataFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeUploadedDataFragmentInjector {

    private AllFragmentsModule_ContributeUploadedDataFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(UploadedDataFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UploadedDataFragmentSubcomponent.Builder builder);

    /**
     * Extending AndroidInjector<UploadedDataFragment> gives the subcomponent its inject method.
     * The binding above is keyed with the support FragmentKey, so only the support-fragment map
     * holds it.
     */
    @Subcomponent
    public interface UploadedDataFragmentSubcomponent extends AndroidInjector<UploadedDataFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadedDataFragment> {}
    }
}
