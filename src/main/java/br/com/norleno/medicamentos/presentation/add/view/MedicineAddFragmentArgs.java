/*
 * Moves the add screen's one medicine argument between a navigation Bundle and typed code.
 * fromBundle reads and checks a Bundle, toBundle writes one back, and the nested Builder assembles
 * an instance from code. Every path stores the value in the private map under the key "medicine",
 * so fromBundle, toBundle, getMedicine and the Builder all depend on that one key string matching.
 * Unlike the planned and detail argument classes, a null medicine is accepted here, both when
 * reading a Bundle and when building.
 */
package br.com.norleno.medicamentos.presentation.add.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import br.com.norleno.medicamentos.domain.Medicine;

import java.io.Serializable;
import java.util.HashMap;

public class MedicineAddFragmentArgs implements NavArgs {
    /**
     * Holds the argument by its key. A key that is present with a null value is a different state
     * from an absent key, and toBundle and equals both keep the two apart.
     */
    private final HashMap arguments = new HashMap();

    private MedicineAddFragmentArgs() {
    }

    /**
     * Copies the given map's entries, so a Builder that keeps changing its own map does not alter
     * this instance afterwards. The Medicine object itself is shared, not copied.
     */
    private MedicineAddFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static MedicineAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MedicineAddFragmentArgs __result = new MedicineAddFragmentArgs();
        // Sets the class loader before reading, so the Bundle can find the app's Medicine class
        // when it restores the stored value.
        bundle.setClassLoader(MedicineAddFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("medicine")) {
            Medicine medicine;
            // The check looks at the Medicine class, not the value, so it gives the same answer on
            // every call. If it failed, the Bundle would never be read.
            if (Parcelable.class.isAssignableFrom(Medicine.class) || Serializable.class.isAssignableFrom(Medicine.class)) {
                medicine = (Medicine) bundle.get("medicine");
            } else {
                throw new UnsupportedOperationException(Medicine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("medicine", medicine);
        } else {
            throw new IllegalArgumentException("Required argument \"medicine\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Medicine getMedicine() {
        return (Medicine) arguments.get("medicine");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("medicine")) {
            Medicine medicine = (Medicine) arguments.get("medicine");
            // A null medicine takes this first branch even if Medicine were only Serializable. The
            // key is then still written, with a null value, and fromBundle reads it back as null.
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
        MedicineAddFragmentArgs that = (MedicineAddFragmentArgs) object;
        // Key presence is compared before the values, so a map without the key never equals one
        // that holds the key with null.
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
        // Starts at 1 and mixes in the medicine hash with the factor 31. A medicine whose hashCode
        // is 5 gives 31 + 5 = 36, and a null medicine gives 31.
        result = 31 * result + (getMedicine() != null ? getMedicine().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MedicineAddFragmentArgs{"
                + "medicine=" + getMedicine()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Puts the key even for null, so the built instance always has it and toBundle always
         * writes it.
         */
        public Builder(@Nullable Medicine medicine) {
            this.arguments.put("medicine", medicine);
        }

        public Builder(@NonNull MedicineAddFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public MedicineAddFragmentArgs build() {
            MedicineAddFragmentArgs result = new MedicineAddFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setMedicine(@Nullable Medicine medicine) {
            this.arguments.put("medicine", medicine);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Medicine getMedicine() {
            return (Medicine) arguments.get("medicine");
        }
    }
}
