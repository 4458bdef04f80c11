/*
 * Lets UploadDataActivity be injected through Dagger Android, pairing the activity class with a
 * subcomponent that lists no modules and so uses only bindings from its parent.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.traceability.UploadDataActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: UploadDataActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeUploadDataActivityInjector.UploadDataActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeUploadDataActivityInjector {

    private AllActivitiesModule_ContributeUploadDataActivityInjector() {
    }

    /**
     * Registers the subcomponent builder as the injector factory for UploadDataActivity.class;
     * without this map entry, a lookup for the activity finds no factory and it cannot be injected
     * this way.
     */
    @Binds
    @IntoMap
    @ActivityKey(UploadDataActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UploadDataActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UploadDataActivitySubcomponent extends AndroidInjector<UploadDataActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadDataActivity> {}
    }
}
