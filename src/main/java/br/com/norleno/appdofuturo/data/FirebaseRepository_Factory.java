/*
 * Dagger factory that builds FirebaseRepository from six providers: Firestore, Auth, Storage,
 * Messaging, Gson and SharedPref. The providers are only stored at construction and are not
 * queried until get. Each get call then asks every provider for its value and passes the values to
 * newInstance, which creates a new FirebaseRepository with the same argument order.
 */
package br.com.norleno.appdofuturo.data;

import br.com.norleno.core.utils.SharedPref;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseRepository_Factory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<FirebaseMessaging> messagingProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FirebaseRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<FirebaseStorage> storageProvider,
      Provider<FirebaseMessaging> messagingProvider, Provider<Gson> gsonProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.firestoreProvider = firestoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.storageProvider = storageProvider;
    this.messagingProvider = messagingProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  // Resolves the providers in constructor-parameter order, starting with Firestore and ending with
  // SharedPref. If any provider throws, no repository is created.
  @Override
  public FirebaseRepository get() {
    return newInstance(firestoreProvider.get(), firebaseAuthProvider.get(), storageProvider.get(), messagingProvider.get(), gsonProvider.get(), sharedPrefProvider.get());
  }

  // Static entry point with the same effect as the constructor. It takes the six providers in the
  // same order.
  public static FirebaseRepository_Factory create(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<FirebaseStorage> storageProvider,
      Provider<FirebaseMessaging> messagingProvider, Provider<Gson> gsonProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FirebaseRepository_Factory(firestoreProvider, firebaseAuthProvider, storageProvider, messagingProvider, gsonProvider, sharedPrefProvider);
  }

  // Builds the repository directly from already resolved dependencies, with no providers involved.
  // Its parameter order must match the FirebaseRepository constructor.
  public static FirebaseRepository newInstance(FirebaseFirestore firestore,
      FirebaseAuth firebaseAuth, FirebaseStorage storage, FirebaseMessaging messaging, Gson gson,
      SharedPref sharedPref) {
    return new FirebaseRepository(firestore, firebaseAuth, storage, messaging, gson, sharedPref);
  }
}
