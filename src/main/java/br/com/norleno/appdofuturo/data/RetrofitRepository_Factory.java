/*
 * Dagger factory for RetrofitRepository, built from a Context provider and an IApi provider. get
 * resolves both, Context first, and passes them to newInstance, which creates a new repository on
 * each call.
 */
package br.com.norleno.appdofuturo.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitRepository_Factory implements Factory<RetrofitRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IApi> retrofitProvider;

  public RetrofitRepository_Factory(Provider<Context> contextProvider,
      Provider<IApi> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitRepository get() {
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static RetrofitRepository_Factory create(Provider<Context> contextProvider,
      Provider<IApi> retrofitProvider) {
    return new RetrofitRepository_Factory(contextProvider, retrofitProvider);
  }

  // Arguments go to the RetrofitRepository constructor in this order: the context first, then the
  // IApi instance named retrofit.
  public static RetrofitRepository newInstance(Context context, IApi retrofit) {
    return new RetrofitRepository(context, retrofit);
  }
}
