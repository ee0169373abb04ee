/*
 * Performs Dagger field injection for NewsListFragment: injectMembers takes a SharedPref from the
 * stored provider and assigns it to the fragment's sharedPref field through the static
 * injectSharedPref.
 */
package br.com.norleno.appdofuturo.presentation.news.list;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public NewsListFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<NewsListFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new NewsListFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The provider is asked on each call, so whether fragments share one SharedPref depends on
    // that provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(NewsListFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
