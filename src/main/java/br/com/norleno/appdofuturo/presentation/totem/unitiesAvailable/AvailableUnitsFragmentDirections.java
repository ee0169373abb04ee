/*
 * Supplies the two navigation actions out of the available-units screen as argument-free
 * ActionOnlyNavDirections. One leads to the medical-care-type screen and the other to the main
 * navigation graph.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.R;

public class AvailableUnitsFragmentDirections {
  /**
   * Private, so only the static action methods are used.
   */
  private AvailableUnitsFragmentDirections() {
  }

  public static NavDirections actionUnitsAvailableFragmentToTypeMedicalCareFragment() {
    return new ActionOnlyNavDirections(R.id.action_UnitsAvailableFragment_to_TypeMedicalCareFragment);
  }

  public static NavDirections actionAvailableUnitsFragmentToMainNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_availableUnitsFragment_to_main_nav_graph);
  }
}
