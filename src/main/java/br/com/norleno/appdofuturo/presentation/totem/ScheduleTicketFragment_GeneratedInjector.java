/*
 * Declares the method a Dagger component uses to inject ScheduleTicketFragment.
 */
package br.com.norleno.appdofuturo.presentation.totem;

public interface ScheduleTicketFragment_GeneratedInjector {
  void injectScheduleTicketFragment(ScheduleTicketFragment scheduleTicketFragment);
}
