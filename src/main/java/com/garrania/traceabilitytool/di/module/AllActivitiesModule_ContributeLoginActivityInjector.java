package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.main.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: LoginActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeLoginActivityInjector {

    /**
     * Private constructor; this class only carries annotations.
     */
    private AllActivitiesModule_ContributeLoginActivityInjector() {
    }

    /**
     * Registers the LoginActivity builder in the activity injector map. Without it, injecting a
     * LoginActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    /**
     * Installs LoginActivityModule, so its bindings are visible only inside LoginActivity's graph.
     */
    @Subcomponent(modules = LoginActivityModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        /**
         * The builder seeds the LoginActivity and builds a subcomponent holding
         * LoginActivityModule's bindings for that one instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }
}
