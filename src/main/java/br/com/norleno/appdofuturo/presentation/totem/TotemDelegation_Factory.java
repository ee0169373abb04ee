/*
 * Creates TotemDelegation objects for Dagger from two dependencies, a flags repository and a
 * RetrofitRepository. get() asks each provider for a value, flags first, and hands both to
 * newInstance, the one place that calls the TotemDelegation constructor; create only wraps the two
 * providers in a new factory.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import br.com.norleno.appdofuturo.data.IFlagsRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TotemDelegation_Factory implements Factory<TotemDelegation> {
  // Both providers stay unresolved until get(), so each call receives whatever instances the
  // providers return at that moment.
  private final Provider<IFlagsRepository> flagsRepositoryProvider;

  private final Provider<RetrofitRepository> repositoryProvider;

  public TotemDelegation_Factory(Provider<IFlagsRepository> flagsRepositoryProvider,
      Provider<RetrofitRepository> repositoryProvider) {
    this.flagsRepositoryProvider = flagsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TotemDelegation get() {
    return newInstance(flagsRepositoryProvider.get(), repositoryProvider.get());
  }

  public static TotemDelegation_Factory create(Provider<IFlagsRepository> flagsRepositoryProvider,
      Provider<RetrofitRepository> repositoryProvider) {
    return new TotemDelegation_Factory(flagsRepositoryProvider, repositoryProvider);
  }

  // Argument order matches the constructor: flags repository first, then the RetrofitRepository.
  public static TotemDelegation newInstance(IFlagsRepository flagsRepository,
      RetrofitRepository repository) {
    return new TotemDelegation(flagsRepository, repository);
  }
}
