/*
 * Supplies ExamManualDetailViewModel_AssistedFactory objects to Dagger from three stored providers
 * for the Firebase repository, Retrofit repository and analytics. The static create method builds
 * this factory, get forwards the providers to newInstance, and newInstance passes them unresolved
 * to the assisted factory, which resolves them only when it creates a ViewModel.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamManualDetailViewModel_AssistedFactory_Factory implements Factory<ExamManualDetailViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  /**
   * The three providers are kept as given; none is resolved here, so building this factory
   * triggers no repository or analytics creation.
   */
  public ExamManualDetailViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExamManualDetailViewModel_AssistedFactory get() {
    // Produces a new assisted factory on every call, passing the same three provider objects each
    // time.
    return newInstance(firebaseRepositoryProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  /**
   * Static entry point that only wraps the providers; parameter order must match the constructor's
   * Firebase, Retrofit, analytics order.
   */
  public static ExamManualDetailViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExamManualDetailViewModel_AssistedFactory_Factory(firebaseRepositoryProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  /**
   * Also callable directly with providers, bypassing this factory, to obtain an assisted factory
   * in the same way get does.
   */
  public static ExamManualDetailViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository,
      Provider<RetrofitRepository> retrofitRepository, Provider<AppAnalytics> analytics) {
    return new ExamManualDetailViewModel_AssistedFactory(firebaseRepository, retrofitRepository, analytics);
  }
}
