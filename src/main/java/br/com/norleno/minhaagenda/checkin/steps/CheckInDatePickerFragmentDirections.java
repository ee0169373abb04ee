/*
 * Lists where the check-in date-picker step can go next: four forward actions, to health
 * insurance, image sending, pregnancy or straight to confirmation, plus the three shared check-in
 * actions from CheckInNavGraphDirections. Which branch is taken is decided by the caller; this
 * class only builds the argument-free action objects.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInDatePickerFragmentDirections {
  private CheckInDatePickerFragmentDirections() {
  }

  public static NavDirections actionFragmentCheckInDatePickerToFragmentHealthInsurance() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInDatePicker_to_fragmentHealthInsurance);
  }

  public static NavDirections actionFragmentCheckInDatePickerToFragmentSendImagem() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInDatePicker_to_fragmentSendImagem);
  }

  public static NavDirections actionFragmentCheckInDatePickerToFragmentPregnancy() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInDatePicker_to_fragmentPregnancy);
  }

  /**
   * Skips the insurance, image and pregnancy steps and goes directly to confirmation.
   */
  public static NavDirections actionFragmentCheckInDatePickerToFragmentCheckInConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInDatePicker_to_fragmentCheckInConfirmation);
  }

  /**
   * Forwards to the graph-level factory, so it yields the same action id as
   * CheckInNavGraphDirections.
   */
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
