/*
 * Dagger factory yielding PointOfCareDetailViewModel_AssistedFactory objects. get builds a new one
 * on each call through newInstance and passes the stored AppAnalytics provider along without
 * resolving it.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointOfCareDetailViewModel_AssistedFactory_Factory implements Factory<PointOfCareDetailViewModel_AssistedFactory> {
  private final Provider<AppAnalytics> analyticsProvider;

  public PointOfCareDetailViewModel_AssistedFactory_Factory(
      Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PointOfCareDetailViewModel_AssistedFactory get() {
    return newInstance(analyticsProvider);
  }

  /**
   * Static wrapper that only stores the analytics provider.
   */
  public static PointOfCareDetailViewModel_AssistedFactory_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new PointOfCareDetailViewModel_AssistedFactory_Factory(analyticsProvider);
  }

  /**
   * Shared construction path; being in the same package lets it call the package-private injected
   * constructor.
   */
  public static PointOfCareDetailViewModel_AssistedFactory newInstance(
      Provider<AppAnalytics> analytics) {
    return new PointOfCareDetailViewModel_AssistedFactory(analytics);
  }
}
