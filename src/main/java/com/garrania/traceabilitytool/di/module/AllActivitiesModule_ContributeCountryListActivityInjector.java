package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.main.CountryListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: CountryListActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeCountryListActivityInjector.CountryListActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeCountryListActivityInjector {

    /**
     * Private constructor: the class only carries annotations and is never created.
     */
    private AllActivitiesModule_ContributeCountryListActivityInjector() {
    }

    /**
     * Registers the CountryListActivity builder in the activity injector map. Without it, injecting a
     * CountryListActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(CountryListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CountryListActivitySubcomponent.Builder builder);

    /**
     * Installs no modules, so CountryListActivity receives only the parent's bindings.
     */
    @Subcomponent
    public interface CountryListActivitySubcomponent extends AndroidInjector<CountryListActivity> {
        /**
         * The builder is seeded with the CountryListActivity being injected. Each activity
         * instance gets its own subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CountryListActivity> {}
    }
}
