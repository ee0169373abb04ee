/*
 * Hands out the FirebaseAuth from the FirebaseModule singleton, null-checked, through one shared
 * factory instance, since nothing needs to be injected into it.
 */
package br.com.norleno.appdofuturo.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    // No caching happens here; whether repeated calls yield the same FirebaseAuth depends on the
    // module.
    return providesFirebaseAuth();
  }

  public static FirebaseModule_ProvidesFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth providesFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseAuth());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesFirebaseAuthFactory INSTANCE = new FirebaseModule_ProvidesFirebaseAuthFactory();
  }
}
