/*
 * Binds the second stage of the responsible-person registration screen by mapping the inflated
 * view tree into a 13-slot array, passing the typed views to the superclass, and marking
 * everything dirty so the first pass runs. Setting the selected address sets bit 0x1 and schedules
 * a rebind. executeBindings later takes and clears the dirty bits under the instance lock and
 * writes the address into the address field. Setters on any thread and the binding pass share the
 * dirty-flag word, so every read and write of it is synchronized.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

import com.google.android.material.textfield.TextInputEditText;

public class FragmentCheckInResponsibleRegisterStageTwoBindingImpl extends FragmentCheckInResponsibleRegisterStageTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The sparse array maps each view id to its slot, 2 to 12,
        // in the bindings array. Slot 0 (the root) and slot 1 (the address field) are not listed
        // here; the constructor clears their tags after mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.container_responsible_data, 4);
        sViewsWithIds.put(R.id.tv_input_address_hint, 5);
        sViewsWithIds.put(R.id.tl_address, 6);
        sViewsWithIds.put(R.id.tv_input_gender_hint, 7);
        sViewsWithIds.put(R.id.radio_gender, 8);
        sViewsWithIds.put(R.id.rb_male, 9);
        sViewsWithIds.put(R.id.rb_female, 10);
        sViewsWithIds.put(R.id.gender_divider, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }
    private final SafeAreaLayout safeAreaLayout;

    public FragmentCheckInResponsibleRegisterStageTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each numbered view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInResponsibleRegisterStageTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields; zero matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (TextInputEditText) bindings[1]
            , (android.view.View) bindings[11]
            , (RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.etAddress.setTag(null);
        this.safeAreaLayout = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.safeAreaLayout.setTag(null);
        // invalidateAll sets the invalidate-all bit so the first executeBindings writes the
        // address even if no setter has run yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes the 0x5 mask in
                // executeBindings: 0x4 & 0x5 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed, including the initial all-ones value, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not own, so callers can tell the variable was
        // not applied; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.selectedAddress == variableId) {
            setSelectedAddress((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAddress(@Nullable String SelectedAddress) {
        // The field is written before the bit is set, so a pass that picks up the bit also reads
        // the new address.
        this.mSelectedAddress = SelectedAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedAddress);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs mid-pass sets its
            // bit again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedAddress = mSelectedAddress;

        // 0x5 combines the selectedAddress bit (0x1) and the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, selectedAddress);
        }
    }
    /**
     * The constructor's call to invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAddress
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }
}
