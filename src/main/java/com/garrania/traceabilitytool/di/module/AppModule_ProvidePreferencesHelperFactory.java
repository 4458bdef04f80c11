/*
 * Supplies the app's PreferenceHelper. get() takes a PreferenceHelperImpl from its provider, hands
 * it to AppModule.providePreferencesHelper, and returns the checked result. create() and the
 * constructor only store the module and the provider. The static proxy repeats the call with an
 * instance the caller already has.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.core.prefs.PreferenceHelper;
import com.garrania.traceabilitytool.core.prefs.PreferenceHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 功能描述: SharePreferences
 */
public final class AppModule_ProvidePreferencesHelperFactory
        implements Factory<PreferenceHelper> {
    private final AppModule module;

    /**
     * Held as a Provider, so no PreferenceHelperImpl is obtained until get() is called, and each
     * call asks the provider again.
     */
    private final Provider<PreferenceHelperImpl> implPreferencesHelperProvider;

    public AppModule_ProvidePreferencesHelperFactory(
            AppModule module,
            Provider<PreferenceHelperImpl> implPreferencesHelperProvider) {
        this.module = module;
        this.implPreferencesHelperProvider = implPreferencesHelperProvider;
    }

    @Override
    public PreferenceHelper get() {
        // providePreferencesHelper must not return null. If it does, checkNotNull throws a
        // NullPointerException carrying this message, so consumers never see a null
        // PreferenceHelper.
        return Preconditions.checkNotNull(
                module.providePreferencesHelper(implPreferencesHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry that builds the factory from a module and a provider without touching either;
     * they are used later, when get() runs.
     */
    public static AppModule_ProvidePreferencesHelperFactory
    create(
            AppModule module,
            Provider<PreferenceHelperImpl> implPreferencesHelperProvider) {
        return new AppModule_ProvidePreferencesHelperFactory(module,
                implPreferencesHelperProvider);
    }

    /** Proxies {@link AppModule#providePreferencesHelper(PreferenceHelperImpl)}. */
    public static PreferenceHelper proxyProvidePreferencesHelper(
            AppModule instance,
            PreferenceHelperImpl implPreferencesHelper) {
        // Runs the same module method as get() on the given PreferenceHelperImpl, under the same
        // null check.
        return Preconditions.checkNotNull(
                instance.providePreferencesHelper(implPreferencesHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
