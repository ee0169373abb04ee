/*
 * Locates the layout's views once, then copies the four variables into TextViews whenever they
 * change. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock, and
 * calls requestRebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. invalidateAll sets a separate bit that every update mask includes, so
 * the first pass after construction fills all four text views. setVariable routes BR ids to the
 * same setters for callers that only know the id.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class FragmentNewScheduleDetailBindingImpl extends FragmentNewScheduleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids have no binding expression. Slots 0 to 4 go to the root and the four text
        // views cast by index in the constructor, so the ids listed here take slots 5 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_progress, 5);
        sViewsWithIds.put(R.id.toolbar_new_schedule, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.containerSchedule, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.bt_step_tooltip_procedures_detail, 11);
        sViewsWithIds.put(R.id.btn_preparation, 12);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentNewScheduleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the slot array that mapBindings fills, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewScheduleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. No variable here is observed, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , bindings[5] != null ? br.com.norleno.minhaagenda.databinding.ProgressLoadingMySchedulesBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        // This clears the tags that mapBindings matched to find these views.
        this.mboundView0.setTag(null);
        this.recyclerProcedures.setTag(null);
        this.tvArrivedHour.setTag(null);
        this.tvProceduresTitle.setTag(null);
        this.tvScheduleDate.setTag(null);
        // setRootTag stores this binding on the root view, so a later DataBindingUtil lookup on
        // that view returns it.
        setRootTag(root);
        // This marks every view for refresh and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, because bit 0x10 alone
                // satisfies every mask in executeBindings. For example, 0x10 & 0x12 = 0x10, so
                // tvScheduleDate is rewritten.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, so the caller can tell the variable belongs to another layout.
        // A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.procedureList == variableId) {
            setProcedureList((java.lang.String) variable);
        }
        else if (BR.scheduleDate == variableId) {
            setScheduleDate((java.lang.String) variable);
        }
        else if (BR.scheduleArriveHour == variableId) {
            setScheduleArriveHour((java.lang.String) variable);
        }
        else if (BR.proceduresQuantity == variableId) {
            setProceduresQuantity((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcedureList(@Nullable java.lang.String ProcedureList) {
        // The field is written before the bit is set. executeBindings reads the fields only after
        // taking the bits, so it sees this value when it handles 0x1.
        this.mProcedureList = ProcedureList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners observing the binding itself. It is separate from refreshing the
        // view.
        notifyPropertyChanged(BR.procedureList);
        // requestRebind defers executeBindings to a later frame. Several setters called in a row
        // therefore share one pass.
        super.requestRebind();
    }
    @Override
    public void setScheduleDate(@Nullable java.lang.String ScheduleDate) {
        this.mScheduleDate = ScheduleDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scheduleDate);
        super.requestRebind();
    }
    @Override
    public void setScheduleArriveHour(@Nullable java.lang.String ScheduleArriveHour) {
        this.mScheduleArriveHour = ScheduleArriveHour;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scheduleArriveHour);
        super.requestRebind();
    }
    @Override
    public void setProceduresQuantity(@Nullable java.lang.Integer ProceduresQuantity) {
        this.mProceduresQuantity = ProceduresQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proceduresQuantity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change is reported as not handled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs during this
            // pass sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view sees one consistent value during
        // this pass.
        java.lang.String procedureList = mProcedureList;
        java.lang.String scheduleDate = mScheduleDate;
        java.lang.String scheduleArriveHour = mScheduleArriveHour;
        java.lang.Integer proceduresQuantity = mProceduresQuantity;
        java.lang.String tvProceduresTitleAndroidStringNewProceduresDetailQuantityTitleProceduresQuantity = null;

        // 0x18 means either proceduresQuantity (0x8) or full invalidation (0x10). For example,
        // setProceduresQuantity(3) alone gives flags 0x8. Then 0x8 & 0x18 = 0x8, so the title is
        // rebuilt with 3 as the format argument. Meanwhile 0x8 & 0x11 = 0, so the procedure text
        // is left untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            tvProceduresTitleAndroidStringNewProceduresDetailQuantityTitleProceduresQuantity = tvProceduresTitle.getResources().getString(R.string.new_procedures_detail_quantity_title, proceduresQuantity);
        }
        // 0x11 means either procedureList or full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recyclerProcedures, procedureList);
        }
        // 0x14 means either scheduleArriveHour or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivedHour, scheduleArriveHour);
        }
        // This uses the same mask as the formatting step above. The title is set only after it was
        // rebuilt, and never with the local's initial null.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProceduresTitle, tvProceduresTitleAndroidStringNewProceduresDetailQuantityTitleProceduresQuantity);
        }
        // 0x12 means either scheduleDate or full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduleDate, scheduleDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): procedureList
        flag 1 (0x2L): scheduleDate
        flag 2 (0x4L): scheduleArriveHour
        flag 3 (0x8L): proceduresQuantity
        flag 4 (0x10L): null
    flag mapping end*/
}
