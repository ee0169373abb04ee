/*
 * Produces AssessmentViewModel_AssistedFactory objects for Dagger. It passes the
 * RetrofitRepository Provider along unresolved, so the repository is fetched only later, when a
 * ViewModel is built.
 */
package br.com.norleno.appdofuturo.presentation.assessment;

import br.com.norleno.appdofuturo.data.RetrofitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentViewModel_AssistedFactory_Factory implements Factory<AssessmentViewModel_AssistedFactory> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  public AssessmentViewModel_AssistedFactory_Factory(
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
  }

  @Override
  public AssessmentViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory; nothing is cached, though all of them share one
    // Provider.
    return newInstance(retrofitRepositoryProvider);
  }

  public static AssessmentViewModel_AssistedFactory_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    return new AssessmentViewModel_AssistedFactory_Factory(retrofitRepositoryProvider);
  }

  public static AssessmentViewModel_AssistedFactory newInstance(
      Provider<RetrofitRepository> retrofitRepository) {
    // A public route to the assisted factory's package-private @Inject constructor.
    return new AssessmentViewModel_AssistedFactory(retrofitRepository);
  }
}
