/*
 * Holds the one required navigation argument, featureName, for the logged-feature screen and
 * converts it between Bundle, SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read and validate the value, throwing on a missing key or a null. toBundle
 * and toSavedStateHandle write it back, storing it as Parcelable or Serializable depending on the
 * LoggedFeature type. The Builder starts from an existing instance or from a fresh value, and
 * build copies its map into a new instance.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LoggedFeatureFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every instance made through fromBundle, fromSavedStateHandle
   * or the Builder holds a non-null featureName here.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private LoggedFeatureFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoggedFeatureFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoggedFeatureFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoggedFeatureFragmentArgs __result = new LoggedFeatureFragmentArgs();
    // The bundle needs this class loader before reading, or it cannot unmarshal the app's
    // LoggedFeature type from parcelled data.
    bundle.setClassLoader(LoggedFeatureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("featureName")) {
      LoggedFeature featureName;
      // The test looks at the declared class, not the stored value, so if LoggedFeature were
      // neither Parcelable nor Serializable every call would throw.
      if (Parcelable.class.isAssignableFrom(LoggedFeature.class) || Serializable.class.isAssignableFrom(LoggedFeature.class)) {
        // The cast throws ClassCastException if the key holds a value of another type.
        featureName = (LoggedFeature) bundle.get("featureName");
      } else {
        throw new UnsupportedOperationException(LoggedFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (featureName == null) {
        throw new IllegalArgumentException("Argument \"featureName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featureName", featureName);
    } else {
      // There is no default value, so a bundle without the key is rejected rather than producing
      // an empty argument.
      throw new IllegalArgumentException("Required argument \"featureName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoggedFeatureFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoggedFeatureFragmentArgs __result = new LoggedFeatureFragmentArgs();
    if (savedStateHandle.contains("featureName")) {
      LoggedFeature featureName;
      // Unlike fromBundle, this path does no Parcelable or Serializable check and relies on the
      // handle already holding a LoggedFeature.
      featureName = savedStateHandle.get("featureName");
      if (featureName == null) {
        throw new IllegalArgumentException("Argument \"featureName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featureName", featureName);
    } else {
      throw new IllegalArgumentException("Required argument \"featureName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public LoggedFeature getFeatureName() {
    // Non-null for every instance made through the public entry points, as each one rejects a
    // missing or null featureName.
    return (LoggedFeature) arguments.get("featureName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("featureName")) {
      LoggedFeature featureName = (LoggedFeature) arguments.get("featureName");
      // A LoggedFeature that is Serializable but not Parcelable, as any Java enum is, skips this
      // branch and is stored through putSerializable.
      if (Parcelable.class.isAssignableFrom(LoggedFeature.class) || featureName == null) {
        __result.putParcelable("featureName", (Parcelable) Parcelable.class.cast(featureName));
      } else if (Serializable.class.isAssignableFrom(LoggedFeature.class)) {
        __result.putSerializable("featureName", (Serializable) Serializable.class.cast(featureName));
      } else {
        throw new UnsupportedOperationException(LoggedFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("featureName")) {
      LoggedFeature featureName = (LoggedFeature) arguments.get("featureName");
      // Same branch choice as toBundle, so both containers store the value in the same form under
      // the same key.
      if (Parcelable.class.isAssignableFrom(LoggedFeature.class) || featureName == null) {
        __result.set("featureName", (Parcelable) Parcelable.class.cast(featureName));
      } else if (Serializable.class.isAssignableFrom(LoggedFeature.class)) {
        __result.set("featureName", (Serializable) Serializable.class.cast(featureName));
      } else {
        throw new UnsupportedOperationException(LoggedFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoggedFeatureFragmentArgs that = (LoggedFeatureFragmentArgs) object;
    // Compares key presence first, so a map lacking the key never equals one holding it, even when
    // both lookups return null.
    if (arguments.containsKey("featureName") != that.arguments.containsKey("featureName")) {
      return false;
    }
    // Null-safe comparison, delegating to LoggedFeature.equals when this side is non-null.
    if (getFeatureName() != null ? !getFeatureName().equals(that.getFeatureName()) : that.getFeatureName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only featureName feeds the hash; a null value yields 31 * 1 + 0 = 31.
    result = 31 * result + (getFeatureName() != null ? getFeatureName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoggedFeatureFragmentArgs{"
        + "featureName=" + getFeatureName()
        + "}";
  }

  /**
   * Mutable companion for building or altering arguments; it keeps its own map and does not change
   * the instance it was made from.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull LoggedFeatureFragmentArgs original) {
      // Copies the entries, so changes made through this Builder do not alter the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull LoggedFeature featureName) {
      // @NonNull is not enforced at run time, so this explicit check rejects a null passed from
      // Java.
      if (featureName == null) {
        throw new IllegalArgumentException("Argument \"featureName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureName", featureName);
    }

    @NonNull
    public LoggedFeatureFragmentArgs build() {
      // The constructor copies the map, so one Builder can build several independent instances.
      LoggedFeatureFragmentArgs result = new LoggedFeatureFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFeatureName(@NonNull LoggedFeature featureName) {
      if (featureName == null) {
        throw new IllegalArgumentException("Argument \"featureName\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value, and the null check above keeps the map free of nulls.
      this.arguments.put("featureName", featureName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LoggedFeature getFeatureName() {
      return (LoggedFeature) arguments.get("featureName");
    }
  }
}
