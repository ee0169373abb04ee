/*
 * Keeps a dose list row's date-time and quantity text views in step with two string values, using
 * a dirty bit mask so each pass rewrites only the views whose value changed. Each setter stores
 * its value, sets its bit under the object's lock and asks for a rebind. executeBindings later
 * takes and clears the mask and pushes text into the matching views. Bit 0x1 is the date-time, bit
 * 0x2 the quantity, and bit 0x4 forces both.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.medicamentos.BR;
import br.com.norleno.medicamentos.R;

public class ItemDoseListBindingImpl extends ItemDoseListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two title views' ids to slots 3 and 4 of the bindings array, so mapBindings can
     * place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView datetimeView;
    @NonNull
    private final android.widget.TextView quantityView;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDatetimeTitle, 3);
        sViewsWithIds.put(R.id.tvQuantityTitle, 4);
    }

    public ItemDoseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slots 0 to 2 hold the root and the two bound text
        // views, and slots 3 and 4 hold the title views from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDoseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is watched; the title views
        // are handed to the base class to keep.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.datetimeView = (android.widget.TextView) bindings[1];
        this.datetimeView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[2];
        this.quantityView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the starting all-ones mask is replaced by the
        // force bit 0x4, which matches both masks in executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
     * Returns false for an unknown variable id; a value that is neither null nor a String makes
     * the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.datetime == variableId) {
            setDatetime((java.lang.String) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDatetime(@Nullable java.lang.String Datetime) {
        this.mDatetime = Datetime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.datetime);
        super.requestRebind();
    }
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }

    /**
     * With no watched fields there is no case to handle, so this always reports that nothing
     * changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock lets a setter called during the writes
        // below set a fresh bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String datetime = mDatetime;
        java.lang.String quantity = mQuantity;

        // Example: after only setDatetime the mask is 0x1. 0x1 & 0x5 is nonzero, so the date-time
        // is written, while 0x1 & 0x6 is zero, so the quantity view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetimeView, datetime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, quantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datetime
        flag 1 (0x2L): quantity
        flag 2 (0x4L): null
    flag mapping end*/
}
