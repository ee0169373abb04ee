/*
 * Fills a medicine card's name, quantity, frequency and next-dose text views from four string
 * values, redrawing only what changed. Each setter stores its value, sets its own bit in a shared
 * mask under the lock and requests a rebind. executeBindings swaps the mask for zero and writes
 * each view whose bit, or the force-all bit 0x10, is set. The icon is placed by id and kept, but
 * it is not given any text.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.medicamentos.BR;
import br.com.norleno.medicamentos.R;

public class ItemMedicineBindingImpl extends ItemMedicineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the icon has an id entry, which puts it in slot 5; the other slots are filled without
     * this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMedicineIcon, 5);
    }

    public ItemMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 card root, 1 name, 2 quantity, 3 frequency, 4 next dose, 5 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For instance,
        // the frequency view comes from slot 3 while the name comes from slot 1.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.cvMedicineItem.setTag(null);
        this.tvFrequency.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvNextDose.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10 so the first pass writes all four text
        // views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
     * Checks the quantity, nextDose, frequency and medicine ids in turn and returns false when
     * none matches; a non-null value that is not a String makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quantity == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (BR.nextDose == variableId) {
            setNextDose((java.lang.String) variable);
        }
        else if (BR.frequency == variableId) {
            setFrequency((java.lang.String) variable);
        }
        else if (BR.medicine == variableId) {
            setMedicine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }
    public void setNextDose(@Nullable java.lang.String NextDose) {
        this.mNextDose = NextDose;
        synchronized(this) {
            // The bits are 0x1 quantity, 0x2 next dose, 0x4 frequency and 0x8 medicine. OR-ing
            // keeps bits set by other setters before the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nextDose);
        super.requestRebind();
    }
    public void setFrequency(@Nullable java.lang.String Frequency) {
        this.mFrequency = Frequency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frequency);
        super.requestRebind();
    }
    public void setMedicine(@Nullable java.lang.String Medicine) {
        this.mMedicine = Medicine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.medicine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside the lock means a setter that runs during the
            // writes below marks a new bit rather than having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantity = mQuantity;
        java.lang.String nextDose = mNextDose;
        java.lang.String frequency = mFrequency;
        java.lang.String medicine = mMedicine;

        // Example: after setNextDose and setMedicine the mask is 0xA. 0xA & 0x14 and 0xA & 0x11
        // are zero, so frequency and quantity are skipped. 0xA & 0x18 and 0xA & 0x12 are nonzero,
        // so the name and next-dose views are written.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, frequency);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, medicine);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextDose, nextDose);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, quantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): nextDose
        flag 2 (0x4L): frequency
        flag 3 (0x8L): medicine
        flag 4 (0x10L): null
    flag mapping end*/
}
