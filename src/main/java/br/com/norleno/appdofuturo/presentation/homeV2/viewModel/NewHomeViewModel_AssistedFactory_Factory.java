/*
 * Acts as a Dagger Factory that yields NewHomeViewModel_AssistedFactory objects from six providers
 * fixed at construction. The static create method builds this Factory, get forwards all six fields
 * to newInstance, and newInstance passes them to the assisted factory's package-private
 * constructor, which it can reach because both classes share a package. The providers travel
 * unresolved through every step. No Context, database, repository, analytics or SharedPref value
 * is obtained until the assisted factory's create runs.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel;

import android.content.Context;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomeViewModel_AssistedFactory_Factory implements Factory<NewHomeViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * Fields are stored in parameter order, which is also the order in which get and newInstance
   * forward them.
   */
  public NewHomeViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<AppDatabase> dbProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.dbProvider = dbProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Returns a new assisted factory on every call. For example, three get calls produce three
   * objects holding the same six providers.
   */
  @Override
  public NewHomeViewModel_AssistedFactory get() {
    return newInstance(contextProvider, firebaseRepositoryProvider, dbProvider, retrofitRepositoryProvider, analyticsProvider, sharedPrefProvider);
  }

  public static NewHomeViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<AppDatabase> dbProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPref> sharedPrefProvider) {
    return new NewHomeViewModel_AssistedFactory_Factory(contextProvider, firebaseRepositoryProvider, dbProvider, retrofitRepositoryProvider, analyticsProvider, sharedPrefProvider);
  }

  /**
   * Static entry point for code that already holds the six providers. Argument order must match
   * NewHomeViewModel_AssistedFactory's constructor.
   */
  public static NewHomeViewModel_AssistedFactory newInstance(Provider<Context> contextProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<AppDatabase> dbProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPref> sharedPrefProvider) {
    return new NewHomeViewModel_AssistedFactory(contextProvider, firebaseRepositoryProvider, dbProvider, retrofitRepositoryProvider, analyticsProvider, sharedPrefProvider);
  }
}
