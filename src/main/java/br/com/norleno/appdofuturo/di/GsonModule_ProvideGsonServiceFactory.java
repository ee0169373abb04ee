/*
 * Hands out the Gson instance from the GsonModule singleton with a null check, through one shared
 * factory, since no inputs are needed.
 */
package br.com.norleno.appdofuturo.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideGsonServiceFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // Gson is an input to both the OkHttpClient and FirebaseRepository factories in this package.
    return provideGsonService();
  }

  public static GsonModule_ProvideGsonServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonService() {
    return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.provideGsonService());
  }

  private static final class InstanceHolder {
    private static final GsonModule_ProvideGsonServiceFactory INSTANCE = new GsonModule_ProvideGsonServiceFactory();
  }
}
