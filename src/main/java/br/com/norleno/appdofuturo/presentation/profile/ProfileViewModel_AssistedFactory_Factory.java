/*
 * Dagger Factory that produces ProfileViewModel_AssistedFactory objects. The constructor stores
 * four Providers, and get() forwards them to newInstance. newInstance wraps them in a new assisted
 * factory without calling any of them, so the analytics, repository and SharedPref values are
 * first fetched when that factory creates a ProfileViewModel. The static create method only wraps
 * the constructor.
 */
package br.com.norleno.appdofuturo.presentation.profile;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ProfileViewModel_AssistedFactory_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ProfileViewModel_AssistedFactory get() {
    // A fresh assisted factory is built per call, and the four Providers are shared by every one
    // of them.
    return newInstance(analyticsProvider, retrofitRepositoryProvider, firebaseRepositoryProvider, sharedPrefProvider);
  }

  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(analyticsProvider, retrofitRepositoryProvider, firebaseRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Parameter order (analytics, Retrofit, Firebase, SharedPref) mirrors the assisted factory's
   * constructor. Since the four Provider types all differ, a swapped argument fails to compile
   * rather than mixing values.
   */
  public static ProfileViewModel_AssistedFactory newInstance(Provider<AppAnalytics> analytics,
      Provider<RetrofitRepository> retrofitRepository,
      Provider<FirebaseRepository> firebaseRepository, Provider<SharedPref> sharedPref) {
    return new ProfileViewModel_AssistedFactory(analytics, retrofitRepository, firebaseRepository, sharedPref);
  }
}
