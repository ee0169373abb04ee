/*
 * Creates NotificationListViewModel instances for the Hilt view model lookup. Unlike the news
 * factories, it pairs AppAnalytics with a RetrofitRepository, and both arrive as providers that
 * are resolved only inside create.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NotificationListViewModel_AssistedFactory implements ViewModelAssistedFactory<NotificationListViewModel> {
  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  NotificationListViewModel_AssistedFactory(Provider<RetrofitRepository> retrofitRepository,
      Provider<AppAnalytics> analytics) {
    this.retrofitRepository = retrofitRepository;
    this.analytics = analytics;
  }

  @Override
  public NotificationListViewModel create(SavedStateHandle handle) {
    // Arguments are passed repository first, then analytics, and the SavedStateHandle is ignored.
    return new NotificationListViewModel(retrofitRepository.get(), analytics.get());
  }
}
