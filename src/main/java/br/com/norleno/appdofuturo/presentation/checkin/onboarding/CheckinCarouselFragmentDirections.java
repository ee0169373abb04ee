/*
 * Static factories for the navigation directions reachable from the check-in carousel screen. One
 * action is local: it leads from the carousel to the check-in form. Every other method forwards
 * unchanged to the same-named factory on MainNavGraphDirections. The class holds no state, and
 * each returned NavDirections is meant for androidx NavController.navigate.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

public class CheckinCarouselFragmentDirections {
  /**
   * The private constructor blocks instantiation, since every member is static.
   */
  private CheckinCarouselFragmentDirections() {
  }

  /**
   * The only action defined for this screen itself. It wraps the R resource id of the
   * carousel-to-form action in an ActionOnlyNavDirections, which carries no arguments. The form
   * screen therefore gets nothing from the carousel through this call, and renaming the action in
   * the graph means this id reference changes too.
   */
  public static NavDirections actionCheckinCarouselFragmentToCheckinFormFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkinCarouselFragment_to_checkinFormFragment);
  }

  /**
   * From here on every factory is a plain pass-through, identical to the one on the check-in form
   * screen's directions. Edit the destination in MainNavGraphDirections or the graph, not here.
   */
  public static NavDirections startMoreGraph() {
    return MainNavGraphDirections.startMoreGraph();
  }

  public static NavDirections actionToNewGraph() {
    return MainNavGraphDirections.actionToNewGraph();
  }

  public static NavDirections actionToMySchedules() {
    return MainNavGraphDirections.actionToMySchedules();
  }

  public static NavDirections actionToResultItensNavGraph() {
    return MainNavGraphDirections.actionToResultItensNavGraph();
  }

  public static NavDirections actionToResultViewPdfNavGraph() {
    return MainNavGraphDirections.actionToResultViewPdfNavGraph();
  }

  public static NavDirections actionToResultResultListNavGraph() {
    return MainNavGraphDirections.actionToResultResultListNavGraph();
  }

  public static NavDirections actionToLgpdNavGraph() {
    return MainNavGraphDirections.actionToLgpdNavGraph();
  }

  public static NavDirections actionToTermsNavGraph() {
    return MainNavGraphDirections.actionToTermsNavGraph();
  }

  public static NavDirections actionToLgpdPdfNavGraph() {
    return MainNavGraphDirections.actionToLgpdPdfNavGraph();
  }

  /**
   * The only pass-through that takes an argument. The LoggedFeature value goes straight on, and
   * the concrete ActionToLoggedFeature type is kept instead of NavDirections.
   */
  public static MainNavGraphDirections.ActionToLoggedFeature actionToLoggedFeature(
      LoggedFeature featureName) {
    return MainNavGraphDirections.actionToLoggedFeature(featureName);
  }

  public static NavDirections actionToNotificationFeature() {
    return MainNavGraphDirections.actionToNotificationFeature();
  }

  public static NavDirections actionToAddressList() {
    return MainNavGraphDirections.actionToAddressList();
  }

  public static NavDirections actionToContactList() {
    return MainNavGraphDirections.actionToContactList();
  }

  public static NavDirections actionToMedicalCareList() {
    return MainNavGraphDirections.actionToMedicalCareList();
  }

  public static NavDirections actionToAddressNavGraph() {
    return MainNavGraphDirections.actionToAddressNavGraph();
  }

  public static NavDirections actionToEditAddressNavGraph() {
    return MainNavGraphDirections.actionToEditAddressNavGraph();
  }

  public static NavDirections actionToPhoneNavGraph() {
    return MainNavGraphDirections.actionToPhoneNavGraph();
  }

  public static NavDirections actionToEmailNavGraph() {
    return MainNavGraphDirections.actionToEmailNavGraph();
  }

  public static NavDirections actionToComunicationNavGraph() {
    return MainNavGraphDirections.actionToComunicationNavGraph();
  }

  public static NavDirections actionToPrivacyPortalNavGraph() {
    return MainNavGraphDirections.actionToPrivacyPortalNavGraph();
  }

  public static NavDirections actionToLoginCpfNavGraph() {
    return MainNavGraphDirections.actionToLoginCpfNavGraph();
  }

  public static NavDirections actionToLoginTokenValidateNavGraph() {
    return MainNavGraphDirections.actionToLoginTokenValidateNavGraph();
  }

  public static NavDirections actionToPointOfCareNavGraph() {
    return MainNavGraphDirections.actionToPointOfCareNavGraph();
  }

  public static NavDirections actionToCompleteRegisterNavGraph() {
    return MainNavGraphDirections.actionToCompleteRegisterNavGraph();
  }

  public static NavDirections actionToSocialNameNavGraph() {
    return MainNavGraphDirections.actionToSocialNameNavGraph();
  }

  /**
   * Its name mentions a home fragment, yet it appears here because every graph-wide action is
   * repeated on this screen's directions.
   */
  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
  }
}
