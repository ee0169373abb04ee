/*
 * Provides the FirebaseFirestore returned by the FirebaseModule singleton, null-checked, through a
 * single input-free factory instance.
 */
package br.com.norleno.appdofuturo.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return providesFirestore();
  }

  public static FirebaseModule_ProvidesFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore providesFirestore() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirestore());
  }

  /**
   * This holder class is loaded on the first create() call, so the factory instance is made lazily
   * and shared afterwards.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesFirestoreFactory INSTANCE = new FirebaseModule_ProvidesFirestoreFactory();
  }
}
