/*
 * Implements the date picker binding and drives the enabled state of btnContinue from
 * isButtonEnabled. The constructor fills a seven-slot array via mapBindings, passes the slots to
 * the base, and calls invalidateAll. Each setIsButtonEnabled call sets a dirty bit and requests a
 * rebind, and executeBindings later reads the flags, unboxes the value and applies it to the
 * button. Flag 0x1 marks isButtonEnabled as changed and 0x2 marks a full invalidation; either one
 * causes the button to be updated.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class FragmentCheckInDatePickerBindingImpl extends FragmentCheckInDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from ids. Slot 0 is the root and slot 1 is btnContinue, which has no
        // entry here because it carries a binding expression and is found by its tag.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.tvDateLabel, 4);
        sViewsWithIds.put(R.id.tilDate, 5);
        sViewsWithIds.put(R.id.etDate, 6);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentCheckInDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the button.
        this.btnContinue.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag, so the next executeBindings applies the
                // current value even if setIsButtonEnabled was never called.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.isButtonEnabled == variableId) {
            setIsButtonEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsButtonEnabled(@Nullable Boolean IsButtonEnabled) {
        this.mIsButtonEnabled = IsButtonEnabled;
        synchronized(this) {
            // Marks only the isButtonEnabled bit; the lock keeps this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isButtonEnabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a set that arrives during the pass
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isButtonEnabled = mIsButtonEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabled = false;
        // Mask 0x3 covers both flags, so either a value change or a full invalidation recomputes
        // the value.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isButtonEnabled)
                androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isButtonEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isButtonEnabled
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
