/*
 * Exposes the one navigation action from the new check-in confirmation step, to the preparation
 * instruction screen, as an argument-free ActionOnlyNavDirections; unlike the Responsible,
 * SelectUnit and SendImage classes, it has no graph-wide actions.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.R;

public class NewCheckInConfirmationFragmentDirections {
  private NewCheckInConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentCheckInConfirmationToPreparationInstructionFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInConfirmation_to_preparationInstructionFragment);
  }
}
