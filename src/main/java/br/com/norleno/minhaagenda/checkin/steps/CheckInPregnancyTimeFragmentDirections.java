/*
 * Lists where the pregnancy-time check-in step can go: health insurance, image sending or
 * confirmation, plus the three shared actions forwarded to CheckInNavGraphDirections.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInPregnancyTimeFragmentDirections {
  private CheckInPregnancyTimeFragmentDirections() {
  }

  /**
   * Each call builds a fresh ActionOnlyNavDirections holding only the action id, so no value
   * chosen on this step travels in the action's arguments.
   */
  public static NavDirections actionFragmentPregnancyTimeToFragmentHealthInsurance() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPregnancyTime_to_fragmentHealthInsurance);
  }

  public static NavDirections actionFragmentPregnancyTimeToFragmentSendImagem() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPregnancyTime_to_fragmentSendImagem);
  }

  /**
   * Goes straight to confirmation, skipping insurance and image sending.
   */
  public static NavDirections actionFragmentPregnancyTimeToFragmentCheckInConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPregnancyTime_to_fragmentCheckInConfirmation);
  }

  public static NavDirections actionToCompleteRegisterNavGraph() {
    return CheckInNavGraphDirections.actionToCompleteRegisterNavGraph();
  }

  public static NavDirections actionToEditAddressNavGraph() {
    return CheckInNavGraphDirections.actionToEditAddressNavGraph();
  }

  public static NavDirections actionToRegisterAddressNavGraph() {
    return CheckInNavGraphDirections.actionToRegisterAddressNavGraph();
  }
}
