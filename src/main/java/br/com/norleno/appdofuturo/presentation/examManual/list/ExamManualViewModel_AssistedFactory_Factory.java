/*
 * Supplies ExamManualViewModel_AssistedFactory objects to Dagger from stored providers for the
 * Retrofit repository and analytics. The static create method builds this factory, get forwards
 * both providers to newInstance, and they stay unresolved until the assisted factory creates a
 * ViewModel.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamManualViewModel_AssistedFactory_Factory implements Factory<ExamManualViewModel_AssistedFactory> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ExamManualViewModel_AssistedFactory_Factory(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExamManualViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, each sharing the same two provider objects.
    return newInstance(retrofitRepositoryProvider, analyticsProvider);
  }

  /**
   * Only wraps the providers; the repository provider comes first, matching the constructor.
   */
  public static ExamManualViewModel_AssistedFactory_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExamManualViewModel_AssistedFactory_Factory(retrofitRepositoryProvider, analyticsProvider);
  }

  /**
   * Can be called directly with providers to get an assisted factory exactly as get does.
   */
  public static ExamManualViewModel_AssistedFactory newInstance(
      Provider<RetrofitRepository> retrofitRepository, Provider<AppAnalytics> analytics) {
    return new ExamManualViewModel_AssistedFactory(retrofitRepository, analytics);
  }
}
