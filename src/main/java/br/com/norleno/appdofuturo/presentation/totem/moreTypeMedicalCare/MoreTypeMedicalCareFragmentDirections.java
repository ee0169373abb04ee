/*
 * Creates NavDirections for the two navigation actions that leave MoreTypeMedicalCareFragment.
 * Each one wraps only an action id and carries no arguments. The private constructor keeps the
 * class as a holder of static methods.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.R;

public class MoreTypeMedicalCareFragmentDirections {
  private MoreTypeMedicalCareFragmentDirections() {
  }

  public static NavDirections actionMoreTypeMedicalCareFragmentToScheduleTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreTypeMedicalCareFragment_to_ScheduleTicketFragment);
  }

  public static NavDirections actionMoreTypeMedicalCareFragmentToServiceIdentificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreTypeMedicalCareFragment_to_serviceIdentificationFragment);
  }
}
