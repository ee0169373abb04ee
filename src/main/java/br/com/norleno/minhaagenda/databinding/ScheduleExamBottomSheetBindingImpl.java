/*
 * Implements the exam bottom sheet binding over an eight-slot view array, in which slots 0–2 carry
 * bindings and the rest are found by id. Each of the two setters sets a dirty bit, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the bits and updates the
 * digital-schedule button's visibility, the opening-hours text, or both. Bit 0x4 stands for
 * invalidate-all and is part of both masks.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;
import br.com.norleno.minhaagenda.util.BindingUtils;

public class ScheduleExamBottomSheetBindingImpl extends ScheduleExamBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3–7. Slot 0 is the root, slot 1 the digital-schedule button and slot 2
        // the opening-hours text, which are the views with bound expressions.
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.recyclerContacts, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduleExamBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScheduleExamBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters, e.g. slot 7 becomes recyclerContacts.
        // Reordering it gives a ClassCastException or swapped views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnDigitalSchedule.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpeningHours.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so both bound views are set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown BR id returns false and changes nothing. A wrongly typed value for a known id
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.hasDigitalSchedule == variableId) {
            setHasDigitalSchedule((java.lang.Boolean) variable);
        }
        else if (BR.openingHours == variableId) {
            setOpeningHours((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasDigitalSchedule(@Nullable java.lang.Boolean HasDigitalSchedule) {
        this.mHasDigitalSchedule = HasDigitalSchedule;
        synchronized(this) {
            // Bit 0x1 marks hasDigitalSchedule, and bit 0x2 in the next setter marks the opening
            // hours. The lock keeps concurrent updates from dropping bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDigitalSchedule);
        super.requestRebind();
    }
    @Override
    public void setOpeningHours(@Nullable java.lang.String OpeningHours) {
        this.mOpeningHours = OpeningHours;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openingHours);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits atomically, so a setter that runs mid-binding schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasDigitalSchedule = mHasDigitalSchedule;
        java.lang.String openingHours = mOpeningHours;

        // Mask 0x5 means hasDigitalSchedule or invalidate-all. After only setOpeningHours the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the button's visibility stays as it was and only
        // tvOpeningHours changes.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtils.setVisibleIf(this.btnDigitalSchedule, hasDigitalSchedule);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpeningHours, openingHours);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
