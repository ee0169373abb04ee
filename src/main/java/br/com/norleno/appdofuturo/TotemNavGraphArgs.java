/*
 * Carries the one required Location argument of a destination and converts it to and from a Bundle
 * or a SavedStateHandle. fromBundle and fromSavedStateHandle read and check the incoming value,
 * and toBundle and toSavedStateHandle write it back out. The nested Builder assembles an instance
 * in code. All of them use the same "location" key in an untyped HashMap. Each entry point rejects
 * a missing or null location with IllegalArgumentException, so every instance holds a non-null
 * Location.
 */
package br.com.norleno.appdofuturo;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class TotemNavGraphArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TotemNavGraphArgs() {
  }

  /**
   * Copies the entries rather than keeping the map itself, so later setLocation calls on a Builder
   * do not change an instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private TotemNavGraphArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The bundle's class loader is set first so Parcelable values inside it are read with this
   * class's loader. A missing key and a null value both throw IllegalArgumentException, because
   * the argument has no default. The Parcelable/Serializable check throws only if Location
   * implements neither.
   */
  @SuppressWarnings("unchecked")
  public static TotemNavGraphArgs fromBundle(Bundle bundle) {
    TotemNavGraphArgs __result = new TotemNavGraphArgs();
    bundle.setClassLoader(TotemNavGraphArgs.class.getClassLoader());
    if (bundle.containsKey("location")) {
      if (!Parcelable.class.isAssignableFrom(Location.class) && !Serializable.class.isAssignableFrom(Location.class)) {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Location location = (Location) bundle.get("location");
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("location", location);
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows the same missing and null rules as fromBundle. It skips the class-loader step and the
   * type check because the handle returns the stored object directly.
   */
  @SuppressWarnings("unchecked")
  public static TotemNavGraphArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    TotemNavGraphArgs __result = new TotemNavGraphArgs();
    if (savedStateHandle.contains("location")) {
      Location location = savedStateHandle.get("location");
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("location", location);
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Location getLocation() {
    return (Location) arguments.get("location");
  }

  /**
   * android.location.Location is Parcelable, so the putParcelable branch is the one taken. The
   * output can be read back with fromBundle.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("location")) {
      Location location = (Location) arguments.get("location");
      if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
        __result.putParcelable("location", Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __result.putSerializable("location", Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, so fromSavedStateHandle can restore
   * an equal instance from it.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("location")) {
      Location location = (Location) arguments.get("location");
      if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
        __result.set("location", Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __result.set("location", Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares only the location, since this argument set has no action id, using Location.equals
   * for the value.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TotemNavGraphArgs that = (TotemNavGraphArgs) object;
    if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    return true;
  }

  /**
   * With a location hash h the result is 31*1+h, or 31 when there is no location. It covers the
   * same field as equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TotemNavGraphArgs{"
        + "location=" + getLocation()
        + "}";
  }

  /**
   * Starts from either a Location or an existing instance. Each build call produces an independent
   * copy of the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(Location location) {
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
    }

    @SuppressWarnings("unchecked")
    public Builder(TotemNavGraphArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public TotemNavGraphArgs build() {
      TotemNavGraphArgs result = new TotemNavGraphArgs(arguments);
      return result;
    }

    /**
     * Uses the same null rule as the constructor, so a Builder can never hold a null location.
     */
    @SuppressWarnings("unchecked")
    public Builder setLocation(Location location) {
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Location getLocation() {
      return (Location) arguments.get("location");
    }
  }
}
