/*
 * Creates the IApi from a Retrofit: get() reads the Retrofit provider and passes the value through
 * the static providesIApi to the RetrofitModule singleton, whose result is null-checked. IApi is
 * the input of the retrofit repository factory in this package.
 */
package br.com.norleno.appdofuturo.di;

import br.com.norleno.appdofuturo.data.IApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesIApiFactory implements Factory<IApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvidesIApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IApi get() {
    return providesIApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvidesIApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvidesIApiFactory(retrofitProvider);
  }

  public static IApi providesIApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesIApi(retrofit));
  }
}
