/*
 * Offers one static method per navigation route out of the home screen, and each returns a
 * NavDirections for a NavController to follow. Routes named actionHomeFragmentTo... wrap an action
 * id from R.id in an ActionOnlyNavDirections, which carries the id and no arguments. All other
 * routes forward to MainNavGraphDirections, so they use the main graph's actions. If a route's
 * action id or argument list changes in the navigation graph, the matching method here has to
 * change with it.
 */
package br.com.norleno.appdofuturo.presentation.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

public class HomeFragmentDirections {
  /**
   * The private constructor stops anyone from creating an instance, because every member is
   * static.
   */
  private HomeFragmentDirections() {
  }

  /**
   * The returned directions carry only this action id. Navigating with it works only while the
   * current destination, or its graph, defines the action.
   */
  public static NavDirections actionHomeFragmentToPointsOfCareFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_pointsOfCareFragment);
  }

  public static NavDirections actionHomeFragmentToNewsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_newsListFragment);
  }

  public static NavDirections actionHomeFragmentToNewsDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_newsDetailFragment);
  }

  public static NavDirections actionHomeFragmentToExamManualFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_examManualFragment);
  }

  public static NavDirections actionHomeFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment);
  }

  public static NavDirections actionHomeFragmentToCheckinCarouselFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_checkinCarouselFragment);
  }

  /**
   * From here on, each method delegates to MainNavGraphDirections. Home screen code can then reach
   * the main graph's actions through this one class.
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
   * This is the only route here that takes an argument. It returns the specific
   * ActionToLoggedFeature type rather than the plain NavDirections, and that object carries the
   * given LoggedFeature.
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

  public static NavDirections actionToMedicinesNavGraph() {
    return MainNavGraphDirections.actionToMedicinesNavGraph();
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
   * This route differs from actionHomeFragmentToPointsOfCareFragment. That method uses a
   * home-local R.id action, while this one comes from the main graph.
   */
  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
  }
}
