/*
 * Supplies HttpHelper by passing an HttpHelperImpl from its provider to
 * AppModule.provideHttpHelper and returning the result. Consumers receive the HttpHelper type
 * while the input is the concrete class. Constructing the factory resolves nothing; the work
 * happens in get() or in the static proxy.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.core.http.HttpHelper;
import com.garrania.traceabilitytool.core.http.HttpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so a component can hold this object
 * wherever a Provider<HttpHelper> is needed.
 */
public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
    private final AppModule module;

    private final Provider<HttpHelperImpl> httpHelperImplProvider;

    public AppModule_ProvideHttpHelperFactory(
            AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
        this.module = module;
        this.httpHelperImplProvider = httpHelperImplProvider;
    }

    @Override
    public HttpHelper get() {
        // httpHelperImplProvider is consulted on every call. A null from provideHttpHelper stops
        // here with a NullPointerException and this message instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.provideHttpHelper(httpHelperImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideHttpHelperFactory create(
            AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
        return new AppModule_ProvideHttpHelperFactory(module, httpHelperImplProvider);
    }

    /** Proxies {@link AppModule#provideHttpHelper(HttpHelperImpl)}. */
    public static HttpHelper proxyProvideHttpHelper(
            AppModule instance, HttpHelperImpl httpHelperImpl) {
        // Same call and null check as get(), but with an HttpHelperImpl the caller supplies
        // instead of one pulled from the provider.
        return Preconditions.checkNotNull(
                instance.provideHttpHelper(httpHelperImpl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
