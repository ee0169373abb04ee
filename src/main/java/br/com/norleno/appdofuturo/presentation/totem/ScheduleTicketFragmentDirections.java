/*
 * Supplies the navigation actions that ScheduleTicketFragment can take, each returned as a
 * NavDirections value for a NavController. One action is local to this screen and leads to the new
 * home fragment by its R.id action id; every other method forwards unchanged to
 * MainNavGraphDirections, so those targets are graph-wide actions shared with other screens and
 * are changed only in the main graph. No method takes arguments except actionToLoggedFeature,
 * which requires a LoggedFeature.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

public class ScheduleTicketFragmentDirections {
  /**
   * Private so the class is used only through its static methods and never instantiated.
   */
  private ScheduleTicketFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionScheduleTicketFragmentToNewHomeFragment() {
    // ActionOnlyNavDirections holds just the action id with empty arguments, so the home screen
    // receives no ticket or other data through this action.
    return new ActionOnlyNavDirections(R.id.action_ScheduleTicketFragment_to_newHomeFragment);
  }

  @NonNull
  public static NavDirections startMoreGraph() {
    // Delegates to the main graph's global action; changing where it leads means changing the main
    // graph, not this method.
    return MainNavGraphDirections.startMoreGraph();
  }

  @NonNull
  public static NavDirections actionToNewGraph() {
    return MainNavGraphDirections.actionToNewGraph();
  }

  @NonNull
  public static NavDirections actionToMySchedules() {
    return MainNavGraphDirections.actionToMySchedules();
  }

  @NonNull
  public static NavDirections actionToResultItensNavGraph() {
    return MainNavGraphDirections.actionToResultItensNavGraph();
  }

  @NonNull
  public static NavDirections actionToResultViewPdfNavGraph() {
    return MainNavGraphDirections.actionToResultViewPdfNavGraph();
  }

  @NonNull
  public static NavDirections actionToResultResultListNavGraph() {
    return MainNavGraphDirections.actionToResultResultListNavGraph();
  }

  @NonNull
  public static NavDirections actionToLgpdNavGraph() {
    return MainNavGraphDirections.actionToLgpdNavGraph();
  }

  @NonNull
  public static NavDirections actionToTermsNavGraph() {
    return MainNavGraphDirections.actionToTermsNavGraph();
  }

  @NonNull
  public static NavDirections actionToLgpdPdfNavGraph() {
    return MainNavGraphDirections.actionToLgpdPdfNavGraph();
  }

  /**
   * Returns the specific MainNavGraphDirections.ActionToLoggedFeature type rather than plain
   * NavDirections, carrying the given non-null featureName into the action.
   */
  @NonNull
  public static MainNavGraphDirections.ActionToLoggedFeature actionToLoggedFeature(
      @NonNull LoggedFeature featureName) {
    return MainNavGraphDirections.actionToLoggedFeature(featureName);
  }

  @NonNull
  public static NavDirections actionToNotificationFeature() {
    return MainNavGraphDirections.actionToNotificationFeature();
  }

  @NonNull
  public static NavDirections actionToAddressList() {
    return MainNavGraphDirections.actionToAddressList();
  }

  @NonNull
  public static NavDirections actionToContactList() {
    return MainNavGraphDirections.actionToContactList();
  }

  @NonNull
  public static NavDirections actionToMedicalCareList() {
    return MainNavGraphDirections.actionToMedicalCareList();
  }

  @NonNull
  public static NavDirections actionToAddressNavGraph() {
    return MainNavGraphDirections.actionToAddressNavGraph();
  }

  @NonNull
  public static NavDirections actionToEditAddressNavGraph() {
    return MainNavGraphDirections.actionToEditAddressNavGraph();
  }

  @NonNull
  public static NavDirections actionToPhoneNavGraph() {
    return MainNavGraphDirections.actionToPhoneNavGraph();
  }

  @NonNull
  public static NavDirections actionToEmailNavGraph() {
    return MainNavGraphDirections.actionToEmailNavGraph();
  }

  @NonNull
  public static NavDirections actionToComunicationNavGraph() {
    return MainNavGraphDirections.actionToComunicationNavGraph();
  }

  @NonNull
  public static NavDirections actionToPrivacyPortalNavGraph() {
    return MainNavGraphDirections.actionToPrivacyPortalNavGraph();
  }

  @NonNull
  public static NavDirections actionToLoginCpfNavGraph() {
    return MainNavGraphDirections.actionToLoginCpfNavGraph();
  }

  @NonNull
  public static NavDirections actionToLoginTokenValidateNavGraph() {
    return MainNavGraphDirections.actionToLoginTokenValidateNavGraph();
  }

  @NonNull
  public static NavDirections actionToPointOfCareNavGraph() {
    return MainNavGraphDirections.actionToPointOfCareNavGraph();
  }

  @NonNull
  public static NavDirections actionToCompleteRegisterNavGraph() {
    return MainNavGraphDirections.actionToCompleteRegisterNavGraph();
  }

  @NonNull
  public static NavDirections actionToSocialNameNavGraph() {
    return MainNavGraphDirections.actionToSocialNameNavGraph();
  }

  /**
   * Despite the fragment-to-fragment name, this also comes from the main graph rather than from a
   * local action of this screen.
   */
  @NonNull
  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
  }
}
