/*
 * Lists the navigation actions offered from the confirm-unit check-in step: two moves to other
 * steps built from R.id action ids, and three shared actions that forward to
 * CheckInNavGraphDirections.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInConfirmUnitFragmentDirections {
  private CheckInConfirmUnitFragmentDirections() {
  }

  /**
   * Each call returns a new ActionOnlyNavDirections carrying only the action id and no arguments,
   * so the target screen receives an empty argument bundle.
   */
  public static NavDirections actionFragmentCheckInConfirmUnitToFragmentCheckInSelectUnit() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInConfirmUnit_to_fragmentCheckInSelectUnit);
  }

  public static NavDirections actionFragmentCheckInConfirmUnitToFragmentCheckInDatePicker() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInConfirmUnit_to_fragmentCheckInDatePicker);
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
