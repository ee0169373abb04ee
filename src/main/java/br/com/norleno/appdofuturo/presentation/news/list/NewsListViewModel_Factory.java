/*
 * Creates NewsListViewModel instances for Dagger from a FirebaseRepository provider and an
 * AppAnalytics provider. create only wraps the two providers, and each get call draws a value from
 * both and passes them to newInstance. newInstance calls the constructor directly and can also be
 * used on its own when both dependencies are already built.
 */
package br.com.norleno.appdofuturo.presentation.news.list;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public NewsListViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewsListViewModel get() {
    // Values are fetched in constructor order, repository first, and a new view model is made on
    // every get because this factory caches nothing.
    return newInstance(firebaseRepositoryProvider.get(), analyticsProvider.get());
  }

  public static NewsListViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new NewsListViewModel_Factory(firebaseRepositoryProvider, analyticsProvider);
  }

  public static NewsListViewModel newInstance(FirebaseRepository firebaseRepository,
      AppAnalytics analytics) {
    return new NewsListViewModel(firebaseRepository, analytics);
  }
}
