/*
 * Implements the address list item binding with dirty flags. Each setter stores its String, sets
 * its own bit in mDirtyFlags, notifies property observers and requests a rebind. executeBindings
 * then clears the flags and copies only the changed values into their TextViews. The views are
 * located once in the constructor through mapBindings. invalidateAll sets a bit that forces all
 * three texts to be rewritten on the next pass. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class ItemAddressListBindingImpl extends ItemAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ivAddressOptions to slot 4 of the array that mapBindings fills; the constructor
        // reads it back from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddressOptions, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array that the private constructor unpacks: slot 0 is the
        // root ConstraintLayout, 1 is tvCounter, 2 is tvAddressPrimary, 3 is tvAddressSecondary
        // and 4 is ivAddressOptions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange below, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the three text views only; ivAddressOptions keeps
        // whatever tag it already has.
        this.mboundView0.setTag(null);
        this.tvAddressPrimary.setTag(null);
        this.tvAddressSecondary.setTag(null);
        this.tvCounter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8. Because 0x8 is part of
        // each mask (0x9, 0xa and 0xc), the first executeBindings writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the single 0x8 bit already matches every mask
                // in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable ID is routed to its setter; any other ID leaves the binding
        // unchanged and returns false. A non-String value passed with a known ID throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setAddressSecondary((java.lang.String) variable);
        }
        else if (117 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAddressPrimary((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressSecondary(@Nullable String AddressSecondary) {
        this.mAddressSecondary = AddressSecondary;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x9 in executeBindings. The bit is set on every call, even
            // when the new value equals the old one, so repeated sets still rewrite the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setAddressPrimary(@Nullable String AddressPrimary) {
        this.mAddressPrimary = AddressPrimary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and cleared under the lock. A setter that runs after this point
            // sets its bit again, so its change is handled on the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressSecondary = mAddressSecondary;
        java.lang.String position = mPosition;
        java.lang.String addressPrimary = mAddressPrimary;
        // 0x9 is 0x1 (addressSecondary changed) or 0x8 (invalidateAll). For example, after only
        // setPosition the flags are 0x2, so only the 0xa check passes and only tvCounter is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressSecondary, addressSecondary);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, position);
        }
        // 0xc combines 0x4 (addressPrimary) with 0x8; a null addressPrimary is still passed to
        // setText.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPrimary, addressPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressSecondary
        flag 1 (0x2L): position
        flag 2 (0x4L): addressPrimary
        flag 3 (0x8L): null
    flag mapping end*/
}
