/*
 * Registers ImcResultViewModel with Hilt's view model lookup in two halves. BindsModule places the
 * view model into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of keys.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImcResultViewModel_HiltModules {
  private ImcResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.imc.ImcResultViewModel")
    public abstract ViewModel binds(ImcResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character; if one is renamed alone,
      // the key set and the map no longer agree.
      return "br.com.norleno.appdofuturo.presentation.imc.ImcResultViewModel";
    }
  }
}
