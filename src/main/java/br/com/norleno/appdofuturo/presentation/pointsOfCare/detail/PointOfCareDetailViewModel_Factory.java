/*
 * Creates PointOfCareDetailViewModel objects for Dagger, taking their single AppAnalytics
 * dependency from a provider. create wraps the provider. get builds a new view model on every
 * call. newInstance builds one from an analytics object the caller already has.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointOfCareDetailViewModel_Factory implements Factory<PointOfCareDetailViewModel> {
  private final Provider<AppAnalytics> analyticsProvider;

  public PointOfCareDetailViewModel_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PointOfCareDetailViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static PointOfCareDetailViewModel_Factory create(Provider<AppAnalytics> analyticsProvider) {
    return new PointOfCareDetailViewModel_Factory(analyticsProvider);
  }

  public static PointOfCareDetailViewModel newInstance(AppAnalytics analytics) {
    return new PointOfCareDetailViewModel(analytics);
  }
}
