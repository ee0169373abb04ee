/*
 * Carries one required boolean navigation argument, fromProfile, between a Bundle and typed
 * getters. fromBundle reads it and rejects a bundle that lacks it, and toBundle writes it back.
 * Builder creates or copies an argument set and lets the value change before build copies the map
 * into a new instance. Values live in a raw HashMap keyed by argument name, so every read casts
 * and unboxes.
 */
package br.com.norleno.lgpd.presentation.view.lgpd;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DataManagementFragmentArgs implements NavArgs {
  /**
   * Each instance owns its own map, filled by copying in the constructor, so later Builder changes
   * do not reach an instance that is already built.
   */
  private final HashMap arguments = new HashMap();

  private DataManagementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DataManagementFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DataManagementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DataManagementFragmentArgs __result = new DataManagementFragmentArgs();
    bundle.setClassLoader(DataManagementFragmentArgs.class.getClassLoader());
    // The argument has no default value, so a missing key is an error rather than falling back to
    // false.
    if (bundle.containsKey("fromProfile")) {
      boolean fromProfile;
      fromProfile = bundle.getBoolean("fromProfile");
      __result.arguments.put("fromProfile", fromProfile);
    } else {
      throw new IllegalArgumentException("Required argument \"fromProfile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromProfile() {
    // Unboxes the stored value. Every instance created by fromBundle or by a Builder constructor
    // holds the key.
    return (boolean) arguments.get("fromProfile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromProfile")) {
      boolean fromProfile = (boolean) arguments.get("fromProfile");
      __result.putBoolean("fromProfile", fromProfile);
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
    DataManagementFragmentArgs that = (DataManagementFragmentArgs) object;
    // Presence is compared first, so two sets differ when only one holds the key; the values are
    // compared after that.
    if (arguments.containsKey("fromProfile") != that.arguments.containsKey("fromProfile")) {
      return false;
    }
    if (getFromProfile() != that.getFromProfile()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With true as 1 and false as 0, the result is 32 for true and 31 for false, so equal
    // instances hash alike.
    result = 31 * result + (getFromProfile() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DataManagementFragmentArgs{"
        + "fromProfile=" + getFromProfile()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DataManagementFragmentArgs original) {
      // Copies the map so edits made through this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
    }

    @NonNull
    public DataManagementFragmentArgs build() {
      DataManagementFragmentArgs result = new DataManagementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromProfile(boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getFromProfile() {
      return (boolean) arguments.get("fromProfile");
    }
  }
}
