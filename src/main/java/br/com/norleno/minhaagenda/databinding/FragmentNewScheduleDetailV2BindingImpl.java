/*
 * Maps the v2 layout's views once, then writes the schedule date, arrival hour and formatted
 * procedure count into three TextViews when they change. Those setters store a value, set a dirty
 * bit under the lock and call requestRebind. executeBindings takes and clears the bits and
 * refreshes only the matching views. setProcedureList stores its value without any of these steps,
 * and no pass reads it, so the procedure list has no effect on the screen here. The invalidateAll
 * bit is part of every mask, so the first pass fills all three views.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class FragmentNewScheduleDetailV2BindingImpl extends FragmentNewScheduleDetailV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 go to the root and the three text views cast by index in the constructor.
        // The ids listed here take slots 4 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_progress, 4);
        sViewsWithIds.put(R.id.toolbar_new_schedule, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.containerSchedule, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.bt_step_tooltip_procedures_detail, 10);
        sViewsWithIds.put(R.id.ll_status_procedure, 11);
        sViewsWithIds.put(R.id.tv_status_procedure, 12);
        sViewsWithIds.put(R.id.iv_warning_restriction, 13);
        sViewsWithIds.put(R.id.recycler_procedures, 14);
        sViewsWithIds.put(R.id.btn_preparation, 15);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentNewScheduleDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the slot array, covering indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewScheduleDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. No variable here is observed, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , bindings[4] != null ? br.com.norleno.minhaagenda.databinding.ProgressLoadingMySchedulesBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        // Only the root and the three expression-bound TextViews have their matched tags cleared.
        this.mboundView0.setTag(null);
        this.tvArrivedHour.setTag(null);
        this.tvProceduresTitle.setTag(null);
        this.tvScheduleDate.setTag(null);
        // This stores the binding on the root so a DataBindingUtil lookup on that view returns it.
        setRootTag(root);
        // This marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with bit 0x10, which every mask in executeBindings
                // includes.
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
        // Unknown ids return false. A wrong value type fails at the cast.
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
        // This only assigns the field: no bit is set, no notifyPropertyChanged runs and no rebind
        // is requested. getProcedureList returns the new value while the views stay as they were.
        this.mProcedureList = ProcedureList;
    }
    @Override
    public void setScheduleDate(@Nullable java.lang.String ScheduleDate) {
        // The field is written before the bit, so the pass that takes bit 0x2 reads this value.
        this.mScheduleDate = ScheduleDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies listeners observing the binding itself, separately from the view refresh.
        notifyPropertyChanged(BR.scheduleDate);
        // This defers executeBindings to a later frame, so consecutive setters share one pass.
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
        // With no observable fields registered, every change returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs during the
            // pass sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // procedureList is not read here. Only these three values feed the views.
        java.lang.String scheduleDate = mScheduleDate;
        java.lang.String scheduleArriveHour = mScheduleArriveHour;
        java.lang.Integer proceduresQuantity = mProceduresQuantity;
        java.lang.String tvProceduresTitleAndroidStringNewProceduresDetailQuantityTitleProceduresQuantity = null;

        // Here is an example. Calling setScheduleArriveHour and then setProceduresQuantity before
        // a frame gives 0x4 | 0x8 = 0xC. Then 0xC & 0x18 = 0x8 rebuilds the title and 0xC & 0x14 =
        // 0x4 sets the hour. Since 0xC & 0x12 = 0, the date is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            tvProceduresTitleAndroidStringNewProceduresDetailQuantityTitleProceduresQuantity = tvProceduresTitle.getResources().getString(R.string.new_procedures_detail_quantity_title, proceduresQuantity);
        }
        // 0x14 means either scheduleArriveHour or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivedHour, scheduleArriveHour);
        }
        // This uses the same mask as the formatting step, so the title is set only with a freshly
        // built string.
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
