/*
 * Registers NotificationListViewModel with Hilt through two Dagger modules that use its fully
 * qualified class name as a key. KeyModule adds that name to a set of strings. BindsModule puts
 * the view model into a map of ViewModel under the same string.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal is identical to the StringKey on BindsModule.binds, so the set entry and the
      // map entry line up under one name.
      return "br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel")
    public abstract ViewModel binds(NotificationListViewModel vm);
  }
}
