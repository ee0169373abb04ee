/*
 * Acts as a Dagger Factory that produces ExamManualSearchViewModel_AssistedFactory objects from
 * three providers it holds for its lifetime. The static create method builds this Factory, get
 * delegates to newInstance, and newInstance passes the providers to the assisted factory's
 * constructor without resolving them. No dependency is resolved at this stage; that happens only
 * when the assisted factory's create runs.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamManualSearchViewModel_AssistedFactory_Factory implements Factory<ExamManualSearchViewModel_AssistedFactory> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ExamManualSearchViewModel_AssistedFactory_Factory(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call constructs a new assisted factory, and nothing is cached here. Whether one instance
   * is shared depends on how the caller scopes this binding.
   */
  @Override
  public ExamManualSearchViewModel_AssistedFactory get() {
    return newInstance(retrofitRepositoryProvider, firebaseRepositoryProvider, analyticsProvider);
  }

  public static ExamManualSearchViewModel_AssistedFactory_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExamManualSearchViewModel_AssistedFactory_Factory(retrofitRepositoryProvider, firebaseRepositoryProvider, analyticsProvider);
  }

  /**
   * This method is static, so code that already holds providers can build the assisted factory
   * without creating this Factory. Parameter order matches that constructor.
   */
  public static ExamManualSearchViewModel_AssistedFactory newInstance(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExamManualSearchViewModel_AssistedFactory(retrofitRepositoryProvider, firebaseRepositoryProvider, analyticsProvider);
  }
}
