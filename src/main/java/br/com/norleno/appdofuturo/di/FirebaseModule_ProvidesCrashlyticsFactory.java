/*
 * Returns the FirebaseCrashlytics object that the FirebaseModule singleton provides, rejecting
 * null; because it takes no inputs, the factory exists as one shared instance.
 */
package br.com.norleno.appdofuturo.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return providesCrashlytics();
  }

  public static FirebaseModule_ProvidesCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics providesCrashlytics() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesCrashlytics());
  }

  /**
   * Initialized on the first create() call, so that single factory is built lazily and reused by
   * every caller.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesCrashlyticsFactory INSTANCE = new FirebaseModule_ProvidesCrashlyticsFactory();
  }
}
