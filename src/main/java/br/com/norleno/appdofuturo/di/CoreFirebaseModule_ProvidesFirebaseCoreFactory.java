/*
 * Supplies a FirebaseCoreRepository built from an application Context: get() reads the context
 * provider and forwards the value through the static providesFirebaseCore to the
 * CoreFirebaseModule singleton.
 */
package br.com.norleno.appdofuturo.di;

import android.content.Context;

import br.com.norleno.login.repository.FirebaseCoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreFirebaseModule_ProvidesFirebaseCoreFactory implements Factory<FirebaseCoreRepository> {
  private final Provider<Context> appContextProvider;

  public CoreFirebaseModule_ProvidesFirebaseCoreFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseCoreRepository get() {
    // Each call reads the provider again; no result is kept between calls.
    return providesFirebaseCore(appContextProvider.get());
  }

  public static CoreFirebaseModule_ProvidesFirebaseCoreFactory create(
      Provider<Context> appContextProvider) {
    return new CoreFirebaseModule_ProvidesFirebaseCoreFactory(appContextProvider);
  }

  public static FirebaseCoreRepository providesFirebaseCore(Context appContext) {
    // The module's return value is null-checked, and a null becomes a NullPointerException instead
    // of an injected null repository.
    return Preconditions.checkNotNullFromProvides(CoreFirebaseModule.INSTANCE.providesFirebaseCore(appContext));
  }
}
