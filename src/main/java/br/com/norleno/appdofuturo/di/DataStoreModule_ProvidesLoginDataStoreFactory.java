/*
 * Hands out the LoginDataStore from the DataStoreModule singleton behind a null check; because it
 * takes no inputs, one factory is shared by every caller.
 */
package br.com.norleno.appdofuturo.di;

import br.com.norleno.appdofuturo.utils.LoginDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataStoreModule_ProvidesLoginDataStoreFactory implements Factory<LoginDataStore> {
  @Override
  public LoginDataStore get() {
    return providesLoginDataStore();
  }

  public static DataStoreModule_ProvidesLoginDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginDataStore providesLoginDataStore() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesLoginDataStore());
  }

  /**
   * The JVM initializes this holder on the first create() call, building the shared factory lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final DataStoreModule_ProvidesLoginDataStoreFactory INSTANCE = new DataStoreModule_ProvidesLoginDataStoreFactory();
  }
}
