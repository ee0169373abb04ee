/*
 * Registers ContactListViewModel with Hilt's view model support. BindsModule puts the instance
 * into a string-keyed map of ViewModel under the class's fully qualified name, and KeyModule adds
 * that same name to a set of strings. Both string literals are identical, so the map key and the
 * set entry name the same class.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactListViewModel_HiltModules {
  private ContactListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.profile.contact.ContactListViewModel")
    public abstract ViewModel binds(ContactListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.profile.contact.ContactListViewModel";
    }
  }
}
