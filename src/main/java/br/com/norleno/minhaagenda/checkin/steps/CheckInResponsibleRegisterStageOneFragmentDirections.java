/*
 * Lists the navigation actions available from the first stage of registering a responsible person.
 * The only local action moves on to stage two. The other three forward to
 * CheckInNavGraphDirections and return what it builds.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInResponsibleRegisterStageOneFragmentDirections {
  private CheckInResponsibleRegisterStageOneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleRegisterStageOneToFragmentResponsibleRegisterStageTwo(
      ) {
    // ActionOnlyNavDirections holds just the action id, so stage two receives an empty arguments
    // bundle.
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsibleRegisterStageOne_to_fragmentResponsibleRegisterStageTwo);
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
