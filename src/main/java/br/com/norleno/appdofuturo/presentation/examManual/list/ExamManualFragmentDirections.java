/*
 * Builds the NavDirections objects used to leave the exam manual list screen. Three actions belong
 * to this screen: a plain move to the chatbot web view, a move to the search screen, and a move to
 * the detail screen that carries one required ExamManual argument. Every other method forwards to
 * MainNavGraphDirections, exposing the main graph's global actions through this class. The detail
 * action keeps its argument in a map and turns it into a Bundle only when getArguments is called,
 * choosing Parcelable or Serializable storage from the ExamManual type.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.domain.ExamManual;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

import java.io.Serializable;
import java.util.HashMap;

public class ExamManualFragmentDirections {
  /**
   * The private constructor blocks instances, so the class is used only through its static
   * methods.
   */
  private ExamManualFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries an action id with no arguments, so the destination receives an
   * empty argument bundle.
   */
  public static NavDirections actionExamManualFragmentToWebViewChatbot() {
    return new ActionOnlyNavDirections(R.id.action_examManualFragment_to_webViewChatbot);
  }

  /**
   * A null examManual makes the action's constructor throw IllegalArgumentException before any
   * navigation happens.
   */
  public static ActionExamManualFragmentToExamManualDetailFragment actionExamManualFragmentToExamManualDetailFragment(
      ExamManual examManual) {
    return new ActionExamManualFragmentToExamManualDetailFragment(examManual);
  }

  public static NavDirections actionExamManualFragmentToExamManualSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_examManualFragment_to_examManualSearchFragment);
  }

  /**
   * The methods from here down only forward to MainNavGraphDirections, so their action ids and
   * arguments are defined there.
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
   * This is the one forwarded action that takes an argument. featureName is passed through
   * unchanged, and any checks on it happen in MainNavGraphDirections.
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
   * Keeps the detail action's arguments in a raw HashMap under the key "examManual". The
   * constructor and the setter both reject null, so once an instance is built that key is present
   * with a non-null value.
   */
  public static class ActionExamManualFragmentToExamManualDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionExamManualFragmentToExamManualDetailFragment(ExamManual examManual) {
      if (examManual == null) {
        throw new IllegalArgumentException("Argument \"examManual\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examManual", examManual);
    }

    /**
     * Replaces the stored value and returns this so calls can be chained.
     */
    public ActionExamManualFragmentToExamManualDetailFragment setExamManual(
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("examManual")) {
        ExamManual examManual = (ExamManual) arguments.get("examManual");
        // The isAssignableFrom checks test the declared type ExamManual, not the runtime object,
        // so every call takes the same branch. A Parcelable ExamManual goes in through
        // putParcelable, otherwise a Serializable one through putSerializable, and otherwise
        // getArguments throws UnsupportedOperationException on each call.
        if (Parcelable.class.isAssignableFrom(ExamManual.class) || examManual == null) {
          __result.putParcelable("examManual", Parcelable.class.cast(examManual));
        } else if (Serializable.class.isAssignableFrom(ExamManual.class)) {
          __result.putSerializable("examManual", Serializable.class.cast(examManual));
        } else {
          throw new UnsupportedOperationException(ExamManual.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Reads straight from the map with no copy; given the null checks in the constructor and
     * setter it returns a non-null value.
     */
    public ExamManual getExamManual() {
      return (ExamManual) arguments.get("examManual");
    }

    @Override
    public boolean equals(final Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExamManualFragmentToExamManualDetailFragment that = (ActionExamManualFragmentToExamManualDetailFragment) object;
      if (arguments.containsKey("examManual") != that.arguments.containsKey("examManual")) {
        return false;
      }
      // Equality compares the ExamManual through its own equals method and then the action id, so
      // two actions carrying equal exam manuals are equal.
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
      // The hash starts at 1 and folds in the ExamManual hash and then the action id with
      // multiplier 31, covering the same fields equals compares. For example, a manual hash of 5
      // and an action id of 7 give 31*1+5=36, then 31*36+7=1123.
      result = 31 * result + (getExamManual() != null ? getExamManual().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text relies on ExamManual's own toString for the argument part.
      return "ActionExamManualFragmentToExamManualDetailFragment(actionId=" + getActionId() + "){"
          + "examManual=" + getExamManual()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is fixed for the class, so every instance reports the same action id no matter
      // which argument it holds.
      return R.id.action_examManualFragment_to_examManualDetailFragment;
    }
  }
}
