/*
 * Builds NotificationListViewModel objects for Dagger from a RetrofitRepository and an
 * AppAnalytics taken from two providers. The static create wraps the providers in a factory. get
 * asks both providers and passes the results to newInstance. Callers that already hold both
 * dependencies can call newInstance directly.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.viewmodel;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public NotificationListViewModel_Factory(Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Each call queries both providers again, repository first and then analytics. Whether those
    // objects are shared depends on how the providers are scoped, but the view model returned is
    // always a new one.
    return newInstance(retrofitRepositoryProvider.get(), analyticsProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new NotificationListViewModel_Factory(retrofitRepositoryProvider, analyticsProvider);
  }

  public static NotificationListViewModel newInstance(RetrofitRepository retrofitRepository,
      AppAnalytics analytics) {
    return new NotificationListViewModel(retrofitRepository, analytics);
  }
}
