/*
 * Carries two required navigation arguments, a MedicineHistory array and a MedicineType, in a map
 * keyed by the argument names. fromBundle reads them from a Bundle and checks them, toBundle
 * writes them back, and Builder assembles a new set or copies an existing one. Every public way in
 * rejects a missing or null value with IllegalArgumentException. Because of that, the getters,
 * which cast straight from the map, find both keys present in any instance built through those
 * paths.
 */
package br.com.norleno.medicamentos.presentation.detail.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import br.com.norleno.medicamentos.domain.MedicineHistory;
import br.com.norleno.medicamentos.domain.enums.MedicineType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class MedicineDoseListFragmentArgs implements NavArgs {
    /**
     * Shared by the constructors, fromBundle and the getters. Keys are the argument names
     * "histories" and "type".
     */
    private final HashMap arguments = new HashMap();

    private MedicineDoseListFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so later changes to the source map
     * do not reach it. The array inside is shared, not copied.
     */
    private MedicineDoseListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MedicineDoseListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MedicineDoseListFragmentArgs __result = new MedicineDoseListFragmentArgs();
        // Sets the class loader so the bundle can unmarshal the app's Parcelable classes, such as
        // MedicineHistory.
        bundle.setClassLoader(MedicineDoseListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("histories")) {
            MedicineHistory[] histories;
            // getParcelableArray returns a Parcelable[], which cannot be cast to
            // MedicineHistory[]. Copying it into a typed array gives the right runtime type, and
            // arraycopy throws ArrayStoreException if an element is not a MedicineHistory.
            Parcelable[] __array = bundle.getParcelableArray("histories");
            if (__array != null) {
                histories = new MedicineHistory[__array.length];
                System.arraycopy(__array, 0, histories, 0, __array.length);
            } else {
                histories = null;
            }
            if (histories == null) {
                throw new IllegalArgumentException("Argument \"histories\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("histories", histories);
        } else {
            throw new IllegalArgumentException("Required argument \"histories\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("type")) {
            MedicineType type;
            // The test depends only on how MedicineType is declared, so the same branch is taken
            // on every call.
            if (Parcelable.class.isAssignableFrom(MedicineType.class) || Serializable.class.isAssignableFrom(MedicineType.class)) {
                // bundle.get works for both Parcelable and Serializable entries. A stored value of
                // another class fails at the cast.
                type = (MedicineType) bundle.get("type");
            } else {
                throw new UnsupportedOperationException(MedicineType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MedicineHistory[] getHistories() {
        return (MedicineHistory[]) arguments.get("histories");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MedicineType getType() {
        return (MedicineType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("histories")) {
            // The array is stored as is. toBundle does not copy the elements.
            MedicineHistory[] histories = (MedicineHistory[]) arguments.get("histories");
            __result.putParcelableArray("histories", histories);
        }
        if (arguments.containsKey("type")) {
            MedicineType type = (MedicineType) arguments.get("type");
            // Parcelable is tried first, then Serializable; a type that is neither throws. A null
            // type also goes to putParcelable.
            if (Parcelable.class.isAssignableFrom(MedicineType.class) || type == null) {
                __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(MedicineType.class)) {
                __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(MedicineType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        MedicineDoseListFragmentArgs that = (MedicineDoseListFragmentArgs) object;
        // A key present in one instance but not the other makes them unequal, even if both values
        // would read as null.
        if (arguments.containsKey("histories") != that.arguments.containsKey("histories")) {
            return false;
        }
        // Arrays inherit Object.equals, so histories match only when both hold the same array
        // instance.
        if (getHistories() != null ? !getHistories().equals(that.getHistories()) : that.getHistories() != null) {
            return false;
        }
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode combines the element hashes and gives 0 for a null array. Equal
        // instances share the same array, so they also share its hash.
        result = 31 * result + Arrays.hashCode(getHistories());
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The array is printed as its type and identity hash, not its elements.
        return "MedicineDoseListFragmentArgs{"
                + "histories=" + getHistories()
                + ", type=" + getType()
                + "}";
    }

    /**
     * Collects arguments in its own map. build passes that map to the private constructor, which
     * copies the entries.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of the original's entries, so setters here leave the original
         * unchanged.
         */
        public Builder(@NonNull MedicineDoseListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Both arguments are required. A null for either throws before the builder can be used.
         */
        public Builder(@NonNull MedicineHistory[] histories, @NonNull MedicineType type) {
            if (histories == null) {
                throw new IllegalArgumentException("Argument \"histories\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("histories", histories);
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
        }

        @NonNull
        public MedicineDoseListFragmentArgs build() {
            // Each build takes a snapshot of the map, so setters called later on this Builder do
            // not affect instances already built.
            MedicineDoseListFragmentArgs result = new MedicineDoseListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setHistories(@NonNull MedicineHistory[] histories) {
            // A null here throws and leaves the stored histories unchanged.
            if (histories == null) {
                throw new IllegalArgumentException("Argument \"histories\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("histories", histories);
            return this;
        }

        @NonNull
        public Builder setType(@NonNull MedicineType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            // Replaces the stored type and returns this builder so calls can be chained.
            this.arguments.put("type", type);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MedicineHistory[] getHistories() {
            // Returns the array currently held by the builder, not a copy.
            return (MedicineHistory[]) arguments.get("histories");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MedicineType getType() {
            return (MedicineType) arguments.get("type");
        }
    }
}
