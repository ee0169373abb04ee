/*
 * Binds two nullable strings, a weight value and a height value, into the two text input fields of
 * the check-in profile editing layout. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * then copies and clears the bits and rewrites only the fields whose bit, or the invalidate-all
 * bit, is set. The other views are only exposed as fields and have no expressions bound to them.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class FragmentCheckInEditProfileBindingImpl extends FragmentCheckInEditProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id and stored in slots 3 to 8.
        // Slots 0 to 2 hold the tagged root and the two edit texts, so the array built by
        // mapBindings has nine entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.tilWeight, 5);
        sViewsWithIds.put(R.id.tilHeight, 6);
        sViewsWithIds.put(R.id.tvAlert, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentCheckInEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views through their tags, and the tags are reset to null once
        // the views are held in fields.
        this.etHeight.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, replaces the all-ones start value with just
                // the invalidate-all bit 0x4. Both masks in executeBindings include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false. A matching id with a non-String value
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.customerWeightValue == variableId) {
            setCustomerWeightValue((String) variable);
        }
        else if (BR.customerHeightValue == variableId) {
            setCustomerHeightValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerWeightValue(@Nullable String CustomerWeightValue) {
        this.mCustomerWeightValue = CustomerWeightValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customerWeightValue);
        super.requestRebind();
    }
    public void setCustomerHeightValue(@Nullable String CustomerHeightValue) {
        this.mCustomerHeightValue = CustomerHeightValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customerHeightValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerWeightValue = mCustomerWeightValue;
        java.lang.String customerHeightValue = mCustomerHeightValue;

        // 0x6 is the height bit 0x2 plus invalidate-all 0x4. After only setCustomerWeightValue the
        // flags are 0x1, so this branch is skipped and only the weight field is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, customerHeightValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, customerWeightValue);
        }
    }
    // 0x1L: customerWeightValue, 0x2L: customerHeightValue, 0x4L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
