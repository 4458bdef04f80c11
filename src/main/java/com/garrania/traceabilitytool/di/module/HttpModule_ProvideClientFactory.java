/*
 * Supplies the OkHttpClient binding by handing an OkHttpClient.Builder to
 * HttpModule.provideClient. get() obtains the builder from its provider on each call, whereas
 * proxyProvideClient takes a builder directly; create() only wraps the constructor.
 */
package com.garrania.traceabilitytool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideClientFactory(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from provideClient becomes a NullPointerException with this message instead of
    // being returned; the static proxy applies the same check.
    return Preconditions.checkNotNull(
        module.provideClient(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideClientFactory create(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider);
  }

  /** Proxies {@link HttpModule#provideClient(OkHttpClient.Builder)}. */
  public static OkHttpClient proxyProvideClient(
      HttpModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
