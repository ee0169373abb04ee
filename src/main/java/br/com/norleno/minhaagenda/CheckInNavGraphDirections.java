/*
 * Builds three argument-free navigation actions shared by the check-in steps; the step Directions
 * classes that offer them forward here, so each action id is written once.
 */
package br.com.norleno.minhaagenda;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CheckInNavGraphDirections {
  private CheckInNavGraphDirections() {
  }

  public static NavDirections actionToCompleteRegisterNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_complete_register_nav_graph);
  }

  public static NavDirections actionToEditAddressNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_edit_address_nav_graph);
  }

  public static NavDirections actionToRegisterAddressNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_register_address_nav_graph);
  }
}
