/*
 * Declares the single hook through which a CheckinCarouselItemFragment receives its injected
 * members.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

public interface CheckinCarouselItemFragment_GeneratedInjector {
  void injectCheckinCarouselItemFragment(CheckinCarouselItemFragment checkinCarouselItemFragment);
}
