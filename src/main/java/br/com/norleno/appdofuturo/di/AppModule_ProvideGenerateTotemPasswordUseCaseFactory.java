/*
 * Builds the GenerateTotemPasswordUseCaseInterface from an IRetrofitRepository: get() fetches the
 * repository from its provider and forwards it through the static
 * provideGenerateTotemPasswordUseCase to the AppModule singleton. Nothing is cached here, so every
 * get() call asks both the provider and the module again.
 */
package br.com.norleno.appdofuturo.di;

import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGenerateTotemPasswordUseCaseFactory implements Factory<GenerateTotemPasswordUseCaseInterface> {
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  public AppModule_ProvideGenerateTotemPasswordUseCaseFactory(
      Provider<IRetrofitRepository> retrofitRepositoryProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
  }

  @Override
  public GenerateTotemPasswordUseCaseInterface get() {
    return provideGenerateTotemPasswordUseCase(retrofitRepositoryProvider.get());
  }

  public static AppModule_ProvideGenerateTotemPasswordUseCaseFactory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider) {
    return new AppModule_ProvideGenerateTotemPasswordUseCaseFactory(retrofitRepositoryProvider);
  }

  public static GenerateTotemPasswordUseCaseInterface provideGenerateTotemPasswordUseCase(
      IRetrofitRepository retrofitRepository) {
    // A null result from the module becomes a NullPointerException here rather than a null use
    // case reaching callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGenerateTotemPasswordUseCase(retrofitRepository));
  }
}
