/*
 * Supplies the app's DbHelper. Each call to get() takes a DbHelperImpl from its provider, passes
 * it to AppModule.provideDBHelper, and returns the result. Whether that DbHelperImpl is shared or
 * new depends on how its provider is bound. The static proxy makes the same call with values the
 * caller already holds.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.core.db.DbHelper;
import com.garrania.traceabilitytool.core.db.DbHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 功能描述: 数据库
 */
public final class AppModule_ProvideDBHelperFactory implements Factory<DbHelper> {
    /**
     * The module instance whose provideDBHelper method does the actual work; the factory holds it
     * but does not create it.
     */
    private final AppModule module;

    private final Provider<DbHelperImpl> dbHelperImplProvider;

    public AppModule_ProvideDBHelperFactory(
            AppModule module, Provider<DbHelperImpl> dbHelperImplProvider) {
        this.module = module;
        this.dbHelperImplProvider = dbHelperImplProvider;
    }

    @Override
    public DbHelper get() {
        // A value is pulled from dbHelperImplProvider on every call. If provideDBHelper returns
        // null, checkNotNull throws a NullPointerException carrying this message, so the null
        // never reaches a consumer.
        return Preconditions.checkNotNull(
                module.provideDBHelper(dbHelperImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideDBHelperFactory create(
            AppModule module, Provider<DbHelperImpl> dbHelperImplProvider) {
        return new AppModule_ProvideDBHelperFactory(module, dbHelperImplProvider);
    }

    /** Proxies {@link AppModule#provideDBHelper(DbHelperImpl)}. */
    public static DbHelper proxyProvideDBHelper(AppModule instance, DbHelperImpl dbHelperImpl) {
        return Preconditions.checkNotNull(
                instance.provideDBHelper(dbHelperImpl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
