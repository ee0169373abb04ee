/*
 * Builds the navigation requests that leave the closest-unit screen. Two carry only an action id,
 * while the one toward the available-units screen carries a Location and an optional excluded unit
 * id. Callers get a request from a static factory method, may adjust it through its chained
 * setters, and pass it to the navigation controller, which reads getActionId and getArguments.
 * Arguments live in a per-request map and are copied into a fresh Bundle on every getArguments
 * call, so setter calls made earlier change what the next Bundle holds.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.R;

import java.io.Serializable;
import java.util.HashMap;

public class ClosestUnityFragmentDirections {
  /**
   * Private so the class only serves as a holder of static factory methods.
   */
  private ClosestUnityFragmentDirections() {
  }

  @NonNull
  public static ActionClosestUnityFragmentToUnitsAvailableFragment actionClosestUnityFragmentToUnitsAvailableFragment(
      @NonNull Location location) {
    return new ActionClosestUnityFragmentToUnitsAvailableFragment(location);
  }

  @NonNull
  public static NavDirections actionClosestUnityFragmentToTypeMedicalCareFragment() {
    // No arguments travel with this action, so the action id alone describes the navigation.
    return new ActionOnlyNavDirections(R.id.action_ClosestUnityFragment_to_TypeMedicalCareFragment);
  }

  @NonNull
  public static NavDirections actionClosestUnityFragmentToMainNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_closestUnityFragment_to_main_nav_graph);
  }

  /**
   * Mutable request whose equality and hash cover the location, the excluded unit id and the
   * action id, so two requests built with the same values compare equal.
   */
  public static class ActionClosestUnityFragmentToUnitsAvailableFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; whether a key is present, not only its value, matters to
     * getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionClosestUnityFragmentToUnitsAvailableFragment(@NonNull Location location) {
      // Checked at run time because the annotation alone does not stop a Java caller from passing
      // null; failing here keeps the stored location non-null.
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
    }

    @NonNull
    public ActionClosestUnityFragmentToUnitsAvailableFragment setLocation(@NonNull Location location) {
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
      return this;
    }

    @NonNull
    public ActionClosestUnityFragmentToUnitsAvailableFragment setExcludeNearestUnitId(int excludeNearestUnitId) {
      // Stored boxed as an Integer, which getArguments and the getter later unbox with a cast.
      this.arguments.put("excludeNearestUnitId", excludeNearestUnitId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("location")) {
        Location location = (Location) arguments.get("location");
        // Location implements Parcelable, so this first branch is the one taken; the Serializable
        // and exception branches only matter for types that are not Parcelable.
        if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
          __result.putParcelable("location", Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(Location.class)) {
          __result.putSerializable("location", Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("excludeNearestUnitId")) {
        int excludeNearestUnitId = (int) arguments.get("excludeNearestUnitId");
        __result.putInt("excludeNearestUnitId", excludeNearestUnitId);
      } else {
        // When no id was set, the Bundle still gets -1, so the receiving screen always finds the
        // key; for example, a request built with only a location yields excludeNearestUnitId = -1.
        __result.putInt("excludeNearestUnitId", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Location getLocation() {
      return (Location) arguments.get("location");
    }

    public int getExcludeNearestUnitId() {
      // Unboxes the stored value directly, so callers must have called setExcludeNearestUnitId
      // first; without it the map returns null and the cast throws a NullPointerException instead
      // of yielding the -1 default that getArguments uses.
      return (int) arguments.get("excludeNearestUnitId");
    }

    @Override
    public int getActionId() {
      return R.id.action_ClosestUnityFragment_to_UnitsAvailableFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClosestUnityFragmentToUnitsAvailableFragment that = (ActionClosestUnityFragmentToUnitsAvailableFragment) object;
      // Key presence is compared before the values, so an argument that was never set differs from
      // one that was set.
      if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
        return false;
      }
      if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
        return false;
      }
      if (arguments.containsKey("excludeNearestUnitId") != that.arguments.containsKey("excludeNearestUnitId")) {
        return false;
      }
      if (getExcludeNearestUnitId() != that.getExcludeNearestUnitId()) {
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
      // Combines location, excluded id and action id with the usual multiply-by-31 scheme over the
      // same fields equals compares, so equal requests hash alike; it reads the id through the
      // getter, so the same set-first precondition applies.
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getExcludeNearestUnitId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClosestUnityFragmentToUnitsAvailableFragment(actionId=" + getActionId() + "){"
          + "location=" + getLocation()
          + ", excludeNearestUnitId=" + getExcludeNearestUnitId()
          + "}";
    }
  }
}
