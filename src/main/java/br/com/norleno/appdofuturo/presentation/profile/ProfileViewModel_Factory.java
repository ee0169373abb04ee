/*
 * Supplies ProfileViewModel instances to Dagger from four providers: analytics, the Retrofit
 * repository, the Firebase repository and SharedPref. get() pulls one value from each provider and
 * passes them to the static newInstance, which calls the ViewModel constructor. create does the
 * same as the public constructor. newInstance lets a caller build the ViewModel from dependencies
 * it already holds, with no providers involved.
 */
package br.com.norleno.appdofuturo.presentation.profile;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ProfileViewModel_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a new ProfileViewModel and asks every provider again, so whether two
    // ViewModels share a repository depends on how each provider is scoped, not on this class.
    return newInstance(analyticsProvider.get(), retrofitRepositoryProvider.get(), firebaseRepositoryProvider.get(), sharedPrefProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ProfileViewModel_Factory(analyticsProvider, retrofitRepositoryProvider, firebaseRepositoryProvider, sharedPrefProvider);
  }

  public static ProfileViewModel newInstance(AppAnalytics analytics,
      RetrofitRepository retrofitRepository, FirebaseRepository firebaseRepository,
      SharedPref sharedPref) {
    // The arguments go in the constructor's order (analytics, Retrofit, Firebase, SharedPref); the
    // constructor must keep that order.
    return new ProfileViewModel(analytics, retrofitRepository, firebaseRepository, sharedPref);
  }
}
