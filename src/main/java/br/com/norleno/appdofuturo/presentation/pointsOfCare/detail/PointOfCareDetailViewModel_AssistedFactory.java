/*
 * Creates PointOfCareDetailViewModel instances for the Hilt view model lookup, needing only an
 * AppAnalytics provider that is resolved inside create.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PointOfCareDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<PointOfCareDetailViewModel> {
  private final Provider<AppAnalytics> analytics;

  @Inject
  PointOfCareDetailViewModel_AssistedFactory(Provider<AppAnalytics> analytics) {
    this.analytics = analytics;
  }

  @Override
  public PointOfCareDetailViewModel create(SavedStateHandle handle) {
    // A new view model is made on each call, and the SavedStateHandle is not passed on.
    return new PointOfCareDetailViewModel(analytics.get());
  }
}
