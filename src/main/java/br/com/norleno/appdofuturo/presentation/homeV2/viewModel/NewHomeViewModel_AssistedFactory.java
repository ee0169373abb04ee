/*
 * Builds NewHomeViewModel instances from six dependency providers: an Android Context, Firebase
 * and Retrofit repositories, the AppDatabase, analytics and SharedPref. The providers are stored
 * at injection and resolved only inside create, with one get per provider per call. Constructing
 * this factory therefore resolves none of the six dependencies.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewHomeViewModel_AssistedFactory implements ViewModelAssistedFactory<NewHomeViewModel> {
  private final Provider<Context> context;

  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<AppDatabase> db;

  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<AppAnalytics> analytics;

  private final Provider<SharedPref> sharedPref;

  /**
   * The constructor is package-private, so only the injector or a class in this package can build
   * this factory.
   */
  @Inject
  NewHomeViewModel_AssistedFactory(Provider<Context> context,
      Provider<FirebaseRepository> firebaseRepository, Provider<AppDatabase> db,
      Provider<RetrofitRepository> retrofitRepository, Provider<AppAnalytics> analytics,
      Provider<SharedPref> sharedPref) {
    this.context = context;
    this.firebaseRepository = firebaseRepository;
    this.db = db;
    this.retrofitRepository = retrofitRepository;
    this.analytics = analytics;
    this.sharedPref = sharedPref;
  }

  @Override
  public NewHomeViewModel create(SavedStateHandle handle) {
    // The six get calls follow NewHomeViewModel's constructor order: context, Firebase repository,
    // database, Retrofit repository, analytics, shared preferences. A single create call therefore
    // resolves six values.
    return new NewHomeViewModel(context.get(), firebaseRepository.get(), db.get(), retrofitRepository.get(), analytics.get(), sharedPref.get());
  }
}
