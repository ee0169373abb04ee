/*
 * Produces a SharedPref from a Context by delegating to
 * SharedPrefModule.INSTANCE.providesSharedPref, and fetches the Context from its provider on every
 * get call.
 */
package br.com.norleno.appdofuturo.di;

import android.content.Context;

import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_ProvidesSharedPrefFactory implements Factory<SharedPref> {
  private final Provider<Context> contextProvider;

  public SharedPrefModule_ProvidesSharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPref get() {
    return providesSharedPref(contextProvider.get());
  }

  public static SharedPrefModule_ProvidesSharedPrefFactory create(
      Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvidesSharedPrefFactory(contextProvider);
  }

  public static SharedPref providesSharedPref(Context context) {
    // A null SharedPref from the module becomes an exception here, so a caller of get never
    // receives null.
    return Preconditions.checkNotNullFromProvides(SharedPrefModule.INSTANCE.providesSharedPref(context));
  }
}
