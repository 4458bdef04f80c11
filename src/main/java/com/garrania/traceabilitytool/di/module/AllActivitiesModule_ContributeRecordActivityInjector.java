/*
 * Lets RecordActivity be injected through Dagger Android, using a subcomponent of its own that
 * also installs RecordActivityModule, so the activity can draw on that module's bindings as well
 * as its parent's.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.traceability.RecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: RecordActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeRecordActivityInjector.RecordActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeRecordActivityInjector {

    private AllActivitiesModule_ContributeRecordActivityInjector() {
    }

    /**
     * Binds the subcomponent builder, which is itself an AndroidInjector.Factory, into the map
     * keyed by activity class. An activity injecting itself is looked up here by
     * RecordActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RecordActivitySubcomponent.Builder builder);

    @Subcomponent(modules = RecordActivityModule.class)
    public interface RecordActivitySubcomponent extends AndroidInjector<RecordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecordActivity> {}
    }
}
