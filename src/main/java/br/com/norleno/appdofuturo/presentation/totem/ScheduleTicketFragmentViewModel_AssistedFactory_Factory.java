/*
 * Supplies ScheduleTicketFragmentViewModel_AssistedFactory instances to the dependency graph. The
 * repository provider passed to the constructor is kept and, on each get, handed to newInstance,
 * which wraps it in a new assisted factory. The static create builds this factory itself.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import br.com.norleno.appdofuturo.data.RetrofitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleTicketFragmentViewModel_AssistedFactory_Factory implements Factory<ScheduleTicketFragmentViewModel_AssistedFactory> {
  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  public ScheduleTicketFragmentViewModel_AssistedFactory_Factory(
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
  }

  @Override
  public ScheduleTicketFragmentViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory, but all of them share the same provider object
    // stored in this factory.
    return newInstance(retrofitRepositoryProvider);
  }

  public static ScheduleTicketFragmentViewModel_AssistedFactory_Factory create(
      Provider<RetrofitRepository> retrofitRepositoryProvider) {
    return new ScheduleTicketFragmentViewModel_AssistedFactory_Factory(retrofitRepositoryProvider);
  }

  public static ScheduleTicketFragmentViewModel_AssistedFactory newInstance(
      Provider<RetrofitRepository> retrofitRepository) {
    return new ScheduleTicketFragmentViewModel_AssistedFactory(retrofitRepository);
  }
}
