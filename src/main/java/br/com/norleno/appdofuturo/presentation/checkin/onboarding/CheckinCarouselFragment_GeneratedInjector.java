/*
 * Declares the single hook through which a CheckinCarouselFragment receives its injected members.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

public interface CheckinCarouselFragment_GeneratedInjector {
  void injectCheckinCarouselFragment(CheckinCarouselFragment checkinCarouselFragment);
}
