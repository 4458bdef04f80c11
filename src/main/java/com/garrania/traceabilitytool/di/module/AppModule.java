/*
 * Binds each data-layer interface to its implementation as one shared instance and builds the
 * DataManager from the three helpers. Dagger creates each Impl through its @Inject constructor and
 * passes it to the matching method. DataManager depends only on the interfaces, so swapping an
 * implementation changes just one method here.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.db.DbHelper;
import com.garrania.traceabilitytool.core.db.DbHelperImpl;
import com.garrania.traceabilitytool.core.http.HttpHelper;
import com.garrania.traceabilitytool.core.http.HttpHelperImpl;
import com.garrania.traceabilitytool.core.prefs.PreferenceHelper;
import com.garrania.traceabilitytool.core.prefs.PreferenceHelperImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * 功能描述: 数据层Module
 */
@Module
public class AppModule {

    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(HttpHelperImpl httpHelperImpl) {
        return httpHelperImpl;
    }

    @Provides
    @Singleton
    DbHelper provideDBHelper(DbHelperImpl dbHelperImpl) {
        return dbHelperImpl;
    }

    @Provides
    @Singleton
    PreferenceHelper providePreferencesHelper(PreferenceHelperImpl implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DbHelper dbhelper, PreferenceHelper preferencesHelper) {
        // Under @Singleton this runs once per component, so every presenter gets the same
        // DataManager and helpers.
        return new DataManager(httpHelper, dbhelper, preferencesHelper);
    }
}
