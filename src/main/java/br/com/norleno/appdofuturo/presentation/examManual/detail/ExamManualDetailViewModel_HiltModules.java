/*
 * Registers ExamManualDetailViewModel with Dagger multibindings. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamManualDetailViewModel_HiltModules {
  private ExamManualDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailViewModel")
    public abstract ViewModel binds(ExamManualDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailViewModel";
    }
  }
}
