/*
 * Turns the Bundle handed to the detail screen into a typed medicine argument, and back again. The
 * medicine is required and never null. fromBundle throws on a missing key or a null value, and the
 * Builder throws on null in its constructor and its setter. All members use one map entry under
 * the key "medicine", which must match the key the sender wrote. A Bundle written by toBundle can
 * be read again by fromBundle.
 */
package br.com.norleno.medicamentos.presentation.detail.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import br.com.norleno.medicamentos.domain.Medicine;

import java.io.Serializable;
import java.util.HashMap;

public class MedicineDetailFragmentArgs implements NavArgs {
    /**
     * A single-entry map for the medicine. Only the private constructor and fromBundle fill it,
     * and no method of this class modifies it afterwards.
     */
    private final HashMap arguments = new HashMap();

    private MedicineDetailFragmentArgs() {
    }

    private MedicineDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static MedicineDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MedicineDetailFragmentArgs __result = new MedicineDetailFragmentArgs();
        // The class loader must be set before the read below, or the Bundle may be unable to
        // restore the app's Medicine class.
        bundle.setClassLoader(MedicineDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("medicine")) {
            Medicine medicine;
            // Decided by the Medicine class alone, so every call takes the same branch. The
            // throwing branch would fire before any value is read.
            if (Parcelable.class.isAssignableFrom(Medicine.class) || Serializable.class.isAssignableFrom(Medicine.class)) {
                medicine = (Medicine) bundle.get("medicine");
            } else {
                throw new UnsupportedOperationException(Medicine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is treated like bad input, which keeps getMedicine's
            // non-null promise for every instance fromBundle returns.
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
            // No instance made by fromBundle or the Builder holds null, so in practice the branch
            // depends only on whether Medicine is Parcelable.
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
        MedicineDetailFragmentArgs that = (MedicineDetailFragmentArgs) object;
        // Returns false when only one side has the key. Otherwise the medicines are compared with
        // Medicine.equals.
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
        // Uses only the medicine, matching equals. For a medicine hash of 9 the result is 31 + 9 =
        // 40.
        result = 31 * result + (getMedicine() != null ? getMedicine().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MedicineDetailFragmentArgs{"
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

        public Builder(@NonNull MedicineDetailFragmentArgs original) {
            // Starts from an existing instance's entries, so setMedicine can then replace just the
            // medicine before build.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public MedicineDetailFragmentArgs build() {
            MedicineDetailFragmentArgs result = new MedicineDetailFragmentArgs(arguments);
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
