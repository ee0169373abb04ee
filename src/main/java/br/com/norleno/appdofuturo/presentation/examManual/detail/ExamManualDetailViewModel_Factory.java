/*
 * Builds ExamManualDetailViewModel instances for Dagger by pulling a FirebaseRepository, a
 * RetrofitRepository and an AppAnalytics from three providers and passing them to the view model's
 * constructor in that order. The static create method only stores the providers. get resolves all
 * three each time it runs, so whether instances are shared depends on how those providers are
 * scoped.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamManualDetailViewModel_Factory implements Factory<ExamManualDetailViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ExamManualDetailViewModel_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExamManualDetailViewModel get() {
    // Each call asks every provider again and builds a new view model; nothing is cached in this
    // factory.
    return newInstance(firebaseRepositoryProvider.get(), retrofitRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ExamManualDetailViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExamManualDetailViewModel_Factory(firebaseRepositoryProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  // Takes dependencies that are already resolved, so code holding the objects can skip the
  // providers; the argument order must match the view model constructor.
  public static ExamManualDetailViewModel newInstance(FirebaseRepository firebaseRepository,
      RetrofitRepository retrofitRepository, AppAnalytics analytics) {
    return new ExamManualDetailViewModel(firebaseRepository, retrofitRepository, analytics);
  }
}
