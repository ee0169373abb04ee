/*
 * Builds ContactListViewModel instances for Dagger. The create method only stores the two
 * providers, and nothing is built until get is called. Each get asks the analytics provider first
 * and then the repository provider, then passes both to newInstance, which calls the view model
 * constructor, so every call returns a new view model.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  public ContactListViewModel_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
  }

  @Override
  public ContactListViewModel get() {
    // Whether the AppAnalytics and RetrofitRepository are shared between view models depends on
    // the scope of the providers passed in, not on this factory.
    return newInstance(analyticsProvider.get(), retrofitRepositoryProvider.get());
  }

  public static ContactListViewModel_Factory create(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    return new ContactListViewModel_Factory(analyticsProvider, retrofitRepositoryProvider);
  }

  public static ContactListViewModel newInstance(AppAnalytics analytics,
      RetrofitRepository retrofitRepository) {
    return new ContactListViewModel(analytics, retrofitRepository);
  }
}
