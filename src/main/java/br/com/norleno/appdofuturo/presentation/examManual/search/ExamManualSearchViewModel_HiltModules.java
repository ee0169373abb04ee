/*
 * Registers ExamManualSearchViewModel in two multibindings keyed by its fully qualified class
 * name. KeyModule adds the name to a set of strings, and BindsModule puts the view model into a
 * map of ViewModel under the same name.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamManualSearchViewModel_HiltModules {
  private ExamManualSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchViewModel")
    public abstract ViewModel binds(ExamManualSearchViewModel vm);
  }
}
