/*
 * Gives the news detail screen its navigation actions. Every static method forwards to the method
 * of the same name on MainNavGraphDirections and returns its result unchanged, so the screen
 * reaches the destinations of the main graph without declaring any of its own. Only
 * actionToLoggedFeature takes an argument.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

public class NewsDetailFragmentDirections {
  /**
   * The private constructor stops instantiation; the class is used only through its static
   * methods.
   */
  private NewsDetailFragmentDirections() {
  }

  /**
   * The target destination and any arguments come from MainNavGraphDirections. Retargeting an
   * action means changing it there; editing this class does not change the target.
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
   * This is the only forwarder with a parameter. It returns the concrete ActionToLoggedFeature
   * type instead of plain NavDirections, so callers keep any members that type adds beyond the
   * interface.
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
   * This one forwards exactly like the rest. The returned directions are those the main graph
   * defines under this name, whatever screens the name mentions.
   */
  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
  }
}
