/*
 * Supplies a Retrofit on demand by taking a Gson and an OkHttpClient from their providers and
 * passing both to RetrofitModule.INSTANCE.providesRetrofit. A null result from that module method
 * is rejected by checkNotNullFromProvides instead of being returned.
 */
package br.com.norleno.appdofuturo.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call to get fetches both dependencies again and builds through the module, because this
    // class caches nothing.
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesRetrofit(gson, okHttpClient));
  }
}
