/*
 * Creates NewsListViewModel instances for the Hilt view model lookup, holding providers for a
 * FirebaseRepository and an AppAnalytics rather than the objects themselves.
 */
package br.com.norleno.appdofuturo.presentation.news.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewsListViewModel_AssistedFactory implements ViewModelAssistedFactory<NewsListViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  NewsListViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository,
      Provider<AppAnalytics> analytics) {
    this.firebaseRepository = firebaseRepository;
    this.analytics = analytics;
  }

  @Override
  public NewsListViewModel create(SavedStateHandle handle) {
    // Both providers are resolved here, repository first and then analytics, matching the view
    // model constructor's argument order; the SavedStateHandle is not used.
    return new NewsListViewModel(firebaseRepository.get(), analytics.get());
  }
}
