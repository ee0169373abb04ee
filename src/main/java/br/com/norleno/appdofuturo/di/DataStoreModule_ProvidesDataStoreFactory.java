/*
 * Supplies the app's LoginStorage through a single shared factory object: create() returns one
 * instance held by a nested class, and each get() asks DataStoreModule.INSTANCE for a LoginStorage
 * and rejects a null result.
 */
package br.com.norleno.appdofuturo.di;

import br.com.norleno.appdofuturo.utils.LoginStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataStoreModule_ProvidesDataStoreFactory implements Factory<LoginStorage> {
  @Override
  public LoginStorage get() {
    return providesDataStore();
  }

  /**
   * The JVM builds InstanceHolder.INSTANCE once, the first time this method is called, so every
   * caller receives the same factory object.
   */
  public static DataStoreModule_ProvidesDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginStorage providesDataStore() {
    // Nothing is cached here, so each call goes back to the module, and a null from the module
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DataStoreModule.INSTANCE.providesLoginStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final DataStoreModule_ProvidesDataStoreFactory INSTANCE = new DataStoreModule_ProvidesDataStoreFactory();
  }
}
