/*
 * Builds the navigation requests that leave the exam manual search screen. The one action specific
 * to this screen leads to the exam manual detail screen. It is a nested NavDirections class that
 * keeps its ExamManual in a map and turns it into a Bundle when the arguments are asked for. Every
 * other static method returns the matching MainNavGraphDirections action. Callers get an action
 * from a static method, may replace its argument with setExamManual, and then pass it on as a
 * NavDirections.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.domain.ExamManual;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

import java.io.Serializable;
import java.util.HashMap;

public class ExamManualSearchFragmentDirections {
  /**
   * Private, so the class is only a holder of static factory methods.
   */
  private ExamManualSearchFragmentDirections() {
  }

  /**
   * Needs a non-null ExamManual: the action's constructor throws IllegalArgumentException at once
   * on null.
   */
  public static ActionExamManualSearchFragmentToExamManualDetailFragment actionExamManualSearchFragmentToExamManualDetailFragment(
      ExamManual examManual) {
    return new ActionExamManualSearchFragmentToExamManualDetailFragment(examManual);
  }

  /**
   * This method and the static methods after it add nothing of their own. Each forwards to the
   * method of the same name on MainNavGraphDirections, so code on this screen reaches the
   * graph-wide actions through this class.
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
   * The only forwarding method that takes an argument; the LoggedFeature value is passed through
   * unchanged.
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

  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
  }

  /**
   * Carries one argument under the key "examManual". Two instances are equal when their manuals
   * are equal and their action ids match.
   */
  public static class ActionExamManualSearchFragmentToExamManualDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value. It holds "examManual" once construction succeeds,
     * because the constructor and the setter both reject null before storing.
     */
    private final HashMap arguments = new HashMap();

    private ActionExamManualSearchFragmentToExamManualDetailFragment(ExamManual examManual) {
      if (examManual == null) {
        throw new IllegalArgumentException("Argument \"examManual\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examManual", examManual);
    }

    /**
     * Replaces the stored manual and returns this same instance, so calls can be chained; the null
     * check matches the constructor's.
     */
    public ActionExamManualSearchFragmentToExamManualDetailFragment setExamManual(
        ExamManual examManual) {
      if (examManual == null) {
        throw new IllegalArgumentException("Argument \"examManual\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examManual", examManual);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setExamManual shows up in the next call.
      // Anything that reads the Bundle must use the same "examManual" key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("examManual")) {
        ExamManual examManual = (ExamManual) arguments.get("examManual");
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. The test is on the declared ExamManual class, not on the runtime object.
        if (Parcelable.class.isAssignableFrom(ExamManual.class) || examManual == null) {
          __result.putParcelable("examManual", Parcelable.class.cast(examManual));
        } else if (Serializable.class.isAssignableFrom(ExamManual.class)) {
          __result.putSerializable("examManual", Serializable.class.cast(examManual));
        } else {
          // If ExamManual implements neither interface, the failure appears only here, when the
          // arguments are requested, not when the action is created.
          throw new UnsupportedOperationException(ExamManual.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ExamManual getExamManual() {
      return (ExamManual) arguments.get("examManual");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionExamManualSearchFragmentToExamManualDetailFragment that = (ActionExamManualSearchFragmentToExamManualDetailFragment) object;
      // An argument present on only one side makes the actions unequal before any values are
      // compared.
      if (arguments.containsKey("examManual") != that.arguments.containsKey("examManual")) {
        return false;
      }
      // Manuals are compared with ExamManual.equals, so action equality follows whatever that
      // method defines.
      if (getExamManual() != null ? !getExamManual().equals(that.getExamManual()) : that.getExamManual() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the manual's hash and the action id with the usual multiplier of 31. For example, a
      // manual hash of 5 and an action id of 7 give 31*1+5 = 36, then 31*36+7 = 1123.
      result = 31 * result + (getExamManual() != null ? getExamManual().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExamManualSearchFragmentToExamManualDetailFragment(actionId=" + getActionId() + "){"
          + "examManual=" + getExamManual()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id from R for this search-to-detail action. Every instance returns the same
      // id, so in equals and hashCode only the manual tells two instances apart.
      return R.id.action_examManualSearchFragment_to_examManualDetailFragment;
    }
  }
}
