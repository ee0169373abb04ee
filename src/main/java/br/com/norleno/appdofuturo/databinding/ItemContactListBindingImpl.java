/*
 * Writes three bindable strings into a contact list row: position into tvCounter, contactPrimary
 * into tvContactPrimary and contactSecondary into tvContactSecondary. Setters and setVariable
 * record a dirty bit for each value and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the text views whose own bit, or the catch-all bit 0x8, is
 * set. ivContactOptions is located by id and is never written here.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class ItemContactListBindingImpl extends ItemContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ivContactOptions is found by id and placed in slot 4; slots 0 to 3 hold the root and the
        // three text views, so mapBindings gets 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivContactOptions, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContactPrimary.setTag(null);
        this.tvContactSecondary.setTag(null);
        this.tvCounter.setTag(null);
        setRootTag(root);
        // Sets 0x8 and requests a rebind so all three texts are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each update mask (0x9, 0xa and 0xc), so this one bit redraws
                // every text.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 117 maps to setPosition, and ids 19 and 20 to the contact setters. Those setters pass
        // the same ids to notifyPropertyChanged. Any other id returns false.
        if (117 == variableId) {
            setPosition((String) variable);
        }
        else if (19 == variableId) {
            setContactPrimary((String) variable);
        }
        else if (20 == variableId) {
            setContactSecondary((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No check is made on the value; null is stored and later passed on to setText.
     */
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setContactPrimary(@Nullable String ContactPrimary) {
        this.mContactPrimary = ContactPrimary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setContactSecondary(@Nullable String ContactSecondary) {
        this.mContactSecondary = ContactSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a bit set by a concurrent
        // setter is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;
        java.lang.String contactPrimary = mContactPrimary;
        java.lang.String contactSecondary = mContactSecondary;

        // Example: after setContactPrimary alone, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero,
        // tvContactPrimary updates, while 0x2 & 0xc and 0x2 & 0x9 are zero, so the other two views
        // keep their text.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPrimary, contactPrimary);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactSecondary, contactSecondary);
        }
        // The counter shows the position string exactly as set, with no formatting here.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): contactPrimary
        flag 2 (0x4L): contactSecondary
        flag 3 (0x8L): null
    flag mapping end*/
}
