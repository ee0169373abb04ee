/*
 * Assembles a FirebaseRepository from six dependencies: Firestore, Auth, Storage, Messaging, Gson
 * and SharedPref. Each is held as a provider and resolved only inside get(), which passes the
 * values to the static providesFirebaseRepository. That method calls the FirebaseModule singleton
 * and turns a null result into a NullPointerException. The factory keeps no repository between
 * calls.
 */
package br.com.norleno.appdofuturo.di;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.core.utils.SharedPref;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  /**
   * Held as providers rather than instances, so constructing the factory does not call get() on
   * any of them.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<FirebaseMessaging> messagingProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FirebaseModule_ProvidesFirebaseRepositoryFactory(
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider,
      Provider<FirebaseStorage> storageProvider, Provider<FirebaseMessaging> messagingProvider,
      Provider<Gson> gsonProvider, Provider<SharedPref> sharedPrefProvider) {
    this.firestoreProvider = firestoreProvider;
    this.authProvider = authProvider;
    this.storageProvider = storageProvider;
    this.messagingProvider = messagingProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FirebaseRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // Firestore, Auth, Storage, Messaging, Gson, SharedPref; a provider that throws stops the
    // later ones from being called.
    return providesFirebaseRepository(firestoreProvider.get(), authProvider.get(), storageProvider.get(), messagingProvider.get(), gsonProvider.get(), sharedPrefProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it wraps the same six providers without resolving
   * them.
   */
  public static FirebaseModule_ProvidesFirebaseRepositoryFactory create(
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider,
      Provider<FirebaseStorage> storageProvider, Provider<FirebaseMessaging> messagingProvider,
      Provider<Gson> gsonProvider, Provider<SharedPref> sharedPrefProvider) {
    return new FirebaseModule_ProvidesFirebaseRepositoryFactory(firestoreProvider, authProvider, storageProvider, messagingProvider, gsonProvider, sharedPrefProvider);
  }

  public static FirebaseRepository providesFirebaseRepository(FirebaseFirestore firestore,
      FirebaseAuth auth, FirebaseStorage storage, FirebaseMessaging messaging, Gson gson,
      SharedPref sharedPref) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseRepository(firestore, auth, storage, messaging, gson, sharedPref));
  }
}
