/*
 * Builds the navigation requests that leave the service identification screen. Two carry only an
 * action id, and the one toward the image-sending medical request screen carries a
 * MedicalServiceType. A caller gets a request from a static factory, may replace the service type
 * with the chained setter, and passes it to the navigation controller, which reads getActionId and
 * getArguments. The request keeps its argument in a map and copies it into a new Bundle each time
 * getArguments runs.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalServiceType;

import java.io.Serializable;
import java.util.HashMap;

public class IdentificationServiceFragmentDirections {
  /**
   * Private so only the static factory methods are used.
   */
  private IdentificationServiceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceIdentificationFragmentToMedicalRequestTypeService() {
    // Carries no arguments, so only the action id is sent.
    return new ActionOnlyNavDirections(R.id.action_serviceIdentificationFragment_to_medicalRequestTypeService);
  }

  @NonNull
  public static ActionServiceIdentificationFragmentToMedicalRequestSendImage actionServiceIdentificationFragmentToMedicalRequestSendImage(
      @NonNull MedicalServiceType serviceType) {
    return new ActionServiceIdentificationFragmentToMedicalRequestSendImage(serviceType);
  }

  @NonNull
  public static NavDirections actionServiceIdentificationFragmentToScheduleTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_serviceIdentificationFragment_to_ScheduleTicketFragment);
  }

  /**
   * Mutable request with one required argument; equals and hashCode consider only the service type
   * and the action id.
   */
  public static class ActionServiceIdentificationFragmentToMedicalRequestSendImage implements NavDirections {
    /**
     * Raw map keyed by argument name; only the key serviceType is ever stored in it.
     */
    private final HashMap arguments = new HashMap();

    private ActionServiceIdentificationFragmentToMedicalRequestSendImage(
        @NonNull MedicalServiceType serviceType) {
      // Rejects null at run time so getServiceType and the Bundle always receive a value.
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    public ActionServiceIdentificationFragmentToMedicalRequestSendImage setServiceType(
        @NonNull MedicalServiceType serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("serviceType")) {
        MedicalServiceType serviceType = (MedicalServiceType) arguments.get("serviceType");
        // Which branch runs depends on whether MedicalServiceType is Parcelable or Serializable; a
        // type that is neither fails here with UnsupportedOperationException each time
        // getArguments is called, not when the request is built.
        if (Parcelable.class.isAssignableFrom(MedicalServiceType.class) || serviceType == null) {
          __result.putParcelable("serviceType", Parcelable.class.cast(serviceType));
        } else if (Serializable.class.isAssignableFrom(MedicalServiceType.class)) {
          __result.putSerializable("serviceType", Serializable.class.cast(serviceType));
        } else {
          throw new UnsupportedOperationException(MedicalServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public MedicalServiceType getServiceType() {
      // Returns the value the constructor or setter stored, which their null checks keep non-null.
      return (MedicalServiceType) arguments.get("serviceType");
    }

    @Override
    public int getActionId() {
      return R.id.action_serviceIdentificationFragment_to_medicalRequestSendImage;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionServiceIdentificationFragmentToMedicalRequestSendImage that = (ActionServiceIdentificationFragmentToMedicalRequestSendImage) object;
      // Key presence is compared first, then the values themselves with a null-tolerant equals.
      if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
        return false;
      }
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
      // Hash covers the same two fields equals compares, so equal requests produce equal hashes.
      result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionServiceIdentificationFragmentToMedicalRequestSendImage(actionId=" + getActionId() + "){"
          + "serviceType=" + getServiceType()
          + "}";
    }
  }
}
