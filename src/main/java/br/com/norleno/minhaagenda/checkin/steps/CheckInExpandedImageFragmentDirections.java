/*
 * Exposes only the three shared check-in actions for the expanded-image step, each delegating to
 * CheckInNavGraphDirections; the step has no forward actions of its own here.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;

public class CheckInExpandedImageFragmentDirections {
  private CheckInExpandedImageFragmentDirections() {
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
