/*
 * Builds an AssessmentViewModel whose only dependency is a RetrofitRepository. The repository is
 * fetched from the stored provider each time get is called and passed to the constructor through
 * newInstance.
 */
package br.com.norleno.appdofuturo.presentation.assessment;

import br.com.norleno.appdofuturo.data.RetrofitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentViewModel_Factory implements Factory<AssessmentViewModel> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  public AssessmentViewModel_Factory(Provider<RetrofitRepository> retrofitRepositoryProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
  }

  @Override
  public AssessmentViewModel get() {
    return newInstance(retrofitRepositoryProvider.get());
  }

  public static AssessmentViewModel_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    return new AssessmentViewModel_Factory(retrofitRepositoryProvider);
  }

  /**
   * newInstance takes the repository directly, so a view model can be built without any provider,
   * for example with a test double.
   */
  public static AssessmentViewModel newInstance(RetrofitRepository retrofitRepository) {
    return new AssessmentViewModel(retrofitRepository);
  }
}
