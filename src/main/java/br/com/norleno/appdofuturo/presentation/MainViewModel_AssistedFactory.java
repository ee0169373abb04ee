/*
 * Builds MainViewModel instances for the Hilt ViewModel machinery. The four dependencies arrive as
 * Providers when this object is injected. They are resolved only inside create, so each new
 * ViewModel receives whatever each Provider yields at that moment. They are passed to the
 * constructor in a fixed order: repository, analytics, remote config, shared preferences.
 */
package br.com.norleno.appdofuturo.presentation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<AppAnalytics> analytics;

  private final Provider<FirebaseRemoteConfig> remoteConfig;

  private final Provider<SharedPref> sharedPref;

  @Inject
  MainViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository,
      Provider<AppAnalytics> analytics, Provider<FirebaseRemoteConfig> remoteConfig,
      Provider<SharedPref> sharedPref) {
    this.firebaseRepository = firebaseRepository;
    this.analytics = analytics;
    this.remoteConfig = remoteConfig;
    this.sharedPref = sharedPref;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle parameter is not forwarded, because MainViewModel's constructor takes
    // only the four resolved dependencies.
    return new MainViewModel(firebaseRepository.get(), analytics.get(), remoteConfig.get(), sharedPref.get());
  }
}
