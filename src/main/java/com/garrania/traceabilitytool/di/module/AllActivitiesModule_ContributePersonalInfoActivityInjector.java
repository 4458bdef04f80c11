package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.me.PersonalInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: PersonalInfoActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributePersonalInfoActivityInjector {

    /**
     * Private constructor: nothing creates this holder; only its annotations are read.
     */
    private AllActivitiesModule_ContributePersonalInfoActivityInjector() {
    }

    /**
     * Registers the PersonalInfoActivity builder in the activity injector map. Without it, injecting a
     * PersonalInfoActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(PersonalInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PersonalInfoActivitySubcomponent.Builder builder);

    /**
     * Installs PersonalInfoActivityModule, so its bindings are visible only inside PersonalInfoActivity's graph.
     */
    @Subcomponent(modules = PersonalInfoActivityModule.class)
    public interface PersonalInfoActivitySubcomponent extends AndroidInjector<PersonalInfoActivity> {
        /**
         * The builder seeds the PersonalInfoActivity and builds a subcomponent.
         * PersonalInfoActivityModule's bindings apply to that instance alone.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalInfoActivity> {}
    }
}
