/*
 * Implements the exam list item binding: it maps the inflated views into slots, keeps one dirty
 * bit per bindable value, and on each rebind copies only the changed values to the views. The
 * setters, and setVariable, which routes to them by id, store the value, set its bit, notify
 * listeners and request a rebind. executeBindings later snapshots and clears the bits, then
 * applies text through TextViewBindingAdapter and visibility through BindingUtils.setVisibleIf.
 * invalidateAll, called at the end of construction, sets the all-values bit so the first pass
 * fills every bound view.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.minhaagenda.util.BindingUtils;

public class ManualExamItemListBindingImpl extends ManualExamItemListBinding  {

    /**
     * sIncludes is null because no included layouts are bound; sViewsWithIds lists views reached
     * by id rather than by binding tag, each mapped to its slot in the bindings array, here slots
     * 6 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewExam, 6);
        sViewsWithIds.put(R.id.view_card, 7);
        sViewsWithIds.put(R.id.bullet, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.iv_house_icon, 10);
        sViewsWithIds.put(R.id.tv_house_text, 11);
        sViewsWithIds.put(R.id.tvNotSchedule, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ManualExamItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into 13 slots: 0 is the root, 1 to 5 are the
        // views with bound expressions, and 6 to 12 come from sViewsWithIds; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ManualExamItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags on the root and on the five bound views once mapping has found them;
        // setRootTag then records this binding on the root.
        this.buttonDescriptionHighlight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExamName.setTag(null);
        this.tvSynonymyTitle.setTag(null);
        this.viewMobileService.setTag(null);
        this.viweNoAppointment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them: 0x20 appears in every mask
                // tested in executeBindings, so this bit alone forces all five bindings to run.
                mDirtyFlags = 0x20L;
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
        // Ids are checked against the same values each setter passes to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, while a known id given a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setHasMobileService((Boolean) variable);
        }
        else if (47 == variableId) {
            setExamName((String) variable);
        }
        else if (140 == variableId) {
            setShowSynonymies((Boolean) variable);
        }
        else if (110 == variableId) {
            setNoAppointmentNeeded((Boolean) variable);
        }
        else if (150 == variableId) {
            setSynonymies((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasMobileService(@Nullable Boolean HasMobileService) {
        this.mHasMobileService = HasMobileService;
        synchronized(this) {
            // Bit 0x1 marks hasMobileService; the lock keeps this OR from racing with
            // executeBindings, which reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setExamName(@Nullable String ExamName) {
        this.mExamName = ExamName;
        synchronized(this) {
            // Calling setExamName twice before a rebind just sets 0x2 again; only the last name
            // reaches tvExamName, because executeBindings reads the field when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowSynonymies(@Nullable Boolean ShowSynonymies) {
        this.mShowSynonymies = ShowSynonymies;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setNoAppointmentNeeded(@Nullable Boolean NoAppointmentNeeded) {
        this.mNoAppointmentNeeded = NoAppointmentNeeded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setSynonymies(@Nullable String Synonymies) {
        this.mSynonymies = Synonymies;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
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
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // after this point leaves its bit pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasMobileService = mHasMobileService;
        java.lang.String examName = mExamName;
        java.lang.Boolean showSynonymies = mShowSynonymies;
        java.lang.Boolean noAppointmentNeeded = mNoAppointmentNeeded;
        java.lang.String synonymies = mSynonymies;

        // Each mask pairs one value's bit with 0x20. After setExamName alone, dirtyFlags is 0x2,
        // so only 0x2 & 0x22 is nonzero and only tvExamName is rewritten; after invalidateAll,
        // dirtyFlags is 0x20 and all five checks pass.
        long dirtyFlagsAnd0x21 = dirtyFlags & 0x21L;
        long dirtyFlagsAnd0x22 = dirtyFlags & 0x22L;
        long dirtyFlagsAnd0x28 = dirtyFlags & 0x28L;
        long dirtyFlagsAnd0x30 = dirtyFlags & 0x30L;
        // showSynonymies drives two views, so the synonymies text and its title are always shown
        // or hidden together.
        if ((dirtyFlags & 0x24L) != 0) {
                BindingUtils.setVisibleIf(this.buttonDescriptionHighlight, showSynonymies);
                BindingUtils.setVisibleIf(this.tvSynonymyTitle, showSynonymies);
        }
        if (dirtyFlagsAnd0x30 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDescriptionHighlight, synonymies);
        }
        if (dirtyFlagsAnd0x22 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamName, examName);
        }
        if (dirtyFlagsAnd0x21 != 0) {
            BindingUtils.setVisibleIf(this.viewMobileService, hasMobileService);
        }
        if (dirtyFlagsAnd0x28 != 0) {
            BindingUtils.setVisibleIf(this.viweNoAppointment, noAppointmentNeeded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasMobileService
        flag 1 (0x2L): examName
        flag 2 (0x4L): showSynonymies
        flag 3 (0x8L): noAppointmentNeeded
        flag 4 (0x10L): synonymies
        flag 5 (0x20L): null
    flag mapping end*/
}
