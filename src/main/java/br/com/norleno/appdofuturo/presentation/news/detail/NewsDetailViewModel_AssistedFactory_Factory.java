/*
 * Supplies NewsDetailViewModel_AssistedFactory objects to the Dagger graph. get builds a new
 * assisted factory on each call through newInstance and hands over the stored provider itself, not
 * a repository taken from it, so no repository is requested until a view model is created.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailViewModel_AssistedFactory_Factory implements Factory<NewsDetailViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public NewsDetailViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public NewsDetailViewModel_AssistedFactory get() {
    return newInstance(firebaseRepositoryProvider);
  }

  /**
   * Static entry point that only wraps a provider in this factory.
   */
  public static NewsDetailViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new NewsDetailViewModel_AssistedFactory_Factory(firebaseRepositoryProvider);
  }

  /**
   * Shared construction path for get; being in the same package lets it reach the package-private
   * injected constructor.
   */
  public static NewsDetailViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository) {
    return new NewsDetailViewModel_AssistedFactory(firebaseRepository);
  }
}
