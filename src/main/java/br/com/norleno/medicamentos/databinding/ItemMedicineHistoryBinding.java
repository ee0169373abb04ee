/*
 * Base type for a medicine history row. It holds nine views, three of which are text views showing
 * the medicine, start date and final date values, and provides static inflate and bind entry
 * points for the item_medicine_history layout. Getters read the stored strings, and writes go
 * through abstract setters that a subclass implements to mark a value dirty and refresh its view.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMedicineHistoryBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor. The icons, labels and in-progress
     * view are exposed to callers but have no setter feeding them.
     */
    @NonNull
    public final android.widget.ImageView ivArrowRight;
    @NonNull
    public final android.widget.ImageView ivMedicineIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;
    @NonNull
    public final android.widget.TextView lblFinalDate;
    @NonNull
    public final android.widget.TextView lblStartDate;
    @NonNull
    public final android.widget.TextView tvFinalDate;
    @NonNull
    public final android.widget.TextView tvInProgress;
    @NonNull
    public final android.widget.TextView tvMedicine;
    @NonNull
    public final android.widget.TextView tvStartDate;

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    public static ItemMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_medicine_history and returns the binding the library creates for it.
        return androidx.databinding.ViewDataBinding.<ItemMedicineHistoryBinding>inflateInternal(inflater, br.com.norleno.medicamentos.R.layout.item_medicine_history, root, attachToRoot, component);
    }

    public static ItemMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent and never attaches, so the caller must place the returned root view in a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<ItemMedicineHistoryBinding>inflateInternal(inflater, br.com.norleno.medicamentos.R.layout.item_medicine_history, null, false, component);
    }

    public static ItemMedicineHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMedicineHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemMedicineHistoryBinding)bind(component, view, br.com.norleno.medicamentos.R.layout.item_medicine_history);
    }

    // variables
    @Nullable
    @Bindable
    protected String mMedicine;
    /**
     * The dates are held as strings and shown as given; each stays null until its setter runs.
     */
    @Nullable
    @Bindable
    protected String mStartDate;
    @Nullable
    @Bindable
    protected String mFinalDate;

    /**
     * Views arrive in alphabetical parameter order, already located by the subclass.
     * localFieldCount is the number of observable fields the base class tracks.
     */
    protected ItemMedicineHistoryBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivArrowRight
            , android.widget.ImageView ivMedicineIcon
            , androidx.constraintlayout.widget.ConstraintLayout layoutParent
            , android.widget.TextView lblFinalDate
            , android.widget.TextView lblStartDate
            , android.widget.TextView tvFinalDate
            , android.widget.TextView tvInProgress
            , android.widget.TextView tvMedicine
            , android.widget.TextView tvStartDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrowRight = ivArrowRight;
        this.ivMedicineIcon = ivMedicineIcon;
        this.layoutParent = layoutParent;
        this.lblFinalDate = lblFinalDate;
        this.lblStartDate = lblStartDate;
        this.tvFinalDate = tvFinalDate;
        this.tvInProgress = tvInProgress;
        this.tvMedicine = tvMedicine;
        this.tvStartDate = tvStartDate;
    }

    public abstract void setMedicine(@Nullable String Medicine);
    @Nullable
    public String getMedicine() {
        return mMedicine;
    }

    /**
     * Implementations store the value and schedule a refresh of the matching text view; null is
     * accepted.
     */
    public abstract void setStartDate(@Nullable String StartDate);
    @Nullable
    public String getStartDate() {
        return mStartDate;
    }

    public abstract void setFinalDate(@Nullable String FinalDate);
    @Nullable
    public String getFinalDate() {
        return mFinalDate;
    }

}
