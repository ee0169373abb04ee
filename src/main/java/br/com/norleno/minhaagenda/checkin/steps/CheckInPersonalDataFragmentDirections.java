/*
 * Lists the seven actions leaving the check-in personal-data step, whose action ids are named
 * after fragmentCheckInProfile, plus the three shared actions forwarded to
 * CheckInNavGraphDirections. The targets are health insurance, image sending, profile editing, the
 * responsible step, pregnancy, confirmation and unit confirmation, so this step can branch in many
 * directions.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInPersonalDataFragmentDirections {
  private CheckInPersonalDataFragmentDirections() {
  }

  public static NavDirections actionFragmentCheckInProfileToFragmentHealthInsurance() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInProfile_to_fragmentHealthInsurance);
  }

  public static NavDirections actionFragmentCheckInProfileToFragmentSendImagem() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInProfile_to_fragmentSendImagem);
  }

  /**
   * Goes to the edit-profile step, whose own Directions class has no forward actions, only the
   * shared ones.
   */
  public static NavDirections actionFragmentCheckInProfileToFragmentEditProfile() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInProfile_to_fragmentEditProfile);
  }

  /**
   * The only action in these classes that targets fragmentResponsible.
   */
  public static NavDirections actionFragmentCheckInProfileToFragmentResponsible() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInProfile_to_fragmentResponsible);
  }

  public static NavDirections actionFragmentCheckInProfileToFragmentPregnancy() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInProfile_to_fragmentPregnancy);
  }

  public static NavDirections actionFragmentCheckInProfileToFragmentCheckInConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInProfile_to_fragmentCheckInConfirmation);
  }

  /**
   * Leads to the confirm-unit step, which can itself go to unit selection or the date picker.
   */
  public static NavDirections actionFragmentCheckInProfileToFragmentConfirmUnit() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCheckInProfile_to_fragmentConfirmUnit);
  }

  /**
   * Shared action; returns the same id as CheckInNavGraphDirections.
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
