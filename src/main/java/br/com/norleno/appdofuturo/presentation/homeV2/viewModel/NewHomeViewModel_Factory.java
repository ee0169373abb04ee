/*
 * Builds NewHomeViewModel instances for Dagger from seven providers. The constructor, or the
 * static create, stores the providers. Each get call pulls one value from every provider in
 * declared order and hands them to newInstance, which calls the view model's constructor. No
 * instance is cached here, so whether dependencies are shared depends only on the providers
 * supplied.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel;

import android.content.Context;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase;
import br.com.norleno.core.utils.SharedPref;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomeViewModel_Factory implements Factory<NewHomeViewModel> {
  // Providers are stored instead of resolved values, so each dependency is looked up again on
  // every get call rather than once when this factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NewHomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppDatabase> dbProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dbProvider = dbProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public NewHomeViewModel get() {
    // The providers are called left to right in constructor order. A provider that throws stops
    // creation before any view model exists, and every successful call returns a new view model.
    return newInstance(contextProvider.get(), firebaseRepositoryProvider.get(), remoteConfigProvider.get(), dbProvider.get(), retrofitRepositoryProvider.get(), analyticsProvider.get(), sharedPrefProvider.get());
  }

  // Static entry point that does the same as the constructor: the seven providers are stored
  // unchanged.
  public static NewHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppDatabase> dbProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPref> sharedPrefProvider) {
    return new NewHomeViewModel_Factory(contextProvider, firebaseRepositoryProvider, remoteConfigProvider, dbProvider, retrofitRepositoryProvider, analyticsProvider, sharedPrefProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model directly; the
  // argument order must match NewHomeViewModel's constructor.
  public static NewHomeViewModel newInstance(Context context,
      FirebaseRepository firebaseRepository, FirebaseRemoteConfig remoteConfig, AppDatabase db,
      RetrofitRepository retrofitRepository, AppAnalytics analytics, SharedPref sharedPref) {
    return new NewHomeViewModel(context, firebaseRepository, remoteConfig, db, retrofitRepository, analytics, sharedPref);
  }
}
