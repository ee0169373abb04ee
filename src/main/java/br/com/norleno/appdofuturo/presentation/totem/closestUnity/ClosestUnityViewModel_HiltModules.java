/*
 * Registers ClosestUnityViewModel with Hilt's view model support through two modules. BindsModule
 * puts the instance into a map of ViewModel keyed by the class's full name, and KeyModule adds
 * that same name to a set of strings. The map key and the set entry pair up only while both
 * strings stay identical.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClosestUnityViewModel_HiltModules {
  private ClosestUnityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityViewModel")
    public abstract ViewModel binds(ClosestUnityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityViewModel";
    }
  }
}
