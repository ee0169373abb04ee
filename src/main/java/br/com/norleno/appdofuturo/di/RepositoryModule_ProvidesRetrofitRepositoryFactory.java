/*
 * Builds an IRetrofitRepository from an IApi and a Context: get() resolves the API provider and
 * then the context provider, and hands both through the static providesRetrofitRepository to the
 * RepositoryModule singleton, which must not return null.
 */
package br.com.norleno.appdofuturo.di;

import android.content.Context;

import br.com.norleno.appdofuturo.data.IApi;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesRetrofitRepositoryFactory implements Factory<IRetrofitRepository> {
  /**
   * Despite its name, this supplies an IApi, not a Retrofit object; the IApi factory in this
   * package is the one that takes a Retrofit.
   */
  private final Provider<IApi> retrofitProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesRetrofitRepositoryFactory(Provider<IApi> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IRetrofitRepository get() {
    return providesRetrofitRepository(retrofitProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidesRetrofitRepositoryFactory create(
      Provider<IApi> retrofitProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesRetrofitRepositoryFactory(retrofitProvider, contextProvider);
  }

  public static IRetrofitRepository providesRetrofitRepository(IApi retrofit, Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesRetrofitRepository(retrofit, context));
  }
}
