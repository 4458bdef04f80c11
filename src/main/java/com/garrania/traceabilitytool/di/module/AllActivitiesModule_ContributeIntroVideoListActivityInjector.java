package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.home.IntroVideoListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: IntroVideoListActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeIntroVideoListActivityInjector.IntroVideoListActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeIntroVideoListActivityInjector {

    /**
     * Private constructor: nothing ever creates this holder of module annotations.
     */
    private AllActivitiesModule_ContributeIntroVideoListActivityInjector() {
    }

    /**
     * Registers the IntroVideoListActivity builder in the activity injector map. Without it, injecting a
     * IntroVideoListActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(IntroVideoListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IntroVideoListActivitySubcomponent.Builder builder);

    /**
     * Installs no modules, so IntroVideoListActivity receives only the parent's bindings.
     */
    @Subcomponent
    public interface IntroVideoListActivitySubcomponent extends AndroidInjector<IntroVideoListActivity> {
        /**
         * AndroidInjector.Builder seeds the IntroVideoListActivity and then builds its
         * subcomponent. A new subcomponent serves each activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IntroVideoListActivity> {}
    }
}
