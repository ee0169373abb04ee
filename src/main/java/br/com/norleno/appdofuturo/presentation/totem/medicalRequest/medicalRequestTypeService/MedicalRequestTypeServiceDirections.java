/*
 * Builds the navigation requests that leave the medical request service-type screen. One request
 * carries a MedicalServiceType to the send-image destination. The other goes to the ticket
 * schedule destination with no arguments. Callers get an action from the static methods and may
 * replace its service type through the setter. A navigator then reads the action through
 * getActionId and getArguments. The service type lives in a raw map under the key "serviceType",
 * the same key MedicalRequestSendImageArgs reads back.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.R;

import java.io.Serializable;
import java.util.HashMap;

public class MedicalRequestTypeServiceDirections {
  private MedicalRequestTypeServiceDirections() {
  }

  @NonNull
  public static ActionMedicalRequestTypeServiceToMedicalRequestSendImage actionMedicalRequestTypeServiceToMedicalRequestSendImage(
      @NonNull MedicalServiceType serviceType) {
    // A null service type is rejected with IllegalArgumentException by the constructor, before any
    // action can be used.
    return new ActionMedicalRequestTypeServiceToMedicalRequestSendImage(serviceType);
  }

  @NonNull
  public static NavDirections actionMedicalRequestTypeServiceToScheduleTicketFragment() {
    // Carries only the action id, so its argument bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_medicalRequestTypeService_to_ScheduleTicketFragment);
  }

  public static class ActionMedicalRequestTypeServiceToMedicalRequestSendImage implements NavDirections {
    /**
     * Holds at most one entry, keyed "serviceType". The constructor always fills it and the setter
     * rejects null, so getServiceType never returns null for an instance made here.
     */
    private final HashMap arguments = new HashMap();

    private ActionMedicalRequestTypeServiceToMedicalRequestSendImage(
        @NonNull MedicalServiceType serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    public ActionMedicalRequestTypeServiceToMedicalRequestSendImage setServiceType(
        @NonNull MedicalServiceType serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous value and returns this, so calls can be chained before navigating.
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned bundle does not alter this
      // action.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("serviceType")) {
        MedicalServiceType serviceType = (MedicalServiceType) arguments.get("serviceType");
        // Parcelable is tried first, then Serializable. If MedicalServiceType is neither, the call
        // throws instead of returning a bundle without the argument.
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
      ActionMedicalRequestTypeServiceToMedicalRequestSendImage that = (ActionMedicalRequestTypeServiceToMedicalRequestSendImage) object;
      if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
        return false;
      }
      // Values are compared with equals, not identity, so two actions built from equal service
      // types are equal.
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
      // For a service type whose hashCode is 5, result becomes 31*1+5 = 36, then 36*31 = 1116 plus
      // the action id on the next line.
      result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMedicalRequestTypeServiceToMedicalRequestSendImage(actionId=" + getActionId() + "){"
          + "serviceType=" + getServiceType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant for every instance of this class, so it adds the same term to every hashCode and
      // never separates two instances in equals.
      return R.id.action_medicalRequestTypeService_to_medicalRequestSendImage;
    }
  }
}
