/*
 * Abstract binding for the check-in personal data layout. It exposes the layout's views as final
 * fields, stores six nullable customer strings that the concrete binding displays, and provides
 * static inflate and bind factories for fragment_check_in_personal_data. Getters return the stored
 * strings directly. Every setter is abstract, so the concrete class can mark the matching dirty
 * bit and request a rebind. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class FragmentCheckInPersonalDataBinding extends ViewDataBinding {
    /**
     * Each view is assigned once in the constructor from the binding array and cannot change
     * afterwards, since the fields are final.
     */
    @NonNull
    public final Button btContinue;
    @NonNull
    public final TextView btnChangeAddress;
    @NonNull
    public final TextView btnEditHeight;
    @NonNull
    public final TextView btnEditWeight;
    @NonNull
    public final LinearLayout llBirthDate;
    @NonNull
    public final br.com.norleno.core.ui.SafeAreaLayout screenContainer;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final TextView tvNeighborhood;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected String mCustomerName;
    @Bindable
    protected String mCustomerFullName;
    @Bindable
    protected String mCustomerBirthData;
    @Bindable
    protected String mCustomerCpf;
    @Bindable
    protected String mCustomerAddress;
    @Bindable
    protected String mCustomerComplement;

    /**
     * The argument order must match the casts in the concrete constructor, which passes a binding
     * slot for each view in exactly this order.
     */
    protected FragmentCheckInPersonalDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btContinue, TextView btnChangeAddress, TextView btnEditHeight,
        TextView btnEditWeight, LinearLayout llBirthDate,
        br.com.norleno.core.ui.SafeAreaLayout screenContainer, TextView tvAddress,
        TextView tvAddressLabel, TextView tvNeighborhood, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btContinue = btContinue;
        this.btnChangeAddress = btnChangeAddress;
        this.btnEditHeight = btnEditHeight;
        this.btnEditWeight = btnEditWeight;
        this.llBirthDate = llBirthDate;
        this.screenContainer = screenContainer;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvNeighborhood = tvNeighborhood;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete binding formats this value into the title text using the check_in_profile_title
     * string resource.
     */
    public abstract void setCustomerName(@Nullable String customerName);

    @Nullable
    public String getCustomerName() {
        return mCustomerName;
    }

    public abstract void setCustomerFullName(@Nullable String customerFullName);

    @Nullable
    public String getCustomerFullName() {
        return mCustomerFullName;
    }

    /**
     * Displayed as given: the binding does no date parsing or formatting on it.
     */
    public abstract void setCustomerBirthData(@Nullable String customerBirthData);

    @Nullable
    public String getCustomerBirthData() {
        return mCustomerBirthData;
    }

    public abstract void setCustomerCpf(@Nullable String customerCpf);

    @Nullable
    public String getCustomerCpf() {
        return mCustomerCpf;
    }

    public abstract void setCustomerAddress(@Nullable String customerAddress);

    @Nullable
    public String getCustomerAddress() {
        return mCustomerAddress;
    }

    public abstract void setCustomerComplement(@Nullable String customerComplement);

    @Nullable
    public String getCustomerComplement() {
        return mCustomerComplement;
    }

    @NonNull
    public static FragmentCheckInPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckInPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_check_in_personal_data and returns its
        // binding. attachToRoot decides whether the new layout is added to root.
        return ViewDataBinding.<FragmentCheckInPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_check_in_personal_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckInPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckInPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so no container layout parameters are
        // applied to the root view.
        return ViewDataBinding.<FragmentCheckInPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_check_in_personal_data, null, false, component);
    }

    public static FragmentCheckInPersonalDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckInPersonalDataBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from this layout, because the returned binding is cast to this type.
        return (FragmentCheckInPersonalDataBinding)bind(component, view, R.layout.fragment_check_in_personal_data);
    }
}
