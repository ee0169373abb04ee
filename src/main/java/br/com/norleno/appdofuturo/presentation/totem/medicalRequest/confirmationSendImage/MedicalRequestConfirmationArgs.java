/*
 * Carries the one required navigation argument for the medical request confirmation screen, a
 * MedicalServiceType stored under the key "serviceType". Instances come from fromBundle,
 * fromSavedStateHandle or the nested Builder. All three reject a missing or null value, so a built
 * instance holds a non-null service type. toBundle and toSavedStateHandle write the value back
 * under the same key, picking the Parcelable or Serializable path from the class of
 * MedicalServiceType. equals, hashCode and toString depend only on that one entry.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalServiceType;

import java.io.Serializable;
import java.util.HashMap;

public class MedicalRequestConfirmationArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, whose only key is "serviceType"; the Builder fills its own map
   * and passes it to the private map-copying constructor.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map that the static factories fill before returning.
   */
  private MedicalRequestConfirmationArgs() {
  }

  @SuppressWarnings("unchecked")
  private MedicalRequestConfirmationArgs(HashMap argumentsMap) {
    // Copies the entries, so a Builder that keeps changing its map after build does not alter the
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MedicalRequestConfirmationArgs fromBundle(@NonNull Bundle bundle) {
    MedicalRequestConfirmationArgs __result = new MedicalRequestConfirmationArgs();
    // Lets the bundle unmarshal MedicalServiceType with this app's class loader.
    bundle.setClassLoader(MedicalRequestConfirmationArgs.class.getClassLoader());
    if (bundle.containsKey("serviceType")) {
      // The test is on the class, not the value, so a type that is neither Parcelable nor
      // Serializable is refused here even when the key is present.
      if (Parcelable.class.isAssignableFrom(MedicalServiceType.class) || Serializable.class.isAssignableFrom(MedicalServiceType.class)) {
        MedicalServiceType serviceType = (MedicalServiceType) bundle.get("serviceType");
        // A key that is present but mapped to null is an error; it is not treated as absent.
        if (serviceType == null) {
          throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("serviceType", serviceType);
      } else {
        throw new UnsupportedOperationException(MedicalServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default to fall back on, so a bundle without the key cannot produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MedicalRequestConfirmationArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MedicalRequestConfirmationArgs __result = new MedicalRequestConfirmationArgs();
    // Follows the same rules as fromBundle, but needs no class-loader or type-kind check because
    // the handle returns the stored object as is.
    if (savedStateHandle.contains("serviceType")) {
      MedicalServiceType serviceType = savedStateHandle.get("serviceType");
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceType", serviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MedicalServiceType getServiceType() {
    // The cast comes from the raw map; the factories and Builder ensure the key is present.
    return (MedicalServiceType) arguments.get("serviceType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("serviceType")) {
      MedicalServiceType serviceType = (MedicalServiceType) arguments.get("serviceType");
      // The Parcelable path is tried first, and the Serializable one is used only if the type is
      // not Parcelable; the value is written under the same key that fromBundle reads.
      if (Parcelable.class.isAssignableFrom(MedicalServiceType.class) || serviceType == null) {
        __result.putParcelable("serviceType", (Parcelable) Parcelable.class.cast(serviceType));
      } else if (Serializable.class.isAssignableFrom(MedicalServiceType.class)) {
        __result.putSerializable("serviceType", (Serializable) Serializable.class.cast(serviceType));
      } else {
        throw new UnsupportedOperationException(MedicalServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("serviceType")) {
      MedicalServiceType serviceType = (MedicalServiceType) arguments.get("serviceType");
      // Uses the same choice as toBundle, so fromSavedStateHandle can read the value back under
      // this key.
      if (Parcelable.class.isAssignableFrom(MedicalServiceType.class) || serviceType == null) {
        __result.set("serviceType", (Parcelable) Parcelable.class.cast(serviceType));
      } else if (Serializable.class.isAssignableFrom(MedicalServiceType.class)) {
        __result.set("serviceType", (Serializable) Serializable.class.cast(serviceType));
      } else {
        throw new UnsupportedOperationException(MedicalServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    MedicalRequestConfirmationArgs that = (MedicalRequestConfirmationArgs) object;
    // Key presence is compared first, so an instance with the key never equals one without it.
    if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
      return false;
    }
    // This is a null-safe equality test: two absent values count as equal, and one absent value
    // never equals a present one.
    if (getServiceType() != null ? !getServiceType().equals(that.getServiceType()) : that.getServiceType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 + serviceType.hashCode(), or 31 when no value is held, so it agrees with
    // equals.
    result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MedicalRequestConfirmationArgs{"
        + "serviceType=" + getServiceType()
        + "}";
  }

  /**
   * Mutable way to make arguments, either by copying an existing instance or by starting from the
   * required service type.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MedicalRequestConfirmationArgs original) {
      // Copies the map, so setters on this builder never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MedicalServiceType serviceType) {
      // The @NonNull annotation does not check anything at run time, so null is rejected here
      // explicitly.
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    public MedicalRequestConfirmationArgs build() {
      // The constructor copies the map, so this builder can be changed and built again without
      // affecting the result.
      MedicalRequestConfirmationArgs result = new MedicalRequestConfirmationArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setServiceType(@NonNull MedicalServiceType serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MedicalServiceType getServiceType() {
      return (MedicalServiceType) arguments.get("serviceType");
    }
  }
}
