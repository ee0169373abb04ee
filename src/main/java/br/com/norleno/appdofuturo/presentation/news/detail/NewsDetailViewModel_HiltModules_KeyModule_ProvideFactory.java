/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * which adds Dagger's non-null check on the returned key.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder lazily, once, on its first use from create, so one factory
   * instance is shared by every caller.
   */
  private static final class InstanceHolder {
    private static final NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
