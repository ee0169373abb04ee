/*
 * Supplies the navigation actions available from the IMC result screen. There is an action-only
 * route to the profile destination, a route back to the IMC calculation screen that carries an
 * optional isRecalculate flag, and a set of factories that return whatever the same-named
 * MainNavGraphDirections method returns. Callers hand the returned NavDirections to a
 * NavController, which reads the action id to pick the destination and getArguments for the
 * bundle. The nested action class keeps its state in its own argument map, so each factory call
 * yields an independent object.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

import java.util.HashMap;

public class ImcResultFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories and is never instantiated.
   */
  private ImcResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionImcResultFragmentToProfileFragment() {
    // ActionOnlyNavDirections carries just the action id, so the profile destination receives an
    // empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_imcResultFragment_to_profileFragment);
  }

  @NonNull
  public static ActionImcResultFragmentToImcCalcFragment actionImcResultFragmentToImcCalcFragment(
      ) {
    // Returns a new action whose isRecalculate is unset; getArguments turns an unset flag into
    // false unless setIsRecalculate is called first.
    return new ActionImcResultFragmentToImcCalcFragment();
  }

  @NonNull
  public static NavDirections startMoreGraph() {
    // Forwards unchanged to MainNavGraphDirections, so any change to this route is made there and
    // applies to every screen that forwards it.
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

  @NonNull
  public static MainNavGraphDirections.ActionToLoggedFeature actionToLoggedFeature(
      @NonNull LoggedFeature featureName) {
    // featureName is passed through as given, and the caller receives the specific
    // ActionToLoggedFeature type rather than plain NavDirections.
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

  @NonNull
  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
  }

  /**
   * Navigation action to the IMC calculation screen whose only argument, isRecalculate, is
   * optional and defaults to false.
   */
  public static class ActionImcResultFragmentToImcCalcFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; a present key means the caller set the value explicitly,
     * which equals takes into account.
     */
    private final HashMap arguments = new HashMap();

    private ActionImcResultFragmentToImcCalcFragment() {
    }

    @NonNull
    public ActionImcResultFragmentToImcCalcFragment setIsRecalculate(boolean isRecalculate) {
      // Boxes the flag into the map and returns this for chaining, e.g.
      // actionImcResultFragmentToImcCalcFragment().setIsRecalculate(true).
      this.arguments.put("isRecalculate", isRecalculate);return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written in both branches, so the destination always finds isRecalculate in the
      // bundle, with false when it was never set.
      if (arguments.containsKey("isRecalculate")) {
        boolean isRecalculate = (boolean) arguments.get("isRecalculate");
        __result.putBoolean("isRecalculate", isRecalculate);
      } else {
        __result.putBoolean("isRecalculate", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRecalculate() {
      // A missing key short-circuits to false before the map is read, matching the default used in
      // getArguments.
      return arguments.containsKey("isRecalculate") && (boolean) arguments.get("isRecalculate");
    }

    @Override
    public int getActionId() {
      return R.id.action_imcResultFragment_to_imcCalcFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionImcResultFragmentToImcCalcFragment that = (ActionImcResultFragmentToImcCalcFragment) object;
      // An action with isRecalculate set explicitly to false is not equal to one where it was
      // never set, even though both produce the same bundle.
      if (arguments.containsKey("isRecalculate") != that.arguments.containsKey("isRecalculate")) {
        return false;
      }
      if (getIsRecalculate() != that.getIsRecalculate()) {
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
      // Hashes the effective flag rather than key presence, so explicit false and unset hash
      // alike; this stays consistent with equals because equal actions still get equal hashes.
      result = 31 * result + (getIsRecalculate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset action prints as
      // ActionImcResultFragmentToImcCalcFragment(actionId=<id>){isRecalculate=false}.
      return "ActionImcResultFragmentToImcCalcFragment(actionId=" + getActionId() + "){"
          + "isRecalculate=" + getIsRecalculate()
          + "}";
    }
  }
}
