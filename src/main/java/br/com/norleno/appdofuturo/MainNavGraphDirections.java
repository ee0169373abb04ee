/*
 * Builds the NavDirections objects for the main_nav_graph global actions: each static factory
 * pairs one R.id action id with its arguments, and the caller hands the result on to navigation.
 * The argument-free actions return an ActionOnlyNavDirections, whose argument Bundle is empty.
 * actionToLoggedFeature instead returns an ActionToLoggedFeature. That object keeps the
 * featureName in a map, lets the caller replace it through setFeatureName, and copies it into a
 * new Bundle each time getArguments is called. Its equality, hash and text come from the action id
 * and the feature name.
 */
package br.com.norleno.appdofuturo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The global actions of main_nav_graph (generated form, written from the Directions classes that
 * delegate here). Holds only static factories for navigation actions, and the private constructor keeps it from
 * being instantiated. Every action except actionToLoggedFeature carries no arguments, so
 * navigating with it uses only its action id.
 */
public class MainNavGraphDirections {
  private MainNavGraphDirections() {
  }

  public static NavDirections startMoreGraph() {
    return new ActionOnlyNavDirections(R.id.startMoreGraph);
  }

  public static NavDirections actionToSocialNameNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_social_name_nav_graph);
  }

  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return new ActionOnlyNavDirections(R.id.action_newHomeFragment_to_pointsOfCareFragment);
  }

  public static NavDirections actionToMedicinesNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_medicines_nav_graph);
  }

  public static NavDirections actionToNewGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_new_graph);
  }

  public static NavDirections actionToMySchedules() {
    return new ActionOnlyNavDirections(R.id.action_to_my_schedules);
  }

  public static NavDirections actionToResultItensNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_result_itens_nav_graph);
  }

  public static NavDirections actionToResultViewPdfNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_result_view_pdf_nav_graph);
  }

  public static NavDirections actionToResultResultListNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_result_result_list_nav_graph);
  }

  public static NavDirections actionToLgpdNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_lgpd_nav_graph);
  }

  public static NavDirections actionToTermsNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_terms_nav_graph);
  }

  public static NavDirections actionToLgpdPdfNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_lgpd_pdf_nav_graph);
  }

  /**
   * Fails at once with IllegalArgumentException on a null featureName, because the constructor
   * checks it; the returned object can still be changed with setFeatureName before it is used.
   */
  public static ActionToLoggedFeature actionToLoggedFeature(LoggedFeature featureName) {
    return new ActionToLoggedFeature(featureName);
  }

  public static NavDirections actionToNotificationFeature() {
    return new ActionOnlyNavDirections(R.id.action_to_notification_feature);
  }

  public static NavDirections actionToAddressList() {
    return new ActionOnlyNavDirections(R.id.action_to_address_list);
  }

  public static NavDirections actionToContactList() {
    return new ActionOnlyNavDirections(R.id.action_to_contact_list);
  }

  public static NavDirections actionToMedicalCareList() {
    return new ActionOnlyNavDirections(R.id.action_to_medical_care_list);
  }

  public static NavDirections actionToAddressNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_address_nav_graph);
  }

  public static NavDirections actionToEditAddressNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_edit_address_nav_graph);
  }

  public static NavDirections actionToPhoneNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_phone_nav_graph);
  }

  public static NavDirections actionToEmailNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_email_nav_graph);
  }

  public static NavDirections actionToComunicationNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_comunication_nav_graph);
  }

  public static NavDirections actionToPrivacyPortalNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_privacy_portal_nav_graph);
  }

  public static NavDirections actionToLoginCpfNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_login_cpf_nav_graph);
  }

  public static NavDirections actionToLoginTokenValidateNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_login_token_validate_nav_graph);
  }

  public static NavDirections actionToPointOfCareNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_point_of_care_nav_graph);
  }

  public static NavDirections actionToCompleteRegisterNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_complete_register_nav_graph);
  }

  /**
   * NavDirections for action_to_logged_feature with its single featureName argument; instances
   * come only from actionToLoggedFeature, as the constructor is private.
   */
  public static class ActionToLoggedFeature implements NavDirections {
    /**
     * Raw map from argument name to value; after construction it always holds featureName, since
     * the constructor puts it and the setter only replaces it with another non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionToLoggedFeature(LoggedFeature featureName) {
      // Rejecting null here makes a missing feature fail where the directions are built, not later
      // when the Bundle is read.
      if (featureName == null) {
        throw new IllegalArgumentException("Argument \"featureName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureName", featureName);
    }

    /**
     * Replaces the feature under the same null rule as the constructor and returns this, so calls
     * can be chained.
     */
    @SuppressWarnings("unchecked")
    public ActionToLoggedFeature setFeatureName(LoggedFeature featureName) {
      if (featureName == null) {
        throw new IllegalArgumentException("Argument \"featureName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureName", featureName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_logged_feature;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is filled on every call, so changing the returned Bundle leaves this object's
      // map untouched.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("featureName")) {
        LoggedFeature featureName = (LoggedFeature) arguments.get("featureName");
        // The way to store the value is picked from the declared class LoggedFeature, not from the
        // instance. A Parcelable class goes in with putParcelable, otherwise a Serializable one
        // with putSerializable; an enum that is not Parcelable takes the second branch, since
        // java.lang.Enum implements Serializable.
        if (Parcelable.class.isAssignableFrom(LoggedFeature.class) || featureName == null) {
          __outArgs.putParcelable("featureName", Parcelable.class.cast(featureName));
        } else if (Serializable.class.isAssignableFrom(LoggedFeature.class)) {
          __outArgs.putSerializable("featureName", Serializable.class.cast(featureName));
        } else {
          // Reached only when LoggedFeature is neither Parcelable nor Serializable; with such a
          // type this action cannot produce its arguments.
          throw new UnsupportedOperationException(LoggedFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    public LoggedFeature getFeatureName() {
      // Null only if the map lacks the key, which construction prevents.
      return (LoggedFeature) arguments.get("featureName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Only the exact same class compares equal, so an instance of a subclass never equals this
      // one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToLoggedFeature that = (ActionToLoggedFeature) object;
      // Two actions are equal when both hold the key or both lack it, their feature names are
      // equal (or both null), and their action ids match.
      if (arguments.containsKey("featureName") != that.arguments.containsKey("featureName")) {
        return false;
      }
      if (getFeatureName() != null ? !getFeatureName().equals(that.getFeatureName()) : that.getFeatureName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields as equals, so equal objects hash alike. With a feature hash h and an
      // action id a the result is 31 * (31 + h) + a; for example, h = 2 and a = 10 give 31 * 33 +
      // 10 = 1033.
      int result = 1;
      result = 31 * result + (getFeatureName() != null ? getFeatureName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For an action id of 10 this gives ActionToLoggedFeature(actionId=10){featureName=...},
      // with the feature written by its own toString.
      return "ActionToLoggedFeature(actionId=" + getActionId() + "){"
          + "featureName=" + getFeatureName()
          + "}";
    }
  }
}
