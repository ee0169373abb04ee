/*
 * Gives the navigation actions available from the check-in confirmation step: one move to the
 * preparation-instruction screen and the three shared check-in actions, which delegate to
 * CheckInNavGraphDirections.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInConfirmationFragmentDirections {
  private CheckInConfirmationFragmentDirections() {
  }

  public static NavDirections actionFragmentCheckInConfirmationToPreparationInstructionFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInConfirmation_to_preparationInstructionFragment);
  }

  /**
   * Delegates rather than rebuilding the action, so the id stays defined in one place.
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
