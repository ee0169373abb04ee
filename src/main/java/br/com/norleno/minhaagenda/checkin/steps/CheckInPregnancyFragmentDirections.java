/*
 * Lists the actions from the pregnancy check-in step: on to the pregnancy-time step, or past it to
 * health insurance, image sending or confirmation, plus the three shared actions from
 * CheckInNavGraphDirections.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInPregnancyFragmentDirections {
  private CheckInPregnancyFragmentDirections() {
  }

  /**
   * Leads to the pregnancy-time step, whose class offers the same three forward targets as the
   * remaining actions here, so either path rejoins at insurance, image or confirmation.
   */
  public static NavDirections actionFragmentPregnancyToFragmentPregnancyTime() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPregnancy_to_fragmentPregnancyTime);
  }

  public static NavDirections actionFragmentPregnancyToFragmentHealthInsurance() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPregnancy_to_fragmentHealthInsurance);
  }

  public static NavDirections actionFragmentPregnancyToFragmentSendImagem() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPregnancy_to_fragmentSendImagem);
  }

  public static NavDirections actionFragmentPregnancyToFragmentCheckInConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPregnancy_to_fragmentCheckInConfirmation);
  }

  /**
   * Delegates, so the shared id is defined once.
   */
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
