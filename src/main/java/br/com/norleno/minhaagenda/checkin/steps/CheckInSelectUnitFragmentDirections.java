/*
 * Offers the navigation actions from the unit-selection step of check-in. There is one
 * argument-free action to the date picker, plus the three graph-wide actions taken from
 * CheckInNavGraphDirections. Each call returns a fresh NavDirections for a NavController to
 * navigate with.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInSelectUnitFragmentDirections {
  private CheckInSelectUnitFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentCheckInSelectUnitToFragmentCheckInDatePicker() {
    // No unit travels with this action; the date picker gets an empty arguments bundle.
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInSelectUnit_to_fragmentCheckInDatePicker);
  }

  @NonNull
  public static NavDirections actionToCompleteRegisterNavGraph() {
    return CheckInNavGraphDirections.actionToCompleteRegisterNavGraph();
  }

  @NonNull
  public static NavDirections actionToEditAddressNavGraph() {
    return CheckInNavGraphDirections.actionToEditAddressNavGraph();
  }

  @NonNull
  public static NavDirections actionToRegisterAddressNavGraph() {
    return CheckInNavGraphDirections.actionToRegisterAddressNavGraph();
  }
}
