/*
 * Shows one weekday string in a text view using a two-bit dirty mask: bit 0x1 means the value
 * changed and bit 0x2 forces a rewrite. setWeekDay stores the value, sets its bit under the lock
 * and requests a rebind. executeBindings clears the mask and writes the text if either bit was
 * set.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.medicamentos.BR;

public class ItemWeekdayBindingImpl extends ItemWeekdayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No view needs an id lookup, so there is no id map and both slots are filled without one.
        sViewsWithIds = null;
    }

    public ItemWeekdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root container and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemWeekdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.clWeekDay.setTag(null);
        this.tvWeekDay.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial mask for 0x2 so the first pass writes the current value even
        // before setWeekDay is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than weekDay; a non-null value that is not a String makes the
     * cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.weekDay == variableId) {
            setWeekDay((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWeekDay(@Nullable java.lang.String WeekDay) {
        this.mWeekDay = WeekDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weekDay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is no case and the method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weekDay = mWeekDay;

        // Mask 0x3 covers both bits. After setWeekDay the mask is 0x1, and after invalidateAll it
        // is 0x2; either gives a nonzero result, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekDay, weekDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekDay
        flag 1 (0x2L): null
    flag mapping end*/
}
