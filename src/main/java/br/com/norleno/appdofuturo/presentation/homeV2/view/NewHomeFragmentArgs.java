/*
 * Holds the single boolean navigation argument isMoreArgs for the new home screen, kept in a raw
 * HashMap under that key. Values are read from a Bundle or SavedStateHandle, written back to
 * either, or assembled with the nested Builder. Whenever the key is missing while reading or
 * writing those containers, true is used. equals, hashCode and toString all rely on getIsMoreArgs.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewHomeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NewHomeFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setter calls on that builder do not alter this instance.
   */
  private NewHomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NewHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewHomeFragmentArgs __result = new NewHomeFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(NewHomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isMoreArgs")) {
      boolean isMoreArgs;
      isMoreArgs = bundle.getBoolean("isMoreArgs");
      __result.arguments.put("isMoreArgs", isMoreArgs);
    } else {
      // A missing key defaults to true, so fromBundle(new Bundle()).getIsMoreArgs() returns true.
      __result.arguments.put("isMoreArgs", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NewHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewHomeFragmentArgs __result = new NewHomeFragmentArgs();
    if (savedStateHandle.contains("isMoreArgs")) {
      boolean isMoreArgs;
      isMoreArgs = savedStateHandle.get("isMoreArgs");
      __result.arguments.put("isMoreArgs", isMoreArgs);
    } else {
      // Same default as the Bundle path, so both sources agree when the argument is absent.
      __result.arguments.put("isMoreArgs", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMoreArgs() {
    // Unboxes the stored value. Instances from fromBundle or fromSavedStateHandle always hold the
    // key, but one built from an empty Builder does not, and then the cast of null throws
    // NullPointerException.
    return (boolean) arguments.get("isMoreArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isMoreArgs")) {
      boolean isMoreArgs = (boolean) arguments.get("isMoreArgs");
      __result.putBoolean("isMoreArgs", isMoreArgs);
    } else {
      // Writes true when the key is absent, matching the default used when reading.
      __result.putBoolean("isMoreArgs", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isMoreArgs")) {
      boolean isMoreArgs = (boolean) arguments.get("isMoreArgs");
      __result.set("isMoreArgs", isMoreArgs);
    } else {
      __result.set("isMoreArgs", true);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewHomeFragmentArgs that = (NewHomeFragmentArgs) object;
    // Presence is compared before value, so two instances are unequal if only one holds the key.
    if (arguments.containsKey("isMoreArgs") != that.arguments.containsKey("isMoreArgs")) {
      return false;
    }
    if (getIsMoreArgs() != that.getIsMoreArgs()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true adds 1 and false adds 0, giving a hash of 32 or 31.
    result = 31 * result + (getIsMoreArgs() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewHomeFragmentArgs{"
        + "isMoreArgs=" + getIsMoreArgs()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull NewHomeFragmentArgs original) {
      // Copies the original's map, so edits made through the builder never reach the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NewHomeFragmentArgs build() {
      NewHomeFragmentArgs result = new NewHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsMoreArgs(boolean isMoreArgs) {
      this.arguments.put("isMoreArgs", isMoreArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMoreArgs() {
      // Like the outer getter, this throws if setIsMoreArgs was never called and the builder was
      // not seeded from an instance.
      return (boolean) arguments.get("isMoreArgs");
    }
  }
}
