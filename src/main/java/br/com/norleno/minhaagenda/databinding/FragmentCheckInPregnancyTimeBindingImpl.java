/*
 * Concrete binding for the pregnancy-time layout that drives the continue button's enabled state
 * from the isButtonEnabled variable. The constructor maps the root's children into an eight-slot
 * array, clears the tags it read and calls invalidateAll. Setters record a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and applies only what they
 * mark. Each access to mDirtyFlags inside the methods is made under synchronized(this).
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class FragmentCheckInPregnancyTimeBindingImpl extends FragmentCheckInPregnancyTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed, yet the
        // constructor reads bindings[0] and bindings[1]; mapBindings fills those two from view
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.ivPregnant, 4);
        sViewsWithIds.put(R.id.tvWeeksOfPregancyLabel, 5);
        sViewsWithIds.put(R.id.tilWeeksOfPregancy, 6);
        sViewsWithIds.put(R.id.etWeeks, 7);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentCheckInPregnancyTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root, the button and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInPregnancyTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields: nothing here needs change listeners, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings read, so those views' tags are free again.
        this.btnContinue.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the catch-all bit. executeBindings tests mask 0x3, so this
                // rebinds the button even when isButtonEnabled never changed.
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
        // Only the isButtonEnabled id is accepted. Any other id returns false, signalling that
        // this layout has no such variable.
        if (BR.isButtonEnabled == variableId) {
            setIsButtonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsButtonEnabled(@Nullable java.lang.Boolean IsButtonEnabled) {
        this.mIsButtonEnabled = IsButtonEnabled;
        synchronized(this) {
            // Bit 0 marks the variable as changed, so the next executeBindings pushes it to the
            // button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isButtonEnabled);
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
            // Reading and clearing the flags together under the lock means a setter called during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isButtonEnabled = mIsButtonEnabled;
        boolean isButtonEnabledGetValue = false;

        // Mask 0x3 covers both the variable bit and the catch-all bit. For example, after
        // construction the flags are 0x2, so the button takes the current value; a null
        // mIsButtonEnabled unboxes to false, leaving the button disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            isButtonEnabledGetValue = ViewDataBinding.safeUnbox(isButtonEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnContinue.setEnabled(isButtonEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isButtonEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
