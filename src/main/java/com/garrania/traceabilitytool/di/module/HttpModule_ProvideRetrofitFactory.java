/*
 * Supplies Retrofit to Dagger by asking its two providers for a builder and a client, then passing
 * both to HttpModule.provideRetrofit. The static proxy takes a ready builder and client instead.
 * In both, a null Retrofit fails at once.
 */
package com.garrania.traceabilitytool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds the Retrofit from the builder and the client its providers supply.
 */
public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * Held as providers, so no builder or client is requested until get() runs.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on each call; the same builder and client are reused only if those
    // providers keep one instance, as scoped bindings do. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRetrofit(builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, builderProvider, clientProvider);
  }

  /** Proxies {@link HttpModule#provideRetrofit(Retrofit.Builder, OkHttpClient)}. */
  public static Retrofit proxyProvideRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
