/*
 * Returns the DataStoreModule singleton's LoginStorage, failing with a NullPointerException if the
 * module yields null; the input-free factory is shared.
 */
package br.com.norleno.appdofuturo.di;

import br.com.norleno.appdofuturo.utils.LoginStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataStoreModule_ProvidesLoginStorageFactory implements Factory<LoginStorage> {
  @Override
  public LoginStorage get() {
    return providesLoginStorage();
  }

  public static DataStoreModule_ProvidesLoginStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginStorage providesLoginStorage() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesLoginStorage());
  }

  /**
   * The single factory instance is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DataStoreModule_ProvidesLoginStorageFactory INSTANCE = new DataStoreModule_ProvidesLoginStorageFactory();
  }
}
