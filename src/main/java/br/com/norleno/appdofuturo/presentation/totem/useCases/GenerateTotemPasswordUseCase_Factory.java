/*
 * Builds GenerateTotemPasswordUseCase objects for Dagger: the factory keeps a provider of the
 * repository, and each get() takes a repository from it and passes it to newInstance, which calls
 * the use case constructor directly.
 */
package br.com.norleno.appdofuturo.presentation.totem.useCases;

import br.com.norleno.appdofuturo.data.IRetrofitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateTotemPasswordUseCase_Factory implements Factory<GenerateTotemPasswordUseCase> {
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  public GenerateTotemPasswordUseCase_Factory(Provider<IRetrofitRepository> retrofitRepositoryProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
  }

  @Override
  public GenerateTotemPasswordUseCase get() {
    // The provider is asked again on every call, so whether use cases share one repository depends
    // on how that provider is scoped.
    return newInstance(retrofitRepositoryProvider.get());
  }

  public static GenerateTotemPasswordUseCase_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider) {
    return new GenerateTotemPasswordUseCase_Factory(retrofitRepositoryProvider);
  }

  public static GenerateTotemPasswordUseCase newInstance(IRetrofitRepository retrofitRepository) {
    return new GenerateTotemPasswordUseCase(retrofitRepository);
  }
}
