/*
 * Performs Dagger field injection for NotificationListFragment: injectMembers takes a SharedPref
 * from the stored provider and assigns it to the fragment's sharedPref field through the static
 * injectSharedPref, which callers already holding an instance can also use directly.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.ui;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public NotificationListFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new NotificationListFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // The provider is asked on each call, so whether fragments share one SharedPref depends on
    // that provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(NotificationListFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
