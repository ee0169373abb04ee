/*
 * Produces the OkHttpClient from a Context and a Gson: get() resolves both providers, context
 * first, and forwards them through the static providesClient to the RetrofitModule singleton. The
 * factory keeps no client, so each get() call asks the module again, and a null result raises a
 * NullPointerException.
 */
package br.com.norleno.appdofuturo.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Neither provider is read here, so building the factory costs nothing until get() is called.
   */
  public RetrofitModule_ProvidesClientFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesClient(contextProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesClientFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesClientFactory(contextProvider, gsonProvider);
  }

  public static OkHttpClient providesClient(Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesClient(context, gson));
  }
}
