package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.traceability.MoreInspectorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: MoreInspectorActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeMoreInspectorActivityInjector.MoreInspectorActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeMoreInspectorActivityInjector {

    /**
     * Private constructor: the class is a holder for module annotations and is never created.
     */
    private AllActivitiesModule_ContributeMoreInspectorActivityInjector() {
    }

    /**
     * Registers the MoreInspectorActivity builder in the activity injector map. Without it, injecting a
     * MoreInspectorActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(MoreInspectorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MoreInspectorActivitySubcomponent.Builder builder);

    /**
     * Installs no modules, so MoreInspectorActivity receives only the parent's bindings.
     */
    @Subcomponent
    public interface MoreInspectorActivitySubcomponent extends AndroidInjector<MoreInspectorActivity> {
        /**
         * The builder seeds the MoreInspectorActivity and builds its subcomponent. Each activity
         * instance is injected through a new one.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MoreInspectorActivity> {}
    }
}
