/*
 * Supplies the FirebaseStorage from the FirebaseModule singleton, null-checked, through one lazily
 * created factory that every create() caller shares.
 */
package br.com.norleno.appdofuturo.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesStorageFactory implements Factory<FirebaseStorage> {
  @Override
  public FirebaseStorage get() {
    return providesStorage();
  }

  public static FirebaseModule_ProvidesStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseStorage providesStorage() {
    // FirebaseStorage is also one of the six inputs the FirebaseRepository factory takes.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesStorage());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesStorageFactory INSTANCE = new FirebaseModule_ProvidesStorageFactory();
  }
}
