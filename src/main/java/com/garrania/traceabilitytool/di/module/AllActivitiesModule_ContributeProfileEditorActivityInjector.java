package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.me.ProfileEditorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: ProfileEditorActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeProfileEditorActivityInjector.ProfileEditorActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeProfileEditorActivityInjector {

    /**
     * Private constructor keeps this annotation-only class from being created.
     */
    private AllActivitiesModule_ContributeProfileEditorActivityInjector() {
    }

    /**
     * Registers the ProfileEditorActivity builder in the activity injector map. Without it, injecting a
     * ProfileEditorActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ProfileEditorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProfileEditorActivitySubcomponent.Builder builder);

    /**
     * Installs no modules, so ProfileEditorActivity receives only the parent's bindings.
     */
    @Subcomponent
    public interface ProfileEditorActivitySubcomponent extends AndroidInjector<ProfileEditorActivity> {
        /**
         * AndroidInjector.Builder seeds the ProfileEditorActivity and builds its subcomponent.
         * That subcomponent injects only the given instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileEditorActivity> {}
    }
}
