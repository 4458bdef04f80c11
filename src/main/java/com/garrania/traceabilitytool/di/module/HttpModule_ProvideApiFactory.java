/*
 * Supplies the RetrofitApi binding by passing a Retrofit instance to HttpModule.provideApi. get()
 * fetches that Retrofit from its provider at call time, while proxyProvideApi accepts one the
 * caller already holds; create() simply wraps the constructor.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.core.http.api.RetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideApiFactory implements Factory<RetrofitApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApi get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideApi
    // returns null, so callers never receive a null RetrofitApi.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideApiFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HttpModule#provideApi(Retrofit)}. */
  public static RetrofitApi proxyProvideApi(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
