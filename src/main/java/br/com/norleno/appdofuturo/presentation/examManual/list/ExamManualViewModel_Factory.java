/*
 * Creates ExamManualViewModel instances for Dagger from a RetrofitRepository provider and an
 * AppAnalytics provider. create only stores the two providers. Each get resolves both and calls
 * newInstance, which passes them to the view model constructor with the repository first.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamManualViewModel_Factory implements Factory<ExamManualViewModel> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ExamManualViewModel_Factory(Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExamManualViewModel get() {
    // A new view model is built on every call, so any reuse across screens must come from the code
    // that calls get.
    return newInstance(retrofitRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ExamManualViewModel_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExamManualViewModel_Factory(retrofitRepositoryProvider, analyticsProvider);
  }

  public static ExamManualViewModel newInstance(RetrofitRepository retrofitRepository,
      AppAnalytics analytics) {
    return new ExamManualViewModel(retrofitRepository, analytics);
  }
}
