/*
 * Registers NewsDetailViewModel with Hilt. KeyModule adds the view model's fully qualified class
 * name to a set of strings. BindsModule maps that same string to the view model in a map of
 * ViewModel.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsDetailViewModel_HiltModules {
  private NewsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This map key must match KeyModule.provide's string exactly, so that the set entry and the
     * map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailViewModel")
    public abstract ViewModel binds(NewsDetailViewModel vm);

    private BindsModule() {
    }
  }
}
