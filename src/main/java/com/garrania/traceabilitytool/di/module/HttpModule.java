/*
 * Builds the network stack in order: new OkHttp and Retrofit builders, a client passed through
 * RetrofitUrlManager, a Retrofit aimed at RetrofitApi.HOST with Gson parsing and RxJava2 adapters,
 * and then the RetrofitApi proxy. Each provider is @Singleton, so the app shares one client and
 * one API object.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.core.http.api.RetrofitApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能描述: 网络Module. The client goes through RetrofitUrlManager, which sends each request to the
 * domain its Domain-Name header names.
 */
@Module
public class HttpModule {

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // with(builder) adds the URL manager's interceptor before build(), so the client it
        // returns carries it.
        return RetrofitUrlManager.getInstance().with(builder).build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Gson turns JSON bodies into model classes, and the RxJava2 adapter lets API methods
        // return types such as Observable.
        return builder.baseUrl(RetrofitApi.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    RetrofitApi provideApi(Retrofit retrofit) {
        // Retrofit returns a proxy that turns each call on a RetrofitApi method into an HTTP
        // request.
        return retrofit.create(RetrofitApi.class);
    }
}
