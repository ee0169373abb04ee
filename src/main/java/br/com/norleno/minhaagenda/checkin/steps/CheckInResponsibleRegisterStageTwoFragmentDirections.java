/*
 * Builds the navigation actions that leave the second stage of responsible-person registration.
 * The four local actions lead to the same destinations as CheckInResponsibleFragmentDirections:
 * health insurance, image upload, pregnancy and confirmation. They use their own action ids, and
 * the caller decides which one to take. The remaining three reuse the graph-level actions from
 * CheckInNavGraphDirections.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInResponsibleRegisterStageTwoFragmentDirections {
  private CheckInResponsibleRegisterStageTwoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleRegisterToFragmentHealthInsurance() {
    // These action ids start with fragmentResponsibleRegister, not
    // fragmentResponsibleRegisterStageTwo, so match that spelling when looking them up in R.
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsibleRegister_to_fragmentHealthInsurance);
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleRegisterToFragmentSendImagem() {
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsibleRegister_to_fragmentSendImagem);
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleRegisterToFragmentPregnancy() {
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsibleRegister_to_fragmentPregnancy);
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleRegisterToFragmentCheckInConfirmation(
      ) {
    // Leads to the same confirmation destination as the responsible step, but through a separate
    // action id.
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsibleRegister_to_fragmentCheckInConfirmation);
  }

  @NonNull
  public static NavDirections actionToCompleteRegisterNavGraph() {
    return CheckInNavGraphDirections.actionToCompleteRegisterNavGraph();
  }

  @NonNull
  public static NavDirections actionToEditAddressNavGraph() {
    return CheckInNavGraphDirections.actionToEditAddressNavGraph();
  }

  @NonNull
  public static NavDirections actionToRegisterAddressNavGraph() {
    return CheckInNavGraphDirections.actionToRegisterAddressNavGraph();
  }
}
