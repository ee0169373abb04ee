/*
 * Offers the one navigation action from the medical request confirmation screen to the schedule
 * ticket fragment; it carries no arguments, only the action id.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.R;

public class MedicalRequestConfirmationDirections {
  private MedicalRequestConfirmationDirections() {
  }

  @NonNull
  public static NavDirections actionMedicalRequestConfirmationToScheduleTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_medicalRequestConfirmation_to_ScheduleTicketFragment);
  }
}
