package com.garrania.traceabilitytool.di.component;

import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule;
import com.garrania.traceabilitytool.di.module.AllFragmentsModule;
import com.garrania.traceabilitytool.di.module.AppModule;
import com.garrania.traceabilitytool.di.module.HttpModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application graph: the activity and fragment injectors, and the one DataManager.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AllActivitiesModule.class,
        AllFragmentsModule.class,
        AppModule.class,
        HttpModule.class})
public interface AppComponent {

    /**
     * 注入App实例
     */
    void inject(App app);

    /**
     * 提供App的DataManager
     */
    DataManager getDataManager();
}
