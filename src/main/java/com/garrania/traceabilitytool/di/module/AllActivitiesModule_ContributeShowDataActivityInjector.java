/*
 * Lets ShowDataActivity be injected through Dagger Android: its subcomponent builder is registered
 * under ShowDataActivity.class in the injector-factory map, and the subcomponent adds no modules.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.me.ShowDataActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: ShowDataActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeShowDataActivityInjector.ShowDataActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeShowDataActivityInjector {

    private AllActivitiesModule_ContributeShowDataActivityInjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ShowDataActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShowDataActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ShowDataActivitySubcomponent extends AndroidInjector<ShowDataActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShowDataActivity> {}
    }
}
