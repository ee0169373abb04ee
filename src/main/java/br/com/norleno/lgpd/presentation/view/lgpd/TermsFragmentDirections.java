/*
 * Navigation directions from the terms screen to the data-management screen. The static factory
 * builds an action that holds one boolean argument, fromProfile, in a map. The navigation library
 * then reads getActionId for the action to follow and getArguments for the bundle it delivers.
 * setFromProfile can change the value before the action is used.
 */
package br.com.norleno.lgpd.presentation.view.lgpd;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.norleno.lgpd.R;

import java.util.HashMap;

public class TermsFragmentDirections {
  /**
   * No instance of the outer class can be made; it only carries the static factory.
   */
  private TermsFragmentDirections() {
  }

  @NonNull
  public static ActionTermsFragmentToDataManagementFragment actionTermsFragmentToDataManagementFragment(
      boolean fromProfile) {
    return new ActionTermsFragmentToDataManagementFragment(fromProfile);
  }

  public static class ActionTermsFragmentToDataManagementFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor always puts fromProfile, so the
     * containsKey checks below hold for every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTermsFragmentToDataManagementFragment(boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTermsFragmentToDataManagementFragment setFromProfile(boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromProfile")) {
        // The key is present from construction and only booleans are stored under it, so this
        // unboxing cast always finds a Boolean.
        boolean fromProfile = (boolean) arguments.get("fromProfile");
        __result.putBoolean("fromProfile", fromProfile);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_termsFragment_to_dataManagementFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromProfile() {
      return (boolean) arguments.get("fromProfile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTermsFragmentToDataManagementFragment that = (ActionTermsFragmentToDataManagementFragment) object;
      if (arguments.containsKey("fromProfile") != that.arguments.containsKey("fromProfile")) {
        return false;
      }
      if (getFromProfile() != that.getFromProfile()) {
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
      // Mixes fromProfile as 1 or 0 with the action id, the same fields equals compares; for true:
      // 31*1+1 = 32, then 31*32+id = 992+id.
      result = 31 * result + (getFromProfile() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTermsFragmentToDataManagementFragment(actionId=" + getActionId() + "){"
          + "fromProfile=" + getFromProfile()
          + "}";
    }
  }
}
