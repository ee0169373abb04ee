/*
 * Supplies the two navigation actions that leave the add screen. One goes to the planned add
 * screen and carries a medicine; the other goes to the list and carries no arguments. A caller
 * gets a NavDirections from a static factory, may replace the medicine through setMedicine, and
 * hands the result to the navigation controller, which reads getActionId and getArguments. The
 * Bundle uses the same "medicine" key that PlannedMedicineAddFragmentArgs reads.
 */
package br.com.norleno.medicamentos.presentation.add.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.medicamentos.R;
import br.com.norleno.medicamentos.domain.Medicine;

import java.io.Serializable;
import java.util.HashMap;

public class MedicineAddFragmentDirections {
    private MedicineAddFragmentDirections() {
    }

    @NonNull
    public static AddToPlannedAdd addToPlannedAdd(@NonNull Medicine medicine) {
        return new AddToPlannedAdd(medicine);
    }

    @NonNull
    public static NavDirections addToList() {
        // Carries no arguments, so the action id alone decides where navigation goes.
        return new ActionOnlyNavDirections(R.id.addToList);
    }

    public static class AddToPlannedAdd implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Null is rejected here and in setMedicine, the only two writers of the map, so
         * getMedicine on this type never returns null.
         */
        private AddToPlannedAdd(@NonNull Medicine medicine) {
            if (medicine == null) {
                throw new IllegalArgumentException("Argument \"medicine\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("medicine", medicine);
        }

        @NonNull
        public AddToPlannedAdd setMedicine(@NonNull Medicine medicine) {
            if (medicine == null) {
                throw new IllegalArgumentException("Argument \"medicine\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("medicine", medicine);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("medicine")) {
                Medicine medicine = (Medicine) arguments.get("medicine");
                // The Parcelable test looks only at the class, so the same branch is chosen on
                // every call. The null case cannot arise here because both writers reject null.
                if (Parcelable.class.isAssignableFrom(Medicine.class) || medicine == null) {
                    __result.putParcelable("medicine", (Parcelable) Parcelable.class.cast(medicine));
                } else if (Serializable.class.isAssignableFrom(Medicine.class)) {
                    __result.putSerializable("medicine", (Serializable) Serializable.class.cast(medicine));
                } else {
                    throw new UnsupportedOperationException(Medicine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.addToPlannedAdd;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Medicine getMedicine() {
            return (Medicine) arguments.get("medicine");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AddToPlannedAdd that = (AddToPlannedAdd) object;
            if (arguments.containsKey("medicine") != that.arguments.containsKey("medicine")) {
                return false;
            }
            if (getMedicine() != null ? !getMedicine().equals(that.getMedicine()) : that.getMedicine() != null) {
                return false;
            }
            // Two objects reaching this point share the same class and so the same constant action
            // id, so this check never changes the result for them.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMedicine() != null ? getMedicine().hashCode() : 0);
            // With the medicine hash h, the result is 31 * (31 + h) + the action id. For example,
            // h = 5 and an action id of 10 give 31 * 36 + 10 = 1126.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "AddToPlannedAdd(actionId=" + getActionId() + "){"
                    + "medicine=" + getMedicine()
                    + "}";
        }
    }
}
