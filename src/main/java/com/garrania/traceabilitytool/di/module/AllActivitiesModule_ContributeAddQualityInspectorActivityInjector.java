package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.traceability.AddQualityInspectorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: AddQualityInspectorActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeAddQualityInspectorActivityInjector.AddQualityInspectorActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeAddQualityInspectorActivityInjector {

    /**
     * Private constructor, so this holder of module annotations is never instantiated.
     */
    private AllActivitiesModule_ContributeAddQualityInspectorActivityInjector() {
    }

    /**
     * Registers the AddQualityInspectorActivity builder in the activity injector map. Without it, injecting a
     * AddQualityInspectorActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddQualityInspectorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddQualityInspectorActivitySubcomponent.Builder builder);

    /**
     * Installs no modules, so AddQualityInspectorActivity receives only the parent's bindings.
     */
    @Subcomponent
    public interface AddQualityInspectorActivitySubcomponent extends AndroidInjector<AddQualityInspectorActivity> {
        /**
         * AndroidInjector.Builder seeds the AddQualityInspectorActivity instance and then builds
         * the subcomponent. That subcomponent injects only the activity it was given.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddQualityInspectorActivity> {}
    }
}
