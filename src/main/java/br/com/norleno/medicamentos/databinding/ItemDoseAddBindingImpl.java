/*
 * Writes the time, quantity and frequency strings into three TextViews, updating only the views
 * whose value changed. Each setter stores its string, ORs in its own bit of mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then takes and clears the flags under a lock
 * and calls setText only where the matching bit, or the full-refresh bit 0x8, is set. setVariable
 * routes the time, quantity and frequency ids to those setters.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.medicamentos.BR;
import br.com.norleno.medicamentos.R;

public class ItemDoseAddBindingImpl extends ItemDoseAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have ids but no expression are listed here: ivDeleteDose takes slot 4
        // and tvFrequencyTitle takes slot 5. Slots 0 to 3 hold the root and the three
        // expression-bound text views.
        sViewsWithIds.put(R.id.ivDeleteDose, 4);
        sViewsWithIds.put(R.id.tvFrequencyTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDoseAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root (0), two unnamed text views (1, 2), tvFrequency (3),
        // ivDeleteDose (4) and tvFrequencyTitle (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDoseAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvFrequency, in slot 3, goes to the parent because it has an id. The text views in slots
        // 1 and 2 have none, so they stay private fields here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvFrequency's tag is cleared like the private text views' tags, since it also receives
        // bound text.
        this.tvFrequency.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Each mask in executeBindings includes it, so after
                // this call all three text views are written.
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
        // A matching id whose value is not a String throws ClassCastException at the cast. Ids
        // outside the three return false.
        if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (BR.frequency == variableId) {
            setFrequency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Marks only time as changed, so the next pass rewrites mboundView1 and leaves the
            // other two views as they are.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered for BR.time learn of the new value; the view itself is updated
        // later by executeBindings.
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Bit 0x2 belongs to quantity and selects mboundView2 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }
    public void setFrequency(@Nullable java.lang.String Frequency) {
        this.mFrequency = Frequency;
        synchronized(this) {
            // Bit 0x4 belongs to frequency and selects tvFrequency.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frequency);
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
        // The flags are taken and zeroed under the lock. A setter that runs after this sets its
        // bit again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so each view gets the value current at this point
        // even if a setter runs in the middle of the pass.
        java.lang.String time = mTime;
        java.lang.String quantity = mQuantity;
        java.lang.String frequency = mFrequency;
        // Each mask pairs a variable bit with 0x8: 0x9 for time, 0xa for quantity and 0xc for
        // frequency. For example, after only setQuantity, dirtyFlags is 0x2: 0x2&0x9 and 0x2&0xc
        // are 0, so only mboundView2 is set.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, time);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantity);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, frequency);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): quantity
        flag 2 (0x4L): frequency
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
