/*
 * Dagger Factory that yields PointsOfCareSearchViewModel_AssistedFactory objects. It keeps the two
 * Providers given to its constructor. get() hands those Provider objects, unresolved, to
 * newInstance, so the repository and analytics are fetched only later, when the assisted factory
 * creates a search view model. The static create merely calls the constructor.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsOfCareSearchViewModel_AssistedFactory_Factory implements Factory<PointsOfCareSearchViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public PointsOfCareSearchViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PointsOfCareSearchViewModel_AssistedFactory get() {
    // Every call returns a new assisted factory; none is cached, though all of them share the same
    // two Providers.
    return newInstance(firebaseRepositoryProvider, analyticsProvider);
  }

  public static PointsOfCareSearchViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new PointsOfCareSearchViewModel_AssistedFactory_Factory(firebaseRepositoryProvider, analyticsProvider);
  }

  public static PointsOfCareSearchViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository, Provider<AppAnalytics> analytics) {
    return new PointsOfCareSearchViewModel_AssistedFactory(firebaseRepository, analytics);
  }
}
