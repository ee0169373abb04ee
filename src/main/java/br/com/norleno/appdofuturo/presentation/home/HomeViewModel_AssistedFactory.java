/*
 * Builds HomeViewModel instances. The four dependency providers are kept and read only when create
 * is called, so each view model is built from values fetched at that moment.
 */
package br.com.norleno.appdofuturo.presentation.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<AppDatabase> db;

  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  HomeViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository,
      Provider<AppDatabase> db, Provider<RetrofitRepository> retrofitRepository,
      Provider<AppAnalytics> analytics) {
    this.firebaseRepository = firebaseRepository;
    this.db = db;
    this.retrofitRepository = retrofitRepository;
    this.analytics = analytics;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // SavedStateHandle is accepted but not passed on. The arguments must keep the order of
    // HomeViewModel's constructor: Firebase repository, database, Retrofit repository, analytics.
    return new HomeViewModel(firebaseRepository.get(), db.get(), retrofitRepository.get(), analytics.get());
  }
}
