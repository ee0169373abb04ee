/*
 * Holds the arguments the send-image screen receives: one required MedicalServiceType stored under
 * the key "serviceType". It can be read from a Bundle or a SavedStateHandle, written back to
 * either, or built and copied through the nested Builder. Both readers throw when the key is
 * missing or its value is null, and the Builder enforces the same rule on its constructor and
 * setter. As a result, instances from the readers and the Builder always have a service type.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalServiceType;

import java.io.Serializable;
import java.util.HashMap;

public class MedicalRequestSendImageArgs implements NavArgs {
  /**
   * Raw map holding at most the one "serviceType" entry; getServiceType casts on the way out.
   */
  private final HashMap arguments = new HashMap();

  private MedicalRequestSendImageArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later changes to the Builder's map do not
   * reach a built instance.
   */
  private MedicalRequestSendImageArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MedicalRequestSendImageArgs fromBundle(@NonNull Bundle bundle) {
    MedicalRequestSendImageArgs __result = new MedicalRequestSendImageArgs();
    // Set before reading so the bundle can resolve app classes when it unpacks a Parcelable or
    // Serializable value.
    bundle.setClassLoader(MedicalRequestSendImageArgs.class.getClassLoader());
    if (bundle.containsKey("serviceType")) {
      // Fails early with UnsupportedOperationException if MedicalServiceType cannot be stored in a
      // bundle at all.
      if (!Parcelable.class.isAssignableFrom(MedicalServiceType.class) && !Serializable.class.isAssignableFrom(MedicalServiceType.class)) {
        throw new UnsupportedOperationException(MedicalServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MedicalServiceType serviceType = (MedicalServiceType) bundle.get("serviceType");
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceType", serviceType);
    } else {
      // No default value exists, so a bundle without the key is an error rather than an instance
      // with no service type.
      throw new IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MedicalRequestSendImageArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MedicalRequestSendImageArgs __result = new MedicalRequestSendImageArgs();
    // Unlike fromBundle, there is no class loader step or type check here; the value is read back
    // as the handle stored it.
    if (savedStateHandle.contains("serviceType")) {
      MedicalServiceType serviceType = (MedicalServiceType) savedStateHandle.get("serviceType");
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
    return (MedicalServiceType) arguments.get("serviceType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("serviceType")) {
      MedicalServiceType serviceType = (MedicalServiceType) arguments.get("serviceType");
      // Same order as the navigation actions use: Parcelable first, then Serializable, otherwise
      // throw.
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
    // Fills a new handle on each call, choosing the type the same way as toBundle, so
    // fromSavedStateHandle can read the value back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("serviceType")) {
      MedicalServiceType serviceType = (MedicalServiceType) arguments.get("serviceType");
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MedicalRequestSendImageArgs that = (MedicalRequestSendImageArgs) object;
    if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
      return false;
    }
    // Equality depends only on the service type, compared with equals; unlike the navigation
    // actions, there is no action id to compare.
    if (getServiceType() != null ? !getServiceType().equals(that.getServiceType()) : that.getServiceType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a service type whose hashCode is 5 this gives 31*1+5 = 36.
    result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MedicalRequestSendImageArgs{"
        + "serviceType=" + getServiceType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MedicalRequestSendImageArgs original) {
      // Copies the entries, so setting a new service type on the Builder leaves the original
      // unchanged. The MedicalServiceType object itself is shared between them.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull MedicalServiceType serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    public MedicalRequestSendImageArgs build() {
      // Each build returns a new instance with its own copy of the map, so one Builder can produce
      // several independent results.
      MedicalRequestSendImageArgs result = new MedicalRequestSendImageArgs(arguments);
      return result;
    }

    @NonNull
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
