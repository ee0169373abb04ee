/*
 * Builds the two navigation actions that leave the detail screen. One goes to the dose list and
 * carries an array of medicine histories and a medicine type; the other goes to the edit screen
 * and carries a medicine. Each action object keeps its arguments in a private map filled by its
 * constructor and setters. getArguments turns that map into the Bundle the navigation controller
 * passes on, together with the fixed id from getActionId. The dose list action rejects null for
 * both arguments, while the edit action stores whatever medicine it is given, including null.
 */
package br.com.norleno.medicamentos.presentation.detail.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import br.com.norleno.medicamentos.R;
import br.com.norleno.medicamentos.domain.Medicine;
import br.com.norleno.medicamentos.domain.MedicineHistory;
import br.com.norleno.medicamentos.domain.enums.MedicineType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class MedicineDetailFragmentDirections {
    private MedicineDetailFragmentDirections() {
    }

    @NonNull
    public static DetailToDoseList detailToDoseList(@NonNull MedicineHistory[] histories,
                                                    @NonNull MedicineType type) {
        return new DetailToDoseList(histories, type);
    }

    @NonNull
    public static DetailToEdit detailToEdit(@Nullable Medicine medicine) {
        return new DetailToEdit(medicine);
    }

    public static class DetailToDoseList implements NavDirections {
        /**
         * Keyed by "histories" and "type". These keys name the Bundle entries written by
         * getArguments.
         */
        private final HashMap arguments = new HashMap();

        private DetailToDoseList(@NonNull MedicineHistory[] histories,
                                 @NonNull MedicineType type) {
            // Each argument is checked just before it is stored, so a null type is reported only
            // after histories has been put. The object is not returned in that case, so the partly
            // filled map is never seen.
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
        public DetailToDoseList setHistories(@NonNull MedicineHistory[] histories) {
            if (histories == null) {
                throw new IllegalArgumentException("Argument \"histories\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("histories", histories);
            return this;
        }

        @NonNull
        public DetailToDoseList setType(@NonNull MedicineType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("histories")) {
                // The array goes in through putParcelableArray, which needs MedicineHistory
                // elements to be Parcelable. Unlike the type, no Serializable fallback is tried.
                __result.putParcelableArray("histories", (MedicineHistory[]) arguments.get("histories"));
            }
            if (arguments.containsKey("type")) {
                MedicineType type = (MedicineType) arguments.get("type");
                // Chooses putParcelable or putSerializable from the MedicineType class. A type
                // that is neither throws, which fails the whole Bundle, not just this key.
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
        public int getActionId() {
            return R.id.detailToDoseList;
        }

        @NonNull
        public MedicineHistory[] getHistories() {
            return (MedicineHistory[]) arguments.get("histories");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MedicineType getType() {
            return (MedicineType) arguments.get("type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DetailToDoseList that = (DetailToDoseList) object;
            if (arguments.containsKey("histories") != that.arguments.containsKey("histories")) {
                return false;
            }
            if (getHistories() != null ? !getHistories().equals(that.getHistories()) : that.getHistories() != null) {
                return false;
            }
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
            // Arrays.hashCode hashes the elements in order and gives 0 for a null array. With
            // element hashes 2 and 3 it returns 31 * (31 * 1 + 2) + 3 = 1026, which is then mixed
            // in as 31 * 1 + 1026 = 1057.
            result = 31 * result + java.util.Arrays.hashCode(getHistories());
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The histories array is concatenated directly, so it prints as the array's
            // type-and-identity text rather than its elements.
            return "DetailToDoseList(actionId=" + getActionId() + "){"
                    + "histories=" + getHistories()
                    + ", type=" + getType()
                    + "}";
        }
    }

    public static class DetailToEdit implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the medicine without a null check, so the nullable argument of detailToEdit can
         * arrive here as null.
         */
        private DetailToEdit(@NonNull Medicine medicine) {
            this.arguments.put("medicine", medicine);
        }

        @NonNull
        public DetailToEdit setMedicine(@NonNull Medicine medicine) {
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
                // A null medicine, which this action allows, is written through putParcelable as a
                // null value, so the key still exists in the Bundle.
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
            return R.id.detailToEdit;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Medicine getMedicine() {
            // May return null, because neither the constructor nor setMedicine rejects it.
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
            DetailToEdit that = (DetailToEdit) object;
            if (arguments.containsKey("medicine") != that.arguments.containsKey("medicine")) {
                return false;
            }
            if (getMedicine() != null ? !getMedicine().equals(that.getMedicine()) : that.getMedicine() != null) {
                return false;
            }
            // The action id is the same constant for every instance of this class, so only the
            // medicine can make two instances differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With medicine hash h the result is 31 * (31 + h) + the action id. For example, h = 4
            // and an action id of 20 give 31 * 35 + 20 = 1105, and a null medicine counts as h =
            // 0.
            result = 31 * result + (getMedicine() != null ? getMedicine().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "DetailToEdit(actionId=" + getActionId() + "){"
                    + "medicine=" + getMedicine()
                    + "}";
        }
    }
}
