/*
 * Creates ExamManualSearchViewModel instances from three providers. create only stores the
 * providers. Each get() asks every provider for a value, in the order RetrofitRepository,
 * FirebaseRepository, AppAnalytics, and passes them to newInstance, which calls the view model's
 * constructor. Nothing is cached, so each get() returns a new view model.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamManualSearchViewModel_Factory implements Factory<ExamManualSearchViewModel> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ExamManualSearchViewModel_Factory(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExamManualSearchViewModel get() {
    // The argument order must match the constructor's parameter order. A failure in any provider
    // stops creation before the constructor runs.
    return newInstance(retrofitRepositoryProvider.get(), firebaseRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ExamManualSearchViewModel_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExamManualSearchViewModel_Factory(retrofitRepositoryProvider, firebaseRepositoryProvider, analyticsProvider);
  }

  // Usable without providers when the three dependencies are already at hand; it makes no checks
  // of its own.
  public static ExamManualSearchViewModel newInstance(RetrofitRepository retrofitRepository,
      FirebaseRepository firebaseRepository, AppAnalytics analytics) {
    return new ExamManualSearchViewModel(retrofitRepository, firebaseRepository, analytics);
  }
}
