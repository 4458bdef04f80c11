/*
 * Lets WebActivity be injected through Dagger Android via a subcomponent that has no modules of
 * its own.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.main.WebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: WebActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeWebActivityInjector.WebActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeWebActivityInjector {

    private AllActivitiesModule_ContributeWebActivityInjector() {
    }

    /**
     * Adds the subcomponent builder to the injector-factory map under WebActivity.class. This is
     * the entry matched when WebActivity asks to be injected; keys must not repeat in one graph.
     */
    @Binds
    @IntoMap
    @ActivityKey(WebActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {}
    }
}
