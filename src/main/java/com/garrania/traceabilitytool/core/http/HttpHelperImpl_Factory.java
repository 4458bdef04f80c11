package com.garrania.traceabilitytool.core.http;

import com.garrania.traceabilitytool.core.http.api.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {
  private final Provider<RetrofitApi> geeksApisProvider;

  public HttpHelperImpl_Factory(Provider<RetrofitApi> geeksApisProvider) {
    this.geeksApisProvider = geeksApisProvider;
  }

  @Override
  public HttpHelperImpl get() {
    return new HttpHelperImpl(geeksApisProvider.get());
  }

  public static HttpHelperImpl_Factory create(Provider<RetrofitApi> geeksApisProvider) {
    return new HttpHelperImpl_Factory(geeksApisProvider);
  }

  public static HttpHelperImpl newHttpHelperImpl(RetrofitApi geeksApis) {
    return new HttpHelperImpl(geeksApis);
  }
}
