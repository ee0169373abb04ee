/*
 * Dagger factory producing NotificationListViewModel_AssistedFactory objects from a
 * RetrofitRepository provider and an AppAnalytics provider. Each get call returns a new assisted
 * factory built through newInstance. The providers are handed on as they are, so resolving them is
 * left to the assisted factory's create method.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.viewmodel;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModel_AssistedFactory_Factory implements Factory<NotificationListViewModel_AssistedFactory> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public NotificationListViewModel_AssistedFactory_Factory(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationListViewModel_AssistedFactory get() {
    // A new assisted factory is returned per call, and nothing is cached here.
    return newInstance(retrofitRepositoryProvider, analyticsProvider);
  }

  /**
   * Static wrapper that only stores the two providers; argument order is repository, then
   * analytics.
   */
  public static NotificationListViewModel_AssistedFactory_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new NotificationListViewModel_AssistedFactory_Factory(retrofitRepositoryProvider, analyticsProvider);
  }

  public static NotificationListViewModel_AssistedFactory newInstance(
      Provider<RetrofitRepository> retrofitRepository, Provider<AppAnalytics> analytics) {
    return new NotificationListViewModel_AssistedFactory(retrofitRepository, analytics);
  }
}
