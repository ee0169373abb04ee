/*
 * Returns the FirebaseRemoteConfig supplied by the FirebaseModule singleton, rejecting null; the
 * flags repository factory in this package takes this type as its only input.
 */
package br.com.norleno.appdofuturo.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return providesRemoteConfig();
  }

  public static FirebaseModule_ProvidesRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig providesRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesRemoteConfig());
  }

  /**
   * Lazily built, single shared factory instance.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesRemoteConfigFactory INSTANCE = new FirebaseModule_ProvidesRemoteConfigFactory();
  }
}
