/*
 * Creates a MainViewModel from four dependencies: a FirebaseRepository, an AppAnalytics, a
 * FirebaseRemoteConfig and a SharedPref. The four providers are stored at construction, get pulls
 * one value from each, and newInstance passes them to the MainViewModel constructor in that same
 * order. Nothing is cached, so each get builds a new view model.
 */
package br.com.norleno.appdofuturo.presentation;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.core.utils.SharedPref;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  /**
   * This field is typed as AppAnalytics, which is a separate type from the Analytics that
   * SharedPrefModule_ProvidesAnalyticsFactory supplies.
   */
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public MainViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(firebaseRepositoryProvider.get(), analyticsProvider.get(), remoteConfigProvider.get(), sharedPrefProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new MainViewModel_Factory(firebaseRepositoryProvider, analyticsProvider, remoteConfigProvider, sharedPrefProvider);
  }

  public static MainViewModel newInstance(FirebaseRepository firebaseRepository,
      AppAnalytics analytics, FirebaseRemoteConfig remoteConfig, SharedPref sharedPref) {
    // newInstance bypasses the providers, so it can build a view model from values already in
    // hand, such as test doubles.
    return new MainViewModel(firebaseRepository, analytics, remoteConfig, sharedPref);
  }
}
