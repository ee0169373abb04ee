/*
 * Injects FirebaseMessagingService's dependencies when the service is created, using a component
 * held by a lazily built ServiceComponentManager. onCreate calls inject, which takes the component
 * from componentManager and passes it the service once, guarded by the injected flag.
 */
package br.com.norleno.appdofuturo.services;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseMessagingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This runs before super.onCreate, so injected fields are set before the Firebase base class
    // does its own creation work and before any message callback.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: only the first caller builds the manager, and the volatile field
    // makes it visible to the other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectFirebaseMessagingService(UnsafeCasts.<FirebaseMessagingService>unsafeCast(this));
    }
  }
}
