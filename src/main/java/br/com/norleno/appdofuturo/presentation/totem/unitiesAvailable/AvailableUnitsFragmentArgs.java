/*
 * Holds the navigation arguments for the available-units screen: a required Location and an int
 * excludeNearestUnitId that defaults to -1. The values live in an untyped map keyed by argument
 * name. fromBundle and fromSavedStateHandle fill that map and reject a missing or null location;
 * toBundle and toSavedStateHandle write it back out. The Builder keeps its own map and copies it
 * into a new instance on build.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AvailableUnitsFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to boxed value. The getters cast on read, so the key strings must
   * match across every reader and writer.
   */
  private final HashMap arguments = new HashMap();

  private AvailableUnitsFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the builder's map do not reach this instance.
   */
  private AvailableUnitsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AvailableUnitsFragmentArgs fromBundle(Bundle bundle) {
    AvailableUnitsFragmentArgs __result = new AvailableUnitsFragmentArgs();
    // Sets the class loader the bundle uses to rebuild parcelled objects, such as the Location,
    // before any value is read.
    bundle.setClassLoader(AvailableUnitsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("location")) {
      // Location implements Parcelable, so this test passes and the value is read from the bundle.
      if (Parcelable.class.isAssignableFrom(Location.class) || Serializable.class.isAssignableFrom(Location.class)) {
        Location location = (Location) bundle.get("location");
        if (location == null) {
          throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("location", location);
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("excludeNearestUnitId")) {
      int excludeNearestUnitId;
      excludeNearestUnitId = bundle.getInt("excludeNearestUnitId");
      __result.arguments.put("excludeNearestUnitId", excludeNearestUnitId);
    } else {
      // When the key is absent the id falls back to -1, so the result always holds an id entry.
      __result.arguments.put("excludeNearestUnitId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AvailableUnitsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle for a SavedStateHandle: location is required and checked for null, and
    // the id defaults to -1.
    AvailableUnitsFragmentArgs __result = new AvailableUnitsFragmentArgs();
    if (savedStateHandle.contains("location")) {
      Location location;
      location = savedStateHandle.get("location");
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("location", location);
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("excludeNearestUnitId")) {
      int excludeNearestUnitId;
      excludeNearestUnitId = savedStateHandle.get("excludeNearestUnitId");
      __result.arguments.put("excludeNearestUnitId", excludeNearestUnitId);
    } else {
      __result.arguments.put("excludeNearestUnitId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Location getLocation() {
    // Returns the value stored under location. fromBundle, fromSavedStateHandle and the Builder's
    // Location constructor and setter all refuse null.
    return (Location) arguments.get("location");
  }

  @SuppressWarnings("unchecked")
  public int getExcludeNearestUnitId() {
    // Unboxes the stored Integer. Both static readers always store a value here, using -1 when
    // none was passed.
    return (int) arguments.get("excludeNearestUnitId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Builds a fresh Bundle on each call, using the key names fromBundle reads, so the result can
    // be fed back into fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("location")) {
      Location location = (Location) arguments.get("location");
      // Location is Parcelable, so it is stored with putParcelable; the null test also sends a
      // null value down this branch.
      if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
        __result.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __result.putSerializable("location", (Serializable) Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("excludeNearestUnitId")) {
      int excludeNearestUnitId;
      excludeNearestUnitId = (int) arguments.get("excludeNearestUnitId");
      __result.putInt("excludeNearestUnitId", excludeNearestUnitId);
    } else {
      // When no id was ever set, -1 is written, which matches the default fromBundle would apply.
      __result.putInt("excludeNearestUnitId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Same conversion as toBundle, but each key is written with set into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("location")) {
      Location location = (Location) arguments.get("location");
      if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
        __result.set("location", (Parcelable) Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __result.set("location", (Serializable) Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("excludeNearestUnitId")) {
      int excludeNearestUnitId;
      excludeNearestUnitId = (int) arguments.get("excludeNearestUnitId");
      __result.set("excludeNearestUnitId", excludeNearestUnitId);
    } else {
      __result.set("excludeNearestUnitId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AvailableUnitsFragmentArgs that = (AvailableUnitsFragmentArgs) object;
    if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
      return false;
    }
    // A null-aware comparison: the two are equal when both locations are null, or when
    // Location.equals reports them equal.
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    if (arguments.containsKey("excludeNearestUnitId") != that.arguments.containsKey("excludeNearestUnitId")) {
      return false;
    }
    if (getExcludeNearestUnitId() != that.getExcludeNearestUnitId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A 31-based combination of the location hash (0 when null) and the id. For a location hashing
    // to h and an id of 5: 31*(31*1+h)+5 = 966+31h.
    int result = 1;
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    result = 31 * result + getExcludeNearestUnitId();
    return result;
  }

  @Override
  public String toString() {
    return "AvailableUnitsFragmentArgs{"
        + "location=" + getLocation()
        + ", excludeNearestUnitId=" + getExcludeNearestUnitId()
        + "}";
  }

  /**
   * Assembles the arguments in its own map. build copies that map, so the builder can keep
   * changing without affecting args it has already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AvailableUnitsFragmentArgs original) {
      // Starts from the entries of an existing args object; the Location reference is shared, not
      // duplicated.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Location location) {
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
    }

    public AvailableUnitsFragmentArgs build() {
      AvailableUnitsFragmentArgs result = new AvailableUnitsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setLocation(Location location) {
      // The same non-null rule as the constructor, so null cannot be set as the location through
      // the builder.
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setExcludeNearestUnitId(int excludeNearestUnitId) {
      // Any int is accepted, including -1, and it replaces any earlier value.
      this.arguments.put("excludeNearestUnitId", excludeNearestUnitId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Location getLocation() {
      return (Location) arguments.get("location");
    }

    @SuppressWarnings("unchecked")
    public int getExcludeNearestUnitId() {
      return (int) arguments.get("excludeNearestUnitId");
    }
  }
}
