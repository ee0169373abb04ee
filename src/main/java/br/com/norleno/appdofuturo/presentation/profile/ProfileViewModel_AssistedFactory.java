/*
 * Builds a ProfileViewModel when the androidx Hilt ViewModel support asks for one. Four Providers,
 * for analytics, the Retrofit and Firebase repositories and SharedPref, are stored at injection
 * and resolved only inside create.
 */
package br.com.norleno.appdofuturo.presentation.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  private final Provider<AppAnalytics> analytics;

  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<SharedPref> sharedPref;

  @Inject
  ProfileViewModel_AssistedFactory(Provider<AppAnalytics> analytics,
      Provider<RetrofitRepository> retrofitRepository,
      Provider<FirebaseRepository> firebaseRepository, Provider<SharedPref> sharedPref) {
    this.analytics = analytics;
    this.retrofitRepository = retrofitRepository;
    this.firebaseRepository = firebaseRepository;
    this.sharedPref = sharedPref;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    // Argument order must match ProfileViewModel's constructor: analytics, Retrofit repository,
    // Firebase repository, then SharedPref. The SavedStateHandle is ignored, and each call asks
    // every Provider for a value again.
    return new ProfileViewModel(analytics.get(), retrofitRepository.get(), firebaseRepository.get(), sharedPref.get());
  }
}
