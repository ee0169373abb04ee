/*
 * Builds the navigation requests that leave the send-image screen. Two carry no arguments and lead
 * to the expanded-image and ticket schedule destinations. The third carries a MedicalServiceType
 * to the confirmation destination. That action stores the service type under "serviceType" and
 * rejects null in its constructor and setter. It turns the value into a Bundle when getArguments
 * is called. Its equals and hashCode cover both the service type and the action id.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalServiceType;

import java.io.Serializable;
import java.util.HashMap;

public class MedicalRequestSendImageDirections {
  private MedicalRequestSendImageDirections() {
  }

  @NonNull
  public static NavDirections actionMedicalRequestSendImageToMedicalRequestExpandedImage() {
    // Carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_medicalRequestSendImage_to_medicalRequestExpandedImage);
  }

  @NonNull
  public static ActionMedicalRequestSendImageToMedicalRequestConfirmation actionMedicalRequestSendImageToMedicalRequestConfirmation(
      @NonNull MedicalServiceType serviceType) {
    // Passing null throws IllegalArgumentException here, before any action object exists.
    return new ActionMedicalRequestSendImageToMedicalRequestConfirmation(serviceType);
  }

  @NonNull
  public static NavDirections actionMedicalRequestSendImageToScheduleTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_medicalRequestSendImage_to_ScheduleTicketFragment);
  }

  public static class ActionMedicalRequestSendImageToMedicalRequestConfirmation implements NavDirections {
    /**
     * Always holds the "serviceType" entry after construction, since nothing removes it and both
     * writers reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionMedicalRequestSendImageToMedicalRequestConfirmation(
        @NonNull MedicalServiceType serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    public ActionMedicalRequestSendImageToMedicalRequestConfirmation setServiceType(
        @NonNull MedicalServiceType serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored value and returns this for chaining.
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call, so edits to the returned bundle do not change the action.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("serviceType")) {
        MedicalServiceType serviceType = (MedicalServiceType) arguments.get("serviceType");
        // Parcelable is preferred over Serializable. A type that is neither makes the call throw
        // rather than drop the argument.
        if (Parcelable.class.isAssignableFrom(MedicalServiceType.class) || serviceType == null) {
          __outBundle.putParcelable("serviceType", (Parcelable) Parcelable.class.cast(serviceType));
        } else if (Serializable.class.isAssignableFrom(MedicalServiceType.class)) {
          __outBundle.putSerializable("serviceType", (Serializable) Serializable.class.cast(serviceType));
        } else {
          throw new UnsupportedOperationException(MedicalServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MedicalServiceType getServiceType() {
      return (MedicalServiceType) arguments.get("serviceType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMedicalRequestSendImageToMedicalRequestConfirmation that = (ActionMedicalRequestSendImageToMedicalRequestConfirmation) object;
      if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
        return false;
      }
      // Service types are compared with equals, so two actions built from equal values are equal.
      if (getServiceType() != null ? !getServiceType().equals(that.getServiceType()) : that.getServiceType() != null) {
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
      // For a service type hash of 7 this gives 31+7 = 38, then 38*31 = 1178 plus the action id.
      result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMedicalRequestSendImageToMedicalRequestConfirmation(actionId=" + getActionId() + "){"
          + "serviceType=" + getServiceType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Same value for every instance of this class.
      return R.id.action_medicalRequestSendImage_to_medicalRequestConfirmation;
    }
  }
}
