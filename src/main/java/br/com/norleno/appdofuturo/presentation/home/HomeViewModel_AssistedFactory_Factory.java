/*
 * Produces HomeViewModel_AssistedFactory objects. The four providers are held and passed on as
 * providers, not as values, so resolving them waits until the assisted factory builds a view
 * model. create() and the constructor store the providers, get() forwards them to newInstance, and
 * newInstance calls the assisted factory's constructor.
 */
package br.com.norleno.appdofuturo.presentation.home;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public HomeViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<AppDatabase> dbProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.dbProvider = dbProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and no provider is read here. The providers are
    // handed over as they are, so resolution stays deferred.
    return newInstance(firebaseRepositoryProvider, dbProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<AppDatabase> dbProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new HomeViewModel_AssistedFactory_Factory(firebaseRepositoryProvider, dbProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  /**
   * This static entry point builds the assisted factory from providers without an instance of this
   * class. Parameter order must match the assisted factory's constructor.
   */
  public static HomeViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository, Provider<AppDatabase> db,
      Provider<RetrofitRepository> retrofitRepository, Provider<AppAnalytics> analytics) {
    return new HomeViewModel_AssistedFactory(firebaseRepository, db, retrofitRepository, analytics);
  }
}
