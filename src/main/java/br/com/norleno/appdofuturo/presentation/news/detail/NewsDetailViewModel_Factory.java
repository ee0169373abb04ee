/*
 * Creates NewsDetailViewModel objects from one FirebaseRepository provider. get asks that provider
 * for a repository on every call and hands it to newInstance. newInstance builds the view model
 * directly and works without any provider.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public NewsDetailViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // Whether successive view models share one repository depends on how the provider is scoped,
    // not on this factory.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static NewsDetailViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new NewsDetailViewModel_Factory(firebaseRepositoryProvider);
  }

  public static NewsDetailViewModel newInstance(FirebaseRepository firebaseRepository) {
    return new NewsDetailViewModel(firebaseRepository);
  }
}
