/*
 * Registers ScheduleTicketFragmentViewModel with Hilt's view-model lookup through two Dagger
 * modules sharing one key. KeyModule adds the class's fully qualified name to a set of strings,
 * and BindsModule maps that same string to the view model, bound as ViewModel, in a map.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleTicketFragmentViewModel_HiltModules {
  private ScheduleTicketFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text is the same string KeyModule.provide returns, tying the set entry to this
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragmentViewModel")
    public abstract ViewModel binds(ScheduleTicketFragmentViewModel vm);
  }
}
