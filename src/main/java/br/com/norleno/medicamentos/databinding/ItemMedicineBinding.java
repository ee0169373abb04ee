/*
 * Base type for a medicine list card. It holds the card's six views and four string values, and
 * offers static inflate and bind entry points that produce the binding for the item_medicine
 * layout. Callers read values through the getters and write them through the abstract setters,
 * which a subclass implements to mark the value dirty and refresh the matching text view.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMedicineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvMedicineItem;
    @NonNull
    public final android.widget.ImageView ivMedicineIcon;
    @NonNull
    public final android.widget.TextView tvFrequency;
    @NonNull
    public final android.widget.TextView tvMedicineName;
    @NonNull
    public final android.widget.TextView tvNextDose;
    @NonNull
    public final android.widget.TextView tvQuantity;

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_medicine and returns the binding object the library builds
        // for that layout.
        return androidx.databinding.ViewDataBinding.<ItemMedicineBinding>inflateInternal(inflater, br.com.norleno.medicamentos.R.layout.item_medicine, root, attachToRoot, component);
    }

    public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ItemMedicineBinding>inflateInternal(inflater, br.com.norleno.medicamentos.R.layout.item_medicine, null, false, component);
    }

    public static ItemMedicineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMedicineBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_medicine instead of inflating a new one.
        return (ItemMedicineBinding)bind(component, view, br.com.norleno.medicamentos.R.layout.item_medicine);
    }

    // variables
    @Nullable
    @Bindable
    protected String mMedicine;
    /**
     * These protected fields back the getters and are written only by subclass setters, so each
     * getter returns the last value set, or null before any set.
     */
    @Nullable
    @Bindable
    protected String mQuantity;
    @Nullable
    @Bindable
    protected String mFrequency;
    @Nullable
    @Bindable
    protected String mNextDose;

    /**
     * localFieldCount tells the base class how many observable fields to track. The six views
     * arrive already located by the subclass and are stored as given.
     */
    protected ItemMedicineBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cvMedicineItem
            , android.widget.ImageView ivMedicineIcon
            , android.widget.TextView tvFrequency
            , android.widget.TextView tvMedicineName
            , android.widget.TextView tvNextDose
            , android.widget.TextView tvQuantity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cvMedicineItem = cvMedicineItem;
        this.ivMedicineIcon = ivMedicineIcon;
        this.tvFrequency = tvFrequency;
        this.tvMedicineName = tvMedicineName;
        this.tvNextDose = tvNextDose;
        this.tvQuantity = tvQuantity;
    }

    /**
     * Implementations store the name and schedule a refresh of its text view; null is accepted.
     */
    public abstract void setMedicine(@Nullable String Medicine);
    @Nullable
    public String getMedicine() {
        return mMedicine;
    }

    public abstract void setQuantity(@Nullable String Quantity);
    @Nullable
    public String getQuantity() {
        return mQuantity;
    }

    public abstract void setFrequency(@Nullable String Frequency);
    @Nullable
    public String getFrequency() {
        return mFrequency;
    }

    public abstract void setNextDose(@Nullable String NextDose);
    @Nullable
    public String getNextDose() {
        return mNextDose;
    }

}
