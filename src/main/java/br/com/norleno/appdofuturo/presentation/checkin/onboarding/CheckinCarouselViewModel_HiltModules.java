/*
 * Registers CheckinCarouselViewModel with Dagger in two parts. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckinCarouselViewModel_HiltModules {
  private CheckinCarouselViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide, since both name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselViewModel")
    public abstract ViewModel binds(CheckinCarouselViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselViewModel";
    }
  }
}
