/*
 * Gives out the FirebaseMessaging from the FirebaseModule singleton after a null check; because it
 * takes no inputs, one factory instance is shared.
 */
package br.com.norleno.appdofuturo.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return providesMessaging();
  }

  public static FirebaseModule_ProvidesMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging providesMessaging() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesMessaging());
  }

  /**
   * The JVM runs this initializer once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesMessagingFactory INSTANCE = new FirebaseModule_ProvidesMessagingFactory();
  }
}
