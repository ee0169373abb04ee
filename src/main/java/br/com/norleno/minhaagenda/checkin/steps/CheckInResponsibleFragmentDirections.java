/*
 * Supplies the navigation actions that leave the responsible-person step of check-in. Each local
 * method wraps one action id from R in an ActionOnlyNavDirections, which carries no arguments, and
 * a caller hands the result to a NavController. The last three methods return whatever
 * CheckInNavGraphDirections builds, so those graph-wide destinations are also reachable through
 * this class.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInResponsibleFragmentDirections {
  /**
   * Private constructor: the class only holds static factories and is never instantiated.
   */
  private CheckInResponsibleFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleToFragmentHealthInsurance() {
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsible_to_fragmentHealthInsurance);
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleToFragmentSendImagem() {
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsible_to_fragmentSendImagem);
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleToFragmentPregnancy() {
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsible_to_fragmentPregnancy);
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleToFragmentCheckInConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsible_to_fragmentCheckInConfirmation);
  }

  @NonNull
  public static NavDirections actionFragmentResponsibleToFragmentResponsibleRegisterStageOne() {
    // Starts registering a new responsible person; the stage-one directions class continues from
    // there.
    return new ActionOnlyNavDirections(R.id.action_fragmentResponsible_to_fragmentResponsibleRegisterStageOne);
  }

  @NonNull
  public static NavDirections actionToCompleteRegisterNavGraph() {
    // Delegates rather than rebuilding, so the action id stays defined in one place.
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
