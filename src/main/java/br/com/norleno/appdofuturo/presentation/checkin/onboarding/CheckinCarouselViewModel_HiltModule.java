/*
 * Adds CheckinCarouselViewModel_AssistedFactory to Dagger's ViewModel factory map, keyed by the
 * string naming CheckinCarouselViewModel's full class name.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CheckinCarouselViewModel_HiltModule {
  /**
   * Dagger rejects any second binding that uses this same map key.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CheckinCarouselViewModel_AssistedFactory factory);
}
