/*
 * Pushes six values into recycler_item_list. statusDate and examName become text, statusColor
 * tints one view and colors the status date text, the two visibility Integers are applied to two
 * image views, and statusDateVisible goes to BindingUtils.setVisibleIf for the status date. Each
 * setter stores its value, sets its own bit in mDirtyFlags (0x1 up to 0x20) and requests a rebind,
 * while invalidateAll sets only 0x40, a bit every mask in executeBindings contains.
 * executeBindings takes and clears the flags under the lock, unboxes the Integers it needs and
 * updates only the views whose mask matches. The constructor resolves eleven slots and ends with
 * invalidateAll.
 */
package br.com.telvetra.resultados.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;

public class RecyclerItemListBindingImpl extends RecyclerItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views found by id go to slots 6 to 10; slots 0 to 5 are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llcDate, 6);
        sViewsWithIds.put(R.id.llcInfos, 7);
        sViewsWithIds.put(R.id.llcLanguage, 8);
        sViewsWithIds.put(R.id.llcActions, 9);
        sViewsWithIds.put(R.id.llcSeparator, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public RecyclerItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is tvStatusDate and slot 2 tvUnidade; slots 1, 4 and 5 are the tinted view and the
     * two image views kept privately.
     */
    private RecyclerItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clItem.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStatusDate.setTag(null);
        this.tvUnidade.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because it sets 0x40 and the first pass
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.statusDate == variableId) {
            setStatusDate((java.lang.String) variable);
        }
        else if (BR.examName == variableId) {
            setExamName((java.lang.String) variable);
        }
        else if (BR.statusColor == variableId) {
            setStatusColor((java.lang.Integer) variable);
        }
        else if (BR.languageVisibility == variableId) {
            setLanguageVisibility((java.lang.Integer) variable);
        }
        else if (BR.arrowVisibility == variableId) {
            setArrowVisibility((java.lang.Integer) variable);
        }
        else if (BR.statusDateVisible == variableId) {
            setStatusDateVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusDate(@Nullable String StatusDate) {
        this.mStatusDate = StatusDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusDate);
        super.requestRebind();
    }
    @Override
    public void setExamName(@Nullable String ExamName) {
        this.mExamName = ExamName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examName);
        super.requestRebind();
    }
    @Override
    public void setStatusColor(@Nullable Integer StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    @Override
    public void setLanguageVisibility(@Nullable Integer LanguageVisibility) {
        this.mLanguageVisibility = LanguageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.languageVisibility);
        super.requestRebind();
    }
    @Override
    public void setArrowVisibility(@Nullable Integer ArrowVisibility) {
        this.mArrowVisibility = ArrowVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.arrowVisibility);
        super.requestRebind();
    }
    @Override
    public void setStatusDateVisible(@Nullable Boolean StatusDateVisible) {
        this.mStatusDateVisible = StatusDateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.statusDateVisible);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusDate = null;
        java.lang.String examName = null;
        java.lang.Integer statusColor = null;
        java.lang.Integer languageVisibility = null;
        java.lang.Integer arrowVisibility = null;
        java.lang.Boolean statusDateVisible = null;
        // These primitives stay 0 unless their property is part of this pass, and they are only
        // used under the same masks that set them.
        int androidxDatabindingViewDataBindingSafeUnboxStatusColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLanguageVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxArrowVisibility = 0;

        statusDate = mStatusDate;
        examName = mExamName;
        statusColor = mStatusColor;
        languageVisibility = mLanguageVisibility;
        arrowVisibility = mArrowVisibility;
        statusDateVisible = mStatusDateVisible;

        // safeUnbox turns null into 0, so a null color yields 0, a fully transparent color int,
        // and a null visibility yields 0, View.VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxStatusColor = androidx.databinding.ViewDataBinding.safeUnbox(statusColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxLanguageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(languageVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxArrowVisibility = androidx.databinding.ViewDataBinding.safeUnbox(arrowVisibility);
        }

        // Example: after only setStatusColor(0xFFFF0000) the flags are 0x4; 0x4 & 0x44 is nonzero,
        // so the tint and tvStatusDate's text color both become that opaque red, while every other
        // mask gives zero and those views keep their state.
        if ((dirtyFlags & 0x44L) != 0) {
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                // Below that level the tint is skipped, but the text color on the next line is
                // still applied.
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxStatusColor));
            }
            this.tvStatusDate.setTextColor(androidxDatabindingViewDataBindingSafeUnboxStatusColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLanguageVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxArrowVisibility);
        }
        // Example: setStatusDate alone gives flags 0x1; only 0x1 & 0x41 is nonzero, so just the
        // text changes and the color and visibility stay as they were.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDate, statusDate);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.tvStatusDate, statusDateVisible);
        }
        // examName is the value shown in tvUnidade.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnidade, examName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusDate
        flag 1 (0x2L): examName
        flag 2 (0x4L): statusColor
        flag 3 (0x8L): languageVisibility
        flag 4 (0x10L): arrowVisibility
        flag 5 (0x20L): statusDateVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
