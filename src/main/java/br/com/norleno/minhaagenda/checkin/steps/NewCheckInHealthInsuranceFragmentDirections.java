/*
 * Exposes the single navigation action out of the new health insurance step, to the new
 * image-upload step, carrying only the action id and no arguments.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.R;

public class NewCheckInHealthInsuranceFragmentDirections {
  private NewCheckInHealthInsuranceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentHealthInsuranceToNewFragmentSendImage() {
    return new ActionOnlyNavDirections(R.id.action_fragmentHealthInsurance_to_newFragmentSendImage);
  }
}
