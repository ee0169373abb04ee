/*
 * Registers UnavailableSystemViewModel with Dagger multibindings in two ways. BindsModule puts the
 * instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package br.com.norleno.appdofuturo.presentation.unavailable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnavailableSystemViewModel_HiltModules {
  private UnavailableSystemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemViewModel")
    public abstract ViewModel binds(UnavailableSystemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemViewModel";
    }
  }
}
