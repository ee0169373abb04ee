/*
 * Assembles an ITotemDelegation from a flags repository and a RetrofitRepository: get() resolves
 * both providers and passes them to the static provideTotemDelegation, which calls the AppModule
 * singleton and rejects a null result. The constructor and create() only store providers, so
 * dependency lookup waits until each get() call.
 */
package br.com.norleno.appdofuturo.di;

import br.com.norleno.appdofuturo.data.IFlagsRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTotemDelegationFactory implements Factory<ITotemDelegation> {
  private final Provider<IFlagsRepository> flagsRepositoryProvider;

  /**
   * Typed as the concrete RetrofitRepository, not the IRetrofitRepository interface, so whoever
   * builds this factory must supply a provider of that class itself.
   */
  private final Provider<RetrofitRepository> repositoryProvider;

  public AppModule_ProvideTotemDelegationFactory(
      Provider<IFlagsRepository> flagsRepositoryProvider,
      Provider<RetrofitRepository> repositoryProvider) {
    this.flagsRepositoryProvider = flagsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ITotemDelegation get() {
    return provideTotemDelegation(flagsRepositoryProvider.get(), repositoryProvider.get());
  }

  public static AppModule_ProvideTotemDelegationFactory create(
      Provider<IFlagsRepository> flagsRepositoryProvider,
      Provider<RetrofitRepository> repositoryProvider) {
    return new AppModule_ProvideTotemDelegationFactory(flagsRepositoryProvider, repositoryProvider);
  }

  public static ITotemDelegation provideTotemDelegation(IFlagsRepository flagsRepository,
      RetrofitRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTotemDelegation(flagsRepository, repository));
  }
}
