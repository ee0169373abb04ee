/*
 * Carries the two required navigation arguments of the points-of-care search screen, a
 * PointsOfCare and a DownloadingThumbnails, in one private HashMap keyed by the strings
 * "pointsOfCare" and "DownloadingThumbnails". Values come in through fromBundle,
 * fromSavedStateHandle, or the Builder's two-argument constructor and setters. Each of these
 * rejects a missing or null value with IllegalArgumentException. Values leave through the typed
 * getters or through toBundle and toSavedStateHandle. Every reader and writer here spells the two
 * keys the same way, so a renamed key must change in all of them together.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import br.com.norleno.appdofuturo.domain.DownloadingThumbnails;
import br.com.norleno.appdofuturo.domain.PointsOfCare;

import java.io.Serializable;
import java.util.HashMap;

public class PointsOfCareSearchFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every accessor. A key is present only after a value was stored for it, and
   * equals compares both key presence and value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static factories, which fill the map themselves; an instance made here starts with
   * no keys.
   */
  private PointsOfCareSearchFragmentArgs() {
  }

  /**
   * Used only by Builder.build. It copies the builder's entries into this instance's own map, so
   * later builder calls do not change an instance already built.
   */
  private PointsOfCareSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both required arguments from a navigation Bundle. A missing key or a null value throws
   * IllegalArgumentException, so a caller never gets an instance with either argument absent.
   */
  @SuppressWarnings("unchecked")
  public static PointsOfCareSearchFragmentArgs fromBundle(Bundle bundle) {
    PointsOfCareSearchFragmentArgs __result = new PointsOfCareSearchFragmentArgs();
    // Sets this class's loader on the bundle before reading, so custom Parcelable or Serializable
    // values from the app's classes can be unmarshalled.
    bundle.setClassLoader(PointsOfCareSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pointsOfCare")) {
      // Checks the declared class, not the value. If PointsOfCare were neither Parcelable nor
      // Serializable it could not travel in a Bundle, and UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(PointsOfCare.class) || Serializable.class.isAssignableFrom(PointsOfCare.class)) {
        PointsOfCare pointsOfCare = (PointsOfCare) bundle.get("pointsOfCare");
        // A key present with a null value is rejected the same way as a missing key, which keeps
        // the getters non-null.
        if (pointsOfCare == null) {
          throw new IllegalArgumentException("Argument \"pointsOfCare\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("pointsOfCare", pointsOfCare);
      } else {
        throw new UnsupportedOperationException(PointsOfCare.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"pointsOfCare\" is missing and does not have an android:defaultValue");
    }
    // Applies the same presence, type and null checks to the second argument. Its key is
    // capitalised and must match exactly.
    if (bundle.containsKey("DownloadingThumbnails")) {
      if (Parcelable.class.isAssignableFrom(DownloadingThumbnails.class) || Serializable.class.isAssignableFrom(DownloadingThumbnails.class)) {
        DownloadingThumbnails DownloadingThumbnails = (DownloadingThumbnails) bundle.get("DownloadingThumbnails");
        if (DownloadingThumbnails == null) {
          throw new IllegalArgumentException("Argument \"DownloadingThumbnails\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("DownloadingThumbnails", DownloadingThumbnails);
      } else {
        throw new UnsupportedOperationException(DownloadingThumbnails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"DownloadingThumbnails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same contract as fromBundle, but it reads from a SavedStateHandle, which holds already typed
   * values, so there is no class loader setup or Parcelable/Serializable check. A value of another
   * type would throw ClassCastException at the cast.
   */
  @SuppressWarnings("unchecked")
  public static PointsOfCareSearchFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PointsOfCareSearchFragmentArgs __result = new PointsOfCareSearchFragmentArgs();
    if (savedStateHandle.contains("pointsOfCare")) {
      PointsOfCare pointsOfCare = (PointsOfCare) savedStateHandle.get("pointsOfCare");
      if (pointsOfCare == null) {
        throw new IllegalArgumentException("Argument \"pointsOfCare\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pointsOfCare", pointsOfCare);
    } else {
      throw new IllegalArgumentException("Required argument \"pointsOfCare\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("DownloadingThumbnails")) {
      DownloadingThumbnails DownloadingThumbnails = (DownloadingThumbnails) savedStateHandle.get("DownloadingThumbnails");
      if (DownloadingThumbnails == null) {
        throw new IllegalArgumentException("Argument \"DownloadingThumbnails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("DownloadingThumbnails", DownloadingThumbnails);
    } else {
      throw new IllegalArgumentException("Required argument \"DownloadingThumbnails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only when the key was never stored. The factories and the two-argument Builder
   * never leave it unstored.
   */
  @SuppressWarnings("unchecked")
  public PointsOfCare getPointsOfCare() {
    return (PointsOfCare) arguments.get("pointsOfCare");
  }

  @SuppressWarnings("unchecked")
  public DownloadingThumbnails getDownloadingThumbnails() {
    return (DownloadingThumbnails) arguments.get("DownloadingThumbnails");
  }

  /**
   * Writes each stored argument back under its own key. It uses putParcelable when the declared
   * class is Parcelable and putSerializable otherwise. Keys absent from the map are left out, so
   * fromBundle on the result would throw for them.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pointsOfCare")) {
      PointsOfCare pointsOfCare = (PointsOfCare) arguments.get("pointsOfCare");
      // A null value also takes this branch: Class.cast passes null through, and putParcelable
      // stores null under the key.
      if (Parcelable.class.isAssignableFrom(PointsOfCare.class) || pointsOfCare == null) {
        __result.putParcelable("pointsOfCare", (Parcelable) Parcelable.class.cast(pointsOfCare));
      } else if (Serializable.class.isAssignableFrom(PointsOfCare.class)) {
        __result.putSerializable("pointsOfCare", (Serializable) Serializable.class.cast(pointsOfCare));
      } else {
        throw new UnsupportedOperationException(PointsOfCare.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
   * Mirrors toBundle but fills a fresh SavedStateHandle through set, with the same key names and
   * the same Parcelable-first choice.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pointsOfCare")) {
      PointsOfCare pointsOfCare = (PointsOfCare) arguments.get("pointsOfCare");
      if (Parcelable.class.isAssignableFrom(PointsOfCare.class) || pointsOfCare == null) {
        __result.set("pointsOfCare", (Parcelable) Parcelable.class.cast(pointsOfCare));
      } else if (Serializable.class.isAssignableFrom(PointsOfCare.class)) {
        __result.set("pointsOfCare", (Serializable) Serializable.class.cast(pointsOfCare));
      } else {
        throw new UnsupportedOperationException(PointsOfCare.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("DownloadingThumbnails")) {
      DownloadingThumbnails DownloadingThumbnails = (DownloadingThumbnails) arguments.get("DownloadingThumbnails");
      if (Parcelable.class.isAssignableFrom(DownloadingThumbnails.class) || DownloadingThumbnails == null) {
        __result.set("DownloadingThumbnails", (Parcelable) Parcelable.class.cast(DownloadingThumbnails));
      } else if (Serializable.class.isAssignableFrom(DownloadingThumbnails.class)) {
        __result.set("DownloadingThumbnails", (Serializable) Serializable.class.cast(DownloadingThumbnails));
      } else {
        throw new UnsupportedOperationException(DownloadingThumbnails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal only when they hold the same keys and each pair of stored values is
   * equal by its own equals, with null matching null.
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PointsOfCareSearchFragmentArgs that = (PointsOfCareSearchFragmentArgs) object;
    // Presence is compared before the values because a missing key and a stored null both read
    // back as null through the getter.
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
    return true;
  }

  /**
   * Combines the two values with the usual 31 multiplier, and a null counts as 0. For example,
   * hashes 5 and 7 give 31*(31*1+5)+7 = 1123. Key presence is left out, which still agrees with
   * equals, because equal instances have equal values.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPointsOfCare() != null ? getPointsOfCare().hashCode() : 0);
    result = 31 * result + (getDownloadingThumbnails() != null ? getDownloadingThumbnails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PointsOfCareSearchFragmentArgs{"
        + "pointsOfCare=" + getPointsOfCare()
        + ", DownloadingThumbnails=" + getDownloadingThumbnails()
        + "}";
  }

  /**
   * Mutable helper for assembling or changing arguments. build copies its map, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required up front and checked in order, so a null pointsOfCare is reported
     * before DownloadingThumbnails is examined.
     */
    public Builder(PointsOfCare pointsOfCare, DownloadingThumbnails DownloadingThumbnails) {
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
     * Copies the entries of an existing instance without checking them again, so one argument can
     * be replaced while the other is kept.
     */
    public Builder(PointsOfCareSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public PointsOfCareSearchFragmentArgs build() {
      PointsOfCareSearchFragmentArgs result = new PointsOfCareSearchFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this builder so calls can be chained. Null is refused,
     * as in the constructor.
     */
    public Builder setPointsOfCare(PointsOfCare pointsOfCare) {
      if (pointsOfCare == null) {
        throw new IllegalArgumentException("Argument \"pointsOfCare\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pointsOfCare", pointsOfCare);
      return this;
    }

    public Builder setDownloadingThumbnails(DownloadingThumbnails DownloadingThumbnails) {
      if (DownloadingThumbnails == null) {
        throw new IllegalArgumentException("Argument \"DownloadingThumbnails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("DownloadingThumbnails", DownloadingThumbnails);
      return this;
    }

    /**
     * Reads the builder's current value, which may differ from instances built earlier.
     */
    @SuppressWarnings("unchecked")
    public PointsOfCare getPointsOfCare() {
      return (PointsOfCare) arguments.get("pointsOfCare");
    }

    @SuppressWarnings("unchecked")
    public DownloadingThumbnails getDownloadingThumbnails() {
      return (DownloadingThumbnails) arguments.get("DownloadingThumbnails");
    }
  }
}
