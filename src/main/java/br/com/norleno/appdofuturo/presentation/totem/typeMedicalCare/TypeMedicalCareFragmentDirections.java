/*
 * Supplies the navigation actions that leave the medical-care-type screen. Each one wraps an
 * action id from R in an ActionOnlyNavDirections that carries no arguments.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.R;

public class TypeMedicalCareFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private TypeMedicalCareFragmentDirections() {
  }

  public static NavDirections actionTypeMedicalCareFragmentToScheduleTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_typeMedicalCareFragment_to_ScheduleTicketFragment);
  }

  public static NavDirections actionTypeMedicalCareFragmentToMoreTypeMedicalCareFragment() {
    return new ActionOnlyNavDirections(R.id.action_typeMedicalCareFragment_to_moreTypeMedicalCareFragment);
  }
}
