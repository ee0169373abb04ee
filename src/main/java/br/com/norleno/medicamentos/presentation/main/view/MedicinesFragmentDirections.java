/*
 * Builds the two navigation actions that leave the medicines screens, each carrying one Medicine
 * under the key "medicine". A caller takes a ListToAdd or HistoryToDetail from the static
 * factories, may swap the medicine with setMedicine, and hands it to a NavController, which reads
 * getActionId for the destination and getArguments for the Bundle. ListToAdd accepts a null
 * medicine, while HistoryToDetail rejects null at both of its entry points. Both compare and hash
 * by medicine and action id, so two actions holding equal medicines are equal.
 */
package br.com.norleno.medicamentos.presentation.main.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import br.com.norleno.medicamentos.R;
import br.com.norleno.medicamentos.domain.Medicine;

import java.io.Serializable;
import java.util.HashMap;

public class MedicinesFragmentDirections {
    private MedicinesFragmentDirections() {
    }

    @NonNull
    public static ListToAdd listToAdd(@Nullable Medicine medicine) {
        return new ListToAdd(medicine);
    }

    @NonNull
    public static HistoryToDetail historyToDetail(@NonNull Medicine medicine) {
        return new HistoryToDetail(medicine);
    }

    public static class ListToAdd implements NavDirections {
        /**
         * Raw map from argument name to value. Both constructors put "medicine", so the key is
         * always present and the containsKey checks below always pass.
         */
        private final HashMap arguments = new HashMap();

        private ListToAdd(@Nullable Medicine medicine) {
            this.arguments.put("medicine", medicine);
        }

        @NonNull
        public ListToAdd setMedicine(@Nullable Medicine medicine) {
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
                // The type check comes first, and a null medicine is routed here too. Casting null
                // to Parcelable succeeds and putParcelable stores the null, so the Bundle still
                // holds the key when no medicine is given.
                if (Parcelable.class.isAssignableFrom(Medicine.class) || medicine == null) {
                    __result.putParcelable("medicine", (Parcelable) Parcelable.class.cast(medicine));
                } else if (Serializable.class.isAssignableFrom(Medicine.class)) {
                    __result.putSerializable("medicine", (Serializable) Serializable.class.cast(medicine));
                } else {
                    // Reached only if Medicine implements neither interface. The failure surfaces
                    // when the arguments are built, not when the action is created.
                    throw new UnsupportedOperationException(Medicine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.listToAdd;
        }

        @SuppressWarnings("unchecked")
        @Nullable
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
            ListToAdd that = (ListToAdd) object;
            // Key presence is compared before the values, so an action holding a null medicine
            // differs from one that never had the key, although both return null from getMedicine.
            if (arguments.containsKey("medicine") != that.arguments.containsKey("medicine")) {
                return false;
            }
            if (getMedicine() != null ? !getMedicine().equals(that.getMedicine()) : that.getMedicine() != null) {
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
            // A 31-multiplier hash over the same two fields that equals compares: a null medicine
            // adds 0, then the action id is folded in.
            result = 31 * result + (getMedicine() != null ? getMedicine().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ListToAdd(actionId=" + getActionId() + "){"
                    + "medicine=" + getMedicine()
                    + "}";
        }
    }

    public static class HistoryToDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        private HistoryToDetail(@NonNull Medicine medicine) {
            // The annotation alone does not stop a null at run time; this check rejects it at
            // creation with IllegalArgumentException.
            if (medicine == null) {
                throw new IllegalArgumentException("Argument \"medicine\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("medicine", medicine);
        }

        @NonNull
        public HistoryToDetail setMedicine(@NonNull Medicine medicine) {
            // Same rule as the constructor, so a later swap cannot leave the detail action without
            // a medicine.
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
                // Same Parcelable-or-Serializable choice as ListToAdd. The null branch is never
                // taken here, because both entry points reject null.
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
            // The detail destination's action id from R; the navigation graph resolves it, not
            // this class.
            return R.id.historyToDetail;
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
            HistoryToDetail that = (HistoryToDetail) object;
            if (arguments.containsKey("medicine") != that.arguments.containsKey("medicine")) {
                return false;
            }
            if (getMedicine() != null ? !getMedicine().equals(that.getMedicine()) : that.getMedicine() != null) {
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
            result = 31 * result + (getMedicine() != null ? getMedicine().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "HistoryToDetail(actionId=" + getActionId() + "){"
                    + "medicine=" + getMedicine()
                    + "}";
        }
    }
}
