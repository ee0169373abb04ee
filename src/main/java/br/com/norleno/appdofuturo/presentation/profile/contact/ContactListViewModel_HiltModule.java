/*
 * Adds ContactListViewModel_AssistedFactory to the string-keyed map of view model factories, using
 * ContactListViewModel's fully qualified class name as the key so lookups by that name find it.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ContactListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.profile.contact.ContactListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ContactListViewModel_AssistedFactory factory);
}
