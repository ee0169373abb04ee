/*
 * Implements the hours row binding: setDays and setHours store the value, set their own bit in
 * mDirtyFlags, notify observers and request a rebind. executeBindings takes and clears the bits
 * under the object lock. It updates each TextView only if that view's own bit or the
 * full-invalidate bit 0x4 is set, so changing one value leaves the other view untouched. The
 * constructor finishes with invalidateAll, so the first pass fills both views.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class RecyclerPointOfCareDetailHoursBindingImpl extends RecyclerPointOfCareDetailHoursBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three are reached through layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = null;
    }

    // state
    private long mDirtyFlags = -1L;

    public RecyclerPointOfCareDetailHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerPointOfCareDetailHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.llcPointOfCareDetails.setTag(null);
        this.scheduleDays.setTag(null);
        this.scheduleHours.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, which still satisfies both masks in
                // executeBindings.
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
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns this layout has no such variable; a
        // non-String value fails the cast with ClassCastException.
        if (36 == variableId) {
            setDays((String) variable);
        }
        else if (75 == variableId) {
            setHours((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDays(@Nullable String Days) {
        this.mDays = Days;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setHours(@Nullable String Hours) {
        this.mHours = Hours;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String days = mDays;
        java.lang.String hours = mHours;
        // 0x5 is days plus full invalidate, and 0x6 is hours plus full invalidate. Example: if
        // only setHours ran since the last pass, the flags are 0x2; 0x2 & 0x5 is 0, so
        // scheduleDays is skipped, and 0x2 & 0x6 is 2, so scheduleHours gets the new text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDays, days);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleHours, hours);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): days
        flag 1 (0x2L): hours
        flag 2 (0x4L): null
    flag mapping end*/
}
