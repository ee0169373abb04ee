/*
 * Builds a RetrofitRepository from an IApi and a Context. Both are fetched lazily from providers
 * passed to create() or to the constructor, then handed to RetrofitModule.INSTANCE. Each get()
 * fetches fresh values from both providers and calls the module again, and a null repository from
 * the module is refused.
 */
package br.com.norleno.appdofuturo.di;

import android.content.Context;

import br.com.norleno.appdofuturo.data.IApi;
import br.com.norleno.appdofuturo.data.RetrofitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesRetrofitRepositoryFactory implements Factory<RetrofitRepository> {
  private final Provider<IApi> retrofitProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvidesRetrofitRepositoryFactory(Provider<IApi> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrofitRepository get() {
    // The providers are read only here, at the time of the request, so the two dependencies are
    // resolved late. The IApi provider is read before the Context provider.
    return providesRetrofitRepository(retrofitProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitRepositoryFactory create(
      Provider<IApi> retrofitProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvidesRetrofitRepositoryFactory(retrofitProvider, contextProvider);
  }

  public static RetrofitRepository providesRetrofitRepository(IApi retrofit, Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null to the caller.
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.providesRetrofitRepository(retrofit, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
