/*
 * Builds NewsDetailViewModel instances for the Hilt view model lookup. It stores a
 * FirebaseRepository provider and asks it for a repository only on each create call, not when the
 * factory is built.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewsDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<NewsDetailViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  @Inject
  NewsDetailViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository) {
    this.firebaseRepository = firebaseRepository;
  }

  @Override
  public NewsDetailViewModel create(SavedStateHandle handle) {
    // A new view model is made on each call, and the SavedStateHandle is not passed on.
    return new NewsDetailViewModel(firebaseRepository.get());
  }
}
