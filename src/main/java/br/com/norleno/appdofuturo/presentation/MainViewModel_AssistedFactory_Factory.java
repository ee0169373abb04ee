/*
 * Supplies MainViewModel_AssistedFactory objects to Dagger's object graph. It holds Providers for
 * the four dependencies and hands the Providers themselves, not their values, to each new assisted
 * factory, so resolution is deferred until a ViewModel is actually created. The static create
 * method wraps a set of Providers in this factory. get and newInstance both build a fresh assisted
 * factory from them.
 */
package br.com.norleno.appdofuturo.presentation;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public MainViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    // There is no caching here: every get call returns a new MainViewModel_AssistedFactory, and
    // each one shares these same four Provider objects.
    return newInstance(firebaseRepositoryProvider, analyticsProvider, remoteConfigProvider, sharedPrefProvider);
  }

  public static MainViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // Only stores the Providers; no dependency is resolved at this point.
    return new MainViewModel_AssistedFactory_Factory(firebaseRepositoryProvider, analyticsProvider, remoteConfigProvider, sharedPrefProvider);
  }

  public static MainViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository, Provider<AppAnalytics> analytics,
      Provider<FirebaseRemoteConfig> remoteConfig, Provider<SharedPref> sharedPref) {
    // The assisted factory's @Inject constructor is package-private, so this public static method
    // is the way to construct one from outside the class.
    return new MainViewModel_AssistedFactory(firebaseRepository, analytics, remoteConfig, sharedPref);
  }
}
