/*
 * Builds the three actions out of the check-in redirect step, to the new-prefixed health
 * insurance, image sending and confirmation destinations; unlike the other step classes it offers
 * none of the shared CheckInNavGraphDirections actions.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.R;

public class CheckInRedirectFragmentDirections {
  private CheckInRedirectFragmentDirections() {
  }

  /**
   * These ids differ from the health-insurance and confirmation action ids the other steps use.
   */
  public static NavDirections actionFragmentCheckInRedirectToNewFragmentHealthInsurance() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInRedirect_to_newFragmentHealthInsurance);
  }

  public static NavDirections actionFragmentCheckInRedirectToNewFragmentSendImage() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInRedirect_to_newFragmentSendImage);
  }

  public static NavDirections actionFragmentCheckInRedirectToFragmentNewCheckInConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInRedirect_to_fragmentNewCheckInConfirmation);
  }
}
