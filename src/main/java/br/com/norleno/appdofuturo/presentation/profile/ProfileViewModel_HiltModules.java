/*
 * Registers ProfileViewModel with Hilt's ViewModel support through two Dagger modules. BindsModule
 * puts the instance into a map of ViewModel keyed by the class's fully qualified name. KeyModule
 * adds that same name to a set of strings.
 */
package br.com.norleno.appdofuturo.presentation.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal, character for character, the string in KeyModule and the class's
     * real name; a rename or move that skips either string leaves the two entries out of step.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel";
    }
  }
}
