/*
 * Registers NewsListViewModel with Hilt's view model lookup through two Dagger modules: KeyModule
 * adds the view model's fully qualified class name to a set of strings, and BindsModule maps that
 * same name to the view model as a ViewModel.
 */
package br.com.norleno.appdofuturo.presentation.news.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsListViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds below, since the set entry and the map entry are
      // matched by this name.
      return "br.com.norleno.appdofuturo.presentation.news.list.NewsListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.news.list.NewsListViewModel")
    public abstract ViewModel binds(NewsListViewModel viewmodel);
  }

  private NewsListViewModel_HiltModules() {
  }
}
