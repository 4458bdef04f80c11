/*
 * Lets UploadCompleteActivity be injected through Dagger Android: the builder of a module-less
 * subcomponent is registered under UploadCompleteActivity.class, and the activity's injection
 * request is matched against that key.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.traceability.UploadCompleteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: UploadCompleteActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeUploadCompleteActivityInjector.UploadCompleteActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeUploadCompleteActivityInjector {

    private AllActivitiesModule_ContributeUploadCompleteActivityInjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(UploadCompleteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UploadCompleteActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UploadCompleteActivitySubcomponent extends AndroidInjector<UploadCompleteActivity> {
        /**
         * The builder is bound as the injector factory; its create(instance) stores the
         * UploadCompleteActivity as a seed and then builds the subcomponent that performs the
         * injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadCompleteActivity> {}
    }
}
