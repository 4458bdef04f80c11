/*
 * Lets SplashActivity be injected through Dagger Android: its builder is bound into the
 * injector-factory map under SplashActivity.class, and the subcomponent it builds lists no
 * modules, so it relies on its parent's bindings.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.main.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: SplashActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeSplashActivityInjector {

    /**
     * Private, so the class stays a declaration that Dagger reads and nothing constructs.
     */
    private AllActivitiesModule_ContributeSplashActivityInjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}
