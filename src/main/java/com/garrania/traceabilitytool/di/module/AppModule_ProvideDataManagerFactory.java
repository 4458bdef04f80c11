/*
 * Builds the app's DataManager from three collaborators. get() pulls an HttpHelper, a DbHelper and
 * a PreferenceHelper from their providers and passes them, in that order, to
 * AppModule.provideDataManager. The factory keeps providers rather than values, so their own
 * bindings decide whether shared or new instances come back, and nothing is resolved until get()
 * runs. The static proxy makes the same call with arguments that are already built.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.db.DbHelper;
import com.garrania.traceabilitytool.core.http.HttpHelper;
import com.garrania.traceabilitytool.core.prefs.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 功能描述: Dagger
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
    private final AppModule module;

    /**
     * Each provider is asked for its value only inside get(), so creating this factory does not
     * build the HTTP, database or preference helpers.
     */
    private final Provider<HttpHelper> httpHelperProvider;

    private final Provider<DbHelper> dbhelperProvider;

    private final Provider<PreferenceHelper> preferencesHelperProvider;

    public AppModule_ProvideDataManagerFactory(
            AppModule module,
            Provider<HttpHelper> httpHelperProvider,
            Provider<DbHelper> dbhelperProvider,
            Provider<PreferenceHelper> preferencesHelperProvider) {
        this.module = module;
        this.httpHelperProvider = httpHelperProvider;
        this.dbhelperProvider = dbhelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public DataManager get() {
        // The argument order must match provideDataManager's parameters: HTTP helper, then
        // database helper, then preferences helper. A null result is turned into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDataManager(
                        httpHelperProvider.get(),
                        dbhelperProvider.get(),
                        preferencesHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; it only stores the module and the three providers.
     */
    public static AppModule_ProvideDataManagerFactory create(
            AppModule module,
            Provider<HttpHelper> httpHelperProvider,
            Provider<DbHelper> dbhelperProvider,
            Provider<PreferenceHelper> preferencesHelperProvider) {
        return new AppModule_ProvideDataManagerFactory(
                module, httpHelperProvider, dbhelperProvider, preferencesHelperProvider);
    }

    /** Proxies {@link AppModule#provideDataManager(HttpHelper, DbHelper, PreferenceHelper)}. */
    public static DataManager proxyProvideDataManager(
            AppModule instance,
            HttpHelper httpHelper,
            DbHelper dbhelper,
            PreferenceHelper preferencesHelper) {
        // Unlike get(), this takes the three helpers directly, so the caller controls which
        // instances are used, but the same null check still applies.
        return Preconditions.checkNotNull(
                instance.provideDataManager(httpHelper, dbhelper, preferencesHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
