/*
 * Lets SettingActivity be injected through Dagger Android via its own subcomponent, which adds no
 * modules and so sees only the parent component's bindings.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.me.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: SettingActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeSettingActivityInjector.SettingActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeSettingActivityInjector {

    private AllActivitiesModule_ContributeSettingActivityInjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        /**
         * Because AndroidInjector.Builder implements AndroidInjector.Factory, create(instance)
         * seeds the SettingActivity into the builder and then builds the subcomponent, which is
         * how this builder can serve as the factory bound above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
    }
}
