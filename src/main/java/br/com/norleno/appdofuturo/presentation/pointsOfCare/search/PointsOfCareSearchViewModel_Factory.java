/*
 * Builds PointsOfCareSearchViewModel instances for Dagger from two Providers, one for
 * FirebaseRepository and one for AppAnalytics. The constructor and create only store the
 * providers, so nothing is resolved until get. get pulls a value from each provider and passes
 * both to newInstance, which calls the view model's constructor in that argument order.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointsOfCareSearchViewModel_Factory implements Factory<PointsOfCareSearchViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public PointsOfCareSearchViewModel_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PointsOfCareSearchViewModel get() {
    // Providers are read in constructor-argument order, and each call returns a newly constructed
    // view model.
    return newInstance(firebaseRepositoryProvider.get(), analyticsProvider.get());
  }

  public static PointsOfCareSearchViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new PointsOfCareSearchViewModel_Factory(firebaseRepositoryProvider, analyticsProvider);
  }

  public static PointsOfCareSearchViewModel newInstance(FirebaseRepository firebaseRepository,
      AppAnalytics analytics) {
    return new PointsOfCareSearchViewModel(firebaseRepository, analytics);
  }
}
