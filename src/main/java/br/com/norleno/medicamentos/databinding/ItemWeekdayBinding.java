/*
 * Base type for a weekday item made of a container and one text view, with static inflate and bind
 * entry points for the item_weekday layout. The day's string is read with getWeekDay and written
 * through the abstract setWeekDay, which a subclass implements to mark it dirty and refresh the
 * text.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeekdayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWeekDay;
    @NonNull
    public final android.widget.TextView tvWeekDay;

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    public static ItemWeekdayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWeekdayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemWeekdayBinding>inflateInternal(inflater, br.com.norleno.medicamentos.R.layout.item_weekday, root, attachToRoot, component);
    }

    public static ItemWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWeekdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<ItemWeekdayBinding>inflateInternal(inflater, br.com.norleno.medicamentos.R.layout.item_weekday, null, false, component);
    }

    public static ItemWeekdayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeekdayBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_weekday rather than inflating a new one.
        return (ItemWeekdayBinding)bind(component, view, br.com.norleno.medicamentos.R.layout.item_weekday);
    }

    // variables
    @Nullable
    @Bindable
    protected String mWeekDay;

    /**
     * Both views arrive already located by the subclass and are stored unchanged.
     */
    protected ItemWeekdayBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clWeekDay
            , android.widget.TextView tvWeekDay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clWeekDay = clWeekDay;
        this.tvWeekDay = tvWeekDay;
    }

    /**
     * null is accepted, and getWeekDay returns it until another value is set.
     */
    public abstract void setWeekDay(@Nullable String WeekDay);
    @Nullable
    public String getWeekDay() {
        return mWeekDay;
    }

}
