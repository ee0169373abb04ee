/*
 * Builds the navigation requests the points-of-care list screen can issue: a local action with no
 * arguments, a local action to the search screen that carries a PointsOfCare and a
 * DownloadingThumbnails value, and the graph-wide actions, each forwarded unchanged to
 * MainNavGraphDirections. A caller takes a NavDirections from one of the static methods and passes
 * it to the navigation controller, which reads getActionId to choose the route and getArguments to
 * fill the destination's Bundle. The search action keeps its two values in a map until
 * getArguments converts them, so a value that is neither Parcelable nor Serializable fails only
 * then, not when the action is built.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.domain.DownloadingThumbnails;
import br.com.norleno.appdofuturo.domain.PointsOfCare;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

import java.io.Serializable;
import java.util.HashMap;

public class PointsOfCareFragmentDirections {
  /**
   * Private constructor: the class only groups static factories and is never instantiated.
   */
  private PointsOfCareFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id, so its getArguments yields an empty Bundle
   * and the detail screen gets no arguments from this call.
   */
  @NonNull
  public static NavDirections actionPointsOfCareFragmentToPointOfCareDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_pointsOfCareFragment_to_pointOfCareDetailFragment);
  }

  /**
   * Returns the concrete type rather than NavDirections so callers can still chain setPointsOfCare
   * or setDownloadingThumbnails before navigating; both values are required up front and a null
   * one throws.
   */
  @NonNull
  public static ActionPointsOfCareFragmentToPointOfCareSearchFragment actionPointsOfCareFragmentToPointOfCareSearchFragment(
      @NonNull PointsOfCare pointsOfCare, @NonNull DownloadingThumbnails DownloadingThumbnails) {
    return new ActionPointsOfCareFragmentToPointOfCareSearchFragment(pointsOfCare, DownloadingThumbnails);
  }

  /**
   * From here on each method forwards to a graph-wide action in MainNavGraphDirections, so this
   * screen can trigger it without naming that class; changing the action there changes what these
   * return.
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
   * Returns MainNavGraphDirections' own action type rather than NavDirections, keeping the
   * featureName argument on that object.
   */
  @NonNull
  public static MainNavGraphDirections.ActionToLoggedFeature actionToLoggedFeature(@NonNull LoggedFeature featureName) {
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
   * Navigation request to the search screen that holds its arguments by key until the Bundle is
   * built, so the setters can still replace them after construction.
   */
  public static class ActionPointsOfCareFragmentToPointOfCareSearchFragment implements NavDirections {
    /**
     * Raw map from argument key to value; the keys "pointsOfCare" and "DownloadingThumbnails" are
     * spelled the same in the constructor, setters, getters, getArguments and equals, so renaming
     * one means renaming all, capital D included.
     */
    private final HashMap arguments = new HashMap();

    private ActionPointsOfCareFragmentToPointOfCareSearchFragment(
        @NonNull PointsOfCare pointsOfCare, @NonNull DownloadingThumbnails DownloadingThumbnails) {
      // Each argument is checked before it is stored, so after construction both keys are present
      // with non-null values; a null throws IllegalArgumentException here instead of failing later
      // when the Bundle is built.
      if (pointsOfCare == null) {
        throw new IllegalArgumentException("Argument \"pointsOfCare\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pointsOfCare", pointsOfCare);
      if (DownloadingThumbnails == null) {
        throw new IllegalArgumentException("Argument \"DownloadingThumbnails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("DownloadingThumbnails", DownloadingThumbnails);
    }

    /**
     * Replaces the stored value and returns this instance for chaining; the same null rule as the
     * constructor keeps nulls out of the map.
     */
    @NonNull
    public ActionPointsOfCareFragmentToPointOfCareSearchFragment setPointsOfCare(
        @NonNull PointsOfCare pointsOfCare) {
      if (pointsOfCare == null) {
        throw new IllegalArgumentException("Argument \"pointsOfCare\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pointsOfCare", pointsOfCare);
      return this;
    }

    @NonNull
    public ActionPointsOfCareFragmentToPointOfCareSearchFragment setDownloadingThumbnails(
        @NonNull DownloadingThumbnails DownloadingThumbnails) {
      if (DownloadingThumbnails == null) {
        throw new IllegalArgumentException("Argument \"DownloadingThumbnails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("DownloadingThumbnails", DownloadingThumbnails);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call from what the map holds at that moment, so setter calls
     * made before navigating are included.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pointsOfCare")) {
        PointsOfCare pointsOfCare = (PointsOfCare) arguments.get("pointsOfCare");
        // The check is on the declared class, not the runtime object, so every instance takes the
        // same branch: Parcelable wins when both interfaces are implemented, and a type with
        // neither throws UnsupportedOperationException here.
        if (Parcelable.class.isAssignableFrom(PointsOfCare.class) || pointsOfCare == null) {
          __result.putParcelable("pointsOfCare", (Parcelable) Parcelable.class.cast(pointsOfCare));
        } else if (Serializable.class.isAssignableFrom(PointsOfCare.class)) {
          __result.putSerializable("pointsOfCare", (Serializable) Serializable.class.cast(pointsOfCare));
        } else {
          throw new UnsupportedOperationException(PointsOfCare.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same conversion for the thumbnails value, under its capitalised key.
      if (arguments.containsKey("DownloadingThumbnails")) {
        DownloadingThumbnails DownloadingThumbnails = (DownloadingThumbnails) arguments.get("DownloadingThumbnails");
        if (Parcelable.class.isAssignableFrom(DownloadingThumbnails.class) || DownloadingThumbnails == null) {
          __result.putParcelable("DownloadingThumbnails", (Parcelable) Parcelable.class.cast(DownloadingThumbnails));
        } else if (Serializable.class.isAssignableFrom(DownloadingThumbnails.class)) {
          __result.putSerializable("DownloadingThumbnails", (Serializable) Serializable.class.cast(DownloadingThumbnails));
        } else {
          throw new UnsupportedOperationException(DownloadingThumbnails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Reads straight from the map with a cast, returning the same reference passed to the
     * constructor or the last setter.
     */
    @NonNull
    public PointsOfCare getPointsOfCare() {
      return (PointsOfCare) arguments.get("pointsOfCare");
    }

    @NonNull
    public DownloadingThumbnails getDownloadingThumbnails() {
      return (DownloadingThumbnails) arguments.get("DownloadingThumbnails");
    }

    /**
     * The navigation controller uses this resource id to find the route to the search screen; it
     * also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_pointsOfCareFragment_to_pointOfCareSearchFragment;
    }

    /**
     * Two requests are equal when they hold the same keys, equal values under each key (compared
     * null-safely) and the same action id, no matter in what order the setters were called.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPointsOfCareFragmentToPointOfCareSearchFragment that = (ActionPointsOfCareFragmentToPointOfCareSearchFragment) object;
      if (arguments.containsKey("pointsOfCare") != that.arguments.containsKey("pointsOfCare")) {
        return false;
      }
      if (getPointsOfCare() != null ? !getPointsOfCare().equals(that.getPointsOfCare()) : that.getPointsOfCare() != null) {
        return false;
      }
      if (arguments.containsKey("DownloadingThumbnails") != that.arguments.containsKey("DownloadingThumbnails")) {
        return false;
      }
      if (getDownloadingThumbnails() != null ? !getDownloadingThumbnails().equals(that.getDownloadingThumbnails()) : that.getDownloadingThumbnails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the same fields as equals by multiplying by 31: with value hashes 2 and 3, result
     * goes 1, then 31*1+2 = 33, then 31*33+3 = 1026, then 31*1026+actionId = 31806+actionId,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPointsOfCare() != null ? getPointsOfCare().hashCode() : 0);
      result = 31 * result + (getDownloadingThumbnails() != null ? getDownloadingThumbnails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and each argument's own toString, for logs.
     */
    @Override
    public String toString() {
      return "ActionPointsOfCareFragmentToPointOfCareSearchFragment(actionId=" + getActionId() + "){"
          + "pointsOfCare=" + getPointsOfCare()
          + ", DownloadingThumbnails=" + getDownloadingThumbnails()
          + "}";
    }
  }
}
