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
    private final AppModule module;

    private final Provider<DbHelperImpl> realmHelperProvider;

    public AppModule_ProvideDBHelperFactory(
            AppModule module, Provider<DbHelperImpl> realmHelperProvider) {
        this.module = module;
        this.realmHelperProvider = realmHelperProvider;
    }

    /**
     * The DbHelperImpl is fetched on every get and handed to provideDBHelper; this factory caches
     * nothing. A null return fails at once with NullPointerException.
     */
    @Override
    public DbHelper get() {
        return Preconditions.checkNotNull(
                module.provideDBHelper(realmHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideDBHelperFactory create(
            AppModule module, Provider<DbHelperImpl> realmHelperProvider) {
        return new AppModule_ProvideDBHelperFactory(module, realmHelperProvider);
    }

    /** Proxies {@link AppModule#provideDBHelper(DbHelperImpl)}. */
    public static DbHelper proxyProvideDBHelper(AppModule instance, DbHelperImpl realmHelper) {
        // Direct calls carry the same non-null requirement as get.
        return Preconditions.checkNotNull(
                instance.provideDBHelper(realmHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
