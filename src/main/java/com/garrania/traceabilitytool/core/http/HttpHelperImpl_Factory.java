/*
 * Dagger factory that builds a new HttpHelperImpl on each get, pulling the RetrofitApi from its
 * provider at that moment.
 */
package com.garrania.traceabilitytool.core.http;

import com.garrania.traceabilitytool.core.http.api.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {
  /**
   * Held as a provider so the api is resolved at each get; create wraps the given provider in a
   * fresh factory on every call.
   */
  private final Provider<RetrofitApi> retrofitApiProvider;

  public HttpHelperImpl_Factory(Provider<RetrofitApi> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public HttpHelperImpl get() {
    return new HttpHelperImpl(retrofitApiProvider.get());
  }

  public static HttpHelperImpl_Factory create(Provider<RetrofitApi> retrofitApiProvider) {
    return new HttpHelperImpl_Factory(retrofitApiProvider);
  }

  public static HttpHelperImpl newHttpHelperImpl(RetrofitApi retrofitApi) {
    return new HttpHelperImpl(retrofitApi);
  }
}
