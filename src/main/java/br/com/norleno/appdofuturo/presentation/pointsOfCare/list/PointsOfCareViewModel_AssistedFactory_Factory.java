/*
 * Dagger Factory that yields PointsOfCareViewModel_AssistedFactory objects. It holds the two
 * Providers from its constructor. get() passes those Provider objects, not their values, through
 * newInstance, so the repository and analytics are first fetched only when the assisted factory
 * builds a view model. The static create just wraps the constructor.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsOfCareViewModel_AssistedFactory_Factory implements Factory<PointsOfCareViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public PointsOfCareViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PointsOfCareViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call and caches nothing, but all of them share the
    // same two Providers.
    return newInstance(firebaseRepositoryProvider, analyticsProvider);
  }

  public static PointsOfCareViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new PointsOfCareViewModel_AssistedFactory_Factory(firebaseRepositoryProvider, analyticsProvider);
  }

  public static PointsOfCareViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository, Provider<AppAnalytics> analytics) {
    return new PointsOfCareViewModel_AssistedFactory(firebaseRepository, analytics);
  }
}
