/*
 * Creates LoggedFeatureViewModel objects for Dagger. The constructor stores three providers. Each
 * get() call asks them for a Firebase repository, a Retrofit repository and an analytics object,
 * in that order, and passes the three values to newInstance. create is a static shorthand for
 * building the factory from providers. newInstance lets a caller that already holds the three
 * dependencies build the view model without any providers.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggedFeatureViewModel_Factory implements Factory<LoggedFeatureViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public LoggedFeatureViewModel_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoggedFeatureViewModel get() {
    // Each call asks the providers again. Whether two view models share the same repository or
    // analytics object depends on how those providers are scoped, not on this factory.
    return newInstance(firebaseRepositoryProvider.get(), retrofitRepositoryProvider.get(), analyticsProvider.get());
  }

  public static LoggedFeatureViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider, Provider<AppAnalytics> analyticsProvider) {
    return new LoggedFeatureViewModel_Factory(firebaseRepositoryProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  public static LoggedFeatureViewModel newInstance(FirebaseRepository firebaseRepository,
      RetrofitRepository retrofitRepository, AppAnalytics analytics) {
    return new LoggedFeatureViewModel(firebaseRepository, retrofitRepository, analytics);
  }
}
