/*
 * Supplies ContactListViewModel_AssistedFactory instances to the dependency graph. It keeps the
 * analytics and repository providers given to its constructor. Each get passes them unchanged to
 * newInstance, which builds a new assisted factory. The static create is the entry point for
 * constructing this factory.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListViewModel_AssistedFactory_Factory implements Factory<ContactListViewModel_AssistedFactory> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  public ContactListViewModel_AssistedFactory_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
  }

  @Override
  public ContactListViewModel_AssistedFactory get() {
    // Passing providers rather than resolved objects defers creating analytics and repository
    // instances until a ContactListViewModel is actually built.
    return newInstance(analyticsProvider, retrofitRepositoryProvider);
  }

  public static ContactListViewModel_AssistedFactory_Factory create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    return new ContactListViewModel_AssistedFactory_Factory(analyticsProvider, retrofitRepositoryProvider);
  }

  public static ContactListViewModel_AssistedFactory newInstance(Provider<AppAnalytics> analytics,
      Provider<RetrofitRepository> retrofitRepository) {
    return new ContactListViewModel_AssistedFactory(analytics, retrofitRepository);
  }
}
