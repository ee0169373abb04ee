/*
 * Offers the health-insurance check-in step one forward action, to image sending, plus the three
 * shared actions forwarded to CheckInNavGraphDirections.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInHealthInsuranceFragmentDirections {
  private CheckInHealthInsuranceFragmentDirections() {
  }

  /**
   * Image sending is the only next step this class reaches; like every action here, it carries no
   * arguments.
   */
  public static NavDirections actionFragmentHealthInsuranceToFragmentSendImagem() {
    return new ActionOnlyNavDirections(R.id.action_fragmentHealthInsurance_to_fragmentSendImagem);
  }

  public static NavDirections actionToCompleteRegisterNavGraph() {
    return CheckInNavGraphDirections.actionToCompleteRegisterNavGraph();
  }

  public static NavDirections actionToEditAddressNavGraph() {
    return CheckInNavGraphDirections.actionToEditAddressNavGraph();
  }

  public static NavDirections actionToRegisterAddressNavGraph() {
    return CheckInNavGraphDirections.actionToRegisterAddressNavGraph();
  }
}
