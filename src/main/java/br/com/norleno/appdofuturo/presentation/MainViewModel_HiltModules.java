/*
 * Registers MainViewModel under its fully qualified name twice. BindsModule puts it into a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same name to a String set.
 */
package br.com.norleno.appdofuturo.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey on binds, so both entries name the same class.
      return "br.com.norleno.appdofuturo.presentation.MainViewModel";
    }
  }
}
