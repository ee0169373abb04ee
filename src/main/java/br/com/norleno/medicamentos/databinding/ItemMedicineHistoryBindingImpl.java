/*
 * Puts a history row's medicine name, start date and final date into three text views, rewriting
 * only the ones whose value changed. Each setter stores its value, sets a bit in a mask under the
 * lock and requests a rebind. executeBindings takes and clears the mask, then writes each view
 * whose bit, or the force-all bit 0x8, is set. The icons, labels and in-progress view are placed
 * by id and held without bound text.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.medicamentos.BR;
import br.com.norleno.medicamentos.R;

public class ItemMedicineHistoryBindingImpl extends ItemMedicineHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Id entries put the icon, both labels, the in-progress view and the arrow into slots 4 to
        // 8; slots 0 to 3 are the root and the three bound text views.
        sViewsWithIds.put(R.id.ivMedicineIcon, 4);
        sViewsWithIds.put(R.id.lblStartDate, 5);
        sViewsWithIds.put(R.id.lblFinalDate, 6);
        sViewsWithIds.put(R.id.tvInProgress, 7);
        sViewsWithIds.put(R.id.ivArrowRight, 8);
    }

    public ItemMedicineHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMedicineHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, so, for example, the
        // arrow comes from slot 8 and the start date view from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared only on the root and the three bound text views.
        this.layoutParent.setTag(null);
        this.tvFinalDate.setTag(null);
        this.tvMedicine.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x8 so the first pass fills all three text
        // views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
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
     * Returns false for any id other than finalDate, startDate or medicine; a non-null value that
     * is not a String makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.finalDate == variableId) {
            setFinalDate((java.lang.String) variable);
        }
        else if (BR.startDate == variableId) {
            setStartDate((java.lang.String) variable);
        }
        else if (BR.medicine == variableId) {
            setMedicine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFinalDate(@Nullable java.lang.String FinalDate) {
        this.mFinalDate = FinalDate;
        synchronized(this) {
            // The bits are 0x1 final date, 0x2 start date and 0x4 medicine. OR-ing keeps bits
            // already set before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.finalDate);
        super.requestRebind();
    }
    public void setStartDate(@Nullable java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startDate);
        super.requestRebind();
    }
    public void setMedicine(@Nullable java.lang.String Medicine) {
        this.mMedicine = Medicine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The swap inside the lock means a setter that runs while the views are being written
        // marks a bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String finalDate = mFinalDate;
        java.lang.String startDate = mStartDate;
        java.lang.String medicine = mMedicine;

        // Example: after setStartDate only, the mask is 0x2. 0x2 & 0x9 and 0x2 & 0xc are zero,
        // while 0x2 & 0xa is nonzero, so only the start date view is written. After invalidateAll,
        // 0x8 matches all three masks.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalDate, finalDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicine, medicine);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, startDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finalDate
        flag 1 (0x2L): startDate
        flag 2 (0x4L): medicine
        flag 3 (0x8L): null
    flag mapping end*/
}
