/*
 * Creates ExamManualDetailViewModel instances on request from three injected providers: a Firebase
 * repository, a Retrofit repository and an analytics object. The providers are stored when Dagger
 * builds this factory, and each is resolved only inside create, so every ViewModel receives the
 * instances available at that moment.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExamManualDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<ExamManualDetailViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  ExamManualDetailViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository,
      Provider<RetrofitRepository> retrofitRepository, Provider<AppAnalytics> analytics) {
    this.firebaseRepository = firebaseRepository;
    this.retrofitRepository = retrofitRepository;
    this.analytics = analytics;
  }

  @Override
  public ExamManualDetailViewModel create(SavedStateHandle handle) {
    // The arguments follow the ViewModel constructor's order of Firebase repository, Retrofit
    // repository, analytics; all three providers are resolved afresh on every call.
    return new ExamManualDetailViewModel(firebaseRepository.get(), retrofitRepository.get(), analytics.get());
  }
}
