package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.main.IDActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: IDActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeIDActivityInjector.IDActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeIDActivityInjector {

    /**
     * Private constructor keeps this annotation holder from being created.
     */
    private AllActivitiesModule_ContributeIDActivityInjector() {
    }

    /**
     * Registers the IDActivity builder in the activity injector map. Without it, injecting a
     * IDActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(IDActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IDActivitySubcomponent.Builder builder);

    /**
     * Installs no modules, so IDActivity receives only the parent's bindings.
     */
    @Subcomponent
    public interface IDActivitySubcomponent extends AndroidInjector<IDActivity> {
        /**
         * The builder seeds the IDActivity and builds a subcomponent that injects only that
         * instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IDActivity> {}
    }
}
