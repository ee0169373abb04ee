/*
 * Dagger factory that yields NewsListViewModel_AssistedFactory objects. get builds a fresh
 * assisted factory on each call via newInstance and passes the two stored providers through
 * unresolved, so neither a repository nor an analytics object is requested until a view model is
 * created.
 */
package br.com.norleno.appdofuturo.presentation.news.list;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListViewModel_AssistedFactory_Factory implements Factory<NewsListViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public NewsListViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewsListViewModel_AssistedFactory get() {
    // Provider order must stay repository then analytics, to match newInstance and the injected
    // constructor.
    return newInstance(firebaseRepositoryProvider, analyticsProvider);
  }

  public static NewsListViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new NewsListViewModel_AssistedFactory_Factory(firebaseRepositoryProvider, analyticsProvider);
  }

  /**
   * Single construction path used by get; sharing the package lets it call the package-private
   * constructor.
   */
  public static NewsListViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository, Provider<AppAnalytics> analytics) {
    return new NewsListViewModel_AssistedFactory(firebaseRepository, analytics);
  }
}
