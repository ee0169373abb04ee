/*
 * Navigation action factories for ExamManualDetailFragment: four build actions owned by this
 * fragment from resource ids naming assessment, points of care, point-of-care detail and
 * all-points-of-care destinations, and the rest forward to the same-named methods on
 * MainNavGraphDirections. Nothing is stored, and the private constructor leaves the static methods
 * as the only way in; a NavController navigates with the NavDirections they return.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

public class ExamManualDetailFragmentDirections {
  /**
   * Private so no instance is ever created.
   */
  private ExamManualDetailFragmentDirections() {
  }

  /**
   * Each of the four local actions is an ActionOnlyNavDirections: only the action id travels, with
   * an empty argument bundle, so none of these destinations gets data from this fragment through
   * the action.
   */
  @NonNull
  public static NavDirections actionExamManualDetailFragmentToAssessmentFragment() {
    return new ActionOnlyNavDirections(R.id.action_examManualDetailFragment_to_assessmentFragment);
  }

  /**
   * Compare actionNewHomeFragmentToPointsOfCareFragment below, which reaches a points-of-care
   * destination through MainNavGraphDirections rather than through an id owned by this fragment.
   */
  @NonNull
  public static NavDirections actionExamManualDetailFragmentToPointsOfCareFragment() {
    return new ActionOnlyNavDirections(R.id.action_examManualDetailFragment_to_pointsOfCareFragment);
  }

  @NonNull
  public static NavDirections actionExamManualDetailFragmentToPointOfCareDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_examManualDetailFragment_to_pointOfCareDetailFragment);
  }

  /**
   * The id must stay defined in the navigation resource; R.id constants are resolved at compile
   * time, so removing the action breaks this method's build rather than failing at runtime.
   */
  @NonNull
  public static NavDirections actionExamManualDetailFragmentToAllPointOfCareFragment() {
    return new ActionOnlyNavDirections(R.id.action_examManualDetailFragment_to_allPointOfCareFragment);
  }

  /**
   * From here on every method forwards to MainNavGraphDirections and returns its result as is;
   * editing a destination means editing that class.
   */
  @NonNull
  public static NavDirections startMoreGraph() {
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
   * featureName goes through untouched; the concrete ActionToLoggedFeature return type keeps its
   * own methods open to the caller.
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

  /**
   * Must keep the Comunication spelling of the method it calls on MainNavGraphDirections.
   */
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
   * Forwarded like the others; its name refers to other fragments.
   */
  @NonNull
  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
  }
}
