/*
 * Builds a NavDirections that carries only the action id leading to the preparation instruction
 * destination and passes no arguments; the private constructor leaves the static method as the
 * only way in.
 */
package br.com.norleno.minhaagenda.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.R;

public class NewFreeScheduleDetailFragmentDirections {
  private NewFreeScheduleDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewDetailFragmentToPreparationInstructionFragment() {
    return new ActionOnlyNavDirections(R.id.action_newDetailFragment_to_preparationInstructionFragment);
  }
}
