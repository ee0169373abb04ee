/*
 * Binds one nullable title to the pointOfCareTitle text view of a state-group row. setTitle stores
 * the value, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings takes
 * and clears the mask and writes the text when bit 0x1 or the invalidate-all bit 0x2 is set.
 * setVariable forwards only id 158 to setTitle.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

public class RecyclerStateGroupBindingImpl extends RecyclerStateGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the details container is found by id, at slot 2; slots 0 and 1 hold the root layout
        // and the title view.
        sViewsWithIds.put(R.id.llcPointOfCareDetails, 2);
    }

    private long mDirtyFlags = -1L;

    public RecyclerStateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array to those three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerStateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.llcPointOfCare.setTag(null);
        this.pointOfCareTitle.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so the first pass writes the title even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (158 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask under one lock keeps a setTitle call made during the
            // update from being dropped: its bit goes into the fresh mask and requests another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Example: after setTitle the mask is 0x1, and 0x1 & 0x3 is 1, so the text updates. After
        // invalidateAll the mask is 0x2, and 0x2 & 0x3 is 2, so the text updates as well.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointOfCareTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is watched.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): title
    flag mapping end*/
}
