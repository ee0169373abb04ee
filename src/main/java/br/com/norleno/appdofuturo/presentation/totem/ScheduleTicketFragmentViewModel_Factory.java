/*
 * Builds ScheduleTicketFragmentViewModel instances for Dagger by pulling a RetrofitRepository from
 * its provider on each get() and passing it to the constructor. create wraps a provider in a new
 * factory, and newInstance performs the construction directly, so both paths end in the same
 * constructor call.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import br.com.norleno.appdofuturo.data.RetrofitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleTicketFragmentViewModel_Factory implements Factory<ScheduleTicketFragmentViewModel> {
  // Held as a Provider, so the repository is looked up on each get() call rather than when the
  // factory is made.
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  public ScheduleTicketFragmentViewModel_Factory(
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
  }

  @Override
  public ScheduleTicketFragmentViewModel get() {
    return newInstance(retrofitRepositoryProvider.get());
  }

  public static ScheduleTicketFragmentViewModel_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    return new ScheduleTicketFragmentViewModel_Factory(retrofitRepositoryProvider);
  }

  public static ScheduleTicketFragmentViewModel newInstance(RetrofitRepository retrofitRepository) {
    return new ScheduleTicketFragmentViewModel(retrofitRepository);
  }
}
