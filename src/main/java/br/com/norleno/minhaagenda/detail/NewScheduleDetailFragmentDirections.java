/*
 * Gives one static factory for the action to the preparation instruction destination, returning an
 * ActionOnlyNavDirections with that action id and an empty argument set.
 */
package br.com.norleno.minhaagenda.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.R;

public class NewScheduleDetailFragmentDirections {
  private NewScheduleDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewDetailFragmentToPreparationInstructionFragment() {
    return new ActionOnlyNavDirections(R.id.action_newDetailFragment_to_preparationInstructionFragment);
  }
}
