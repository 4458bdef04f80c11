/*
 * Lets VideoPlayActivity be injected through Dagger Android: its subcomponent builder is keyed by
 * VideoPlayActivity.class in the activity injector-factory map.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.home.VideoPlayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: VideoPlayActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeVideoPlayActivityInjector.VideoPlayActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeVideoPlayActivityInjector {

    private AllActivitiesModule_ContributeVideoPlayActivityInjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(VideoPlayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoPlayActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VideoPlayActivitySubcomponent extends AndroidInjector<VideoPlayActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoPlayActivity> {}
    }
}
