/*
 * Declares the single hook through which a CheckinFormFragment receives its injected members.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form;

public interface CheckinFormFragment_GeneratedInjector {
  void injectCheckinFormFragment(CheckinFormFragment checkinFormFragment);
}
