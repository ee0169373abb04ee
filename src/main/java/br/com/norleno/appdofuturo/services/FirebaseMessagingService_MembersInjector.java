/*
 * Fills three fields of a FirebaseMessagingService from Dagger providers. create or the
 * constructor stores the providers, and injectMembers later takes one value from each and hands it
 * to the matching static setter. The static setters can also be called directly with ready values,
 * bypassing the providers.
 */
package br.com.norleno.appdofuturo.services;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.pushNotifications.NotificationManager;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  /**
   * The providers themselves are held, not their values, so nothing is obtained until
   * injectMembers runs.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public FirebaseMessagingService_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(
      Provider<SharedPref> sharedPrefProvider, Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new FirebaseMessagingService_MembersInjector(sharedPrefProvider,
        retrofitRepositoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // get is called afresh on every injectMembers call, in the order shared preferences,
    // repository, notification manager. Whether a provider returns the same object each time is up
    // to that provider.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectRetrofitRepository(instance, retrofitRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectSharedPref(FirebaseMessagingService instance, SharedPref sharedPref) {
    // These direct field writes require the target fields to be non-private and visible from this
    // package.
    instance.sharedPref = sharedPref;
  }

  public static void injectRetrofitRepository(FirebaseMessagingService instance,
      RetrofitRepository retrofitRepository) {
    instance.retrofitRepository = retrofitRepository;
  }

  public static void injectNotificationManager(FirebaseMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
