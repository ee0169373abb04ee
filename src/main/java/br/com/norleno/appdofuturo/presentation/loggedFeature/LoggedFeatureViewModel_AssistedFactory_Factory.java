/*
 * Supplies LoggedFeatureViewModel_AssistedFactory to the Dagger graph. The constructor, or the
 * static create method, keeps the Firebase repository, retrofit repository and analytics
 * providers, and each get call passes those same providers to newInstance, which wraps them in a
 * new assisted factory. Neither get nor newInstance calls the providers' get, so no dependency is
 * resolved until that factory creates a view model.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggedFeatureViewModel_AssistedFactory_Factory implements Factory<LoggedFeatureViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public LoggedFeatureViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoggedFeatureViewModel_AssistedFactory get() {
    // A new assisted factory is built on every call; this class keeps no cached instance.
    return newInstance(firebaseRepositoryProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  public static LoggedFeatureViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new LoggedFeatureViewModel_AssistedFactory_Factory(firebaseRepositoryProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  /**
   * Static path that builds the assisted factory directly from providers, usable without a Factory
   * instance; parameter order follows the assisted factory's constructor.
   */
  public static LoggedFeatureViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new LoggedFeatureViewModel_AssistedFactory(firebaseRepositoryProvider, retrofitRepositoryProvider, analyticsProvider);
  }
}
