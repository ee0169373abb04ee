/*
 * Reads and writes the single required medicine argument of the planned add screen, converting
 * between a navigation Bundle and typed access. fromBundle rejects a missing key and a null value.
 * The Builder rejects null in both its constructor and its setter. An instance made through either
 * path therefore always holds a non-null medicine. toBundle writes the value back under the same
 * "medicine" key, so the arguments survive a round trip through fromBundle.
 */
package br.com.norleno.medicamentos.presentation.add.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import br.com.norleno.medicamentos.domain.Medicine;

import java.io.Serializable;
import java.util.HashMap;

public class PlannedMedicineAddFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PlannedMedicineAddFragmentArgs() {
    }

    /**
     * Copies the Builder's entries, so later setMedicine calls on the same Builder leave an
     * already built instance unchanged.
     */
    private PlannedMedicineAddFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PlannedMedicineAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PlannedMedicineAddFragmentArgs __result = new PlannedMedicineAddFragmentArgs();
        // Sets the class loader first, so the Bundle can find the app's Medicine class when it
        // restores the stored value.
        bundle.setClassLoader(PlannedMedicineAddFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("medicine")) {
            Medicine medicine;
            // The type check depends only on the Medicine class, so it gives the same answer on
            // every call. If it ever failed, the value would not be read at all.
            if (Parcelable.class.isAssignableFrom(Medicine.class) || Serializable.class.isAssignableFrom(Medicine.class)) {
                medicine = (Medicine) bundle.get("medicine");
            } else {
                throw new UnsupportedOperationException(Medicine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The key can be present with a null value, for example in a Bundle written by
            // MedicineAddFragmentArgs.toBundle, which allows null. That case is refused here
            // instead of being left for getMedicine to return.
            if (medicine == null) {
                throw new IllegalArgumentException("Argument \"medicine\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("medicine", medicine);
        } else {
            throw new IllegalArgumentException("Required argument \"medicine\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Medicine getMedicine() {
        return (Medicine) arguments.get("medicine");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("medicine")) {
            Medicine medicine = (Medicine) arguments.get("medicine");
            // fromBundle and the Builder both refuse null, so the null half of this test never
            // applies to instances they make. The branch is picked by the Medicine class alone.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlannedMedicineAddFragmentArgs that = (PlannedMedicineAddFragmentArgs) object;
        // Checks that both maps hold the key before comparing the two values with Medicine.equals.
        if (arguments.containsKey("medicine") != that.arguments.containsKey("medicine")) {
            return false;
        }
        if (getMedicine() != null ? !getMedicine().equals(that.getMedicine()) : that.getMedicine() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A medicine with hashCode 7 gives 31 * 1 + 7 = 38. Equal arguments give equal hashes
        // because both this method and equals use only the medicine.
        result = 31 * result + (getMedicine() != null ? getMedicine().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlannedMedicineAddFragmentArgs{"
                + "medicine=" + getMedicine()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull Medicine medicine) {
            if (medicine == null) {
                throw new IllegalArgumentException("Argument \"medicine\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("medicine", medicine);
        }

        /**
         * Copies the entries of an existing instance, whose medicine is already non-null, so this
         * constructor needs no null check of its own.
         */
        public Builder(@NonNull PlannedMedicineAddFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PlannedMedicineAddFragmentArgs build() {
            PlannedMedicineAddFragmentArgs result = new PlannedMedicineAddFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setMedicine(@NonNull Medicine medicine) {
            if (medicine == null) {
                throw new IllegalArgumentException("Argument \"medicine\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("medicine", medicine);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Medicine getMedicine() {
            return (Medicine) arguments.get("medicine");
        }
    }
}
