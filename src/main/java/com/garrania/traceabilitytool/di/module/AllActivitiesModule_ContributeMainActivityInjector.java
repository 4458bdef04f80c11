package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: MainActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeMainActivityInjector {

    /**
     * Private constructor; this class exists only for its annotations.
     */
    private AllActivitiesModule_ContributeMainActivityInjector() {
    }

    /**
     * Registers the MainActivity builder in the activity injector map. Without it, injecting a
     * MainActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * Installs MainActivityModule, so its bindings are visible only inside MainActivity's graph.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * The builder seeds the MainActivity and builds a subcomponent holding
         * MainActivityModule's bindings for that instance alone.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
