/*
 * Supplies the NotificationListViewModel key string as a Factory<String>. Both get and the static
 * provide defer to KeyModule.provide and pass its result through
 * Preconditions.checkNotNullFromProvides, which throws if that result is null. create hands out
 * one shared instance.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE once, on the first call to create, so every caller gets
   * the same object.
   */
  private static final class InstanceHolder {
    private static final NotificationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
