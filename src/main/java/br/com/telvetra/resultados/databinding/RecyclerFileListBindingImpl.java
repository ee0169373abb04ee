/*
 * Binds four strings into the text views of recycler_file_list. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits
 * under the object's lock, then calls setText only for the views whose bit, or the full-refresh
 * bit 0x10, is set. The constructor resolves ten views from the root through mapBindings and ends
 * with invalidateAll, so the first pass fills every text view. mDirtyFlags is the only state the
 * setters and the binding pass share, and every read or write of it is synchronized on this.
 */
package br.com.telvetra.resultados.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;

public class RecyclerFileListBindingImpl extends RecyclerFileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views found by id are placed in slots 5 to 9 of the bindings array; slots 0 to 4,
        // the root and the four text views, are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llcDate, 5);
        sViewsWithIds.put(R.id.llcSeparator, 6);
        sViewsWithIds.put(R.id.llcInfos, 7);
        sViewsWithIds.put(R.id.tvBrand, 8);
        sViewsWithIds.put(R.id.llcActions, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 10 is the size of the bindings array, one slot for each index 0 to 9 used in the next
     * constructor.
     */
    public RecyclerFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot the mapping chose; for example bindings[9] is llcActions because
     * sViewsWithIds put R.id.llcActions at 9, and tvDataDia, tvDataMes, tvUnidade and tvIdFicha
     * sit at 1, 2, 3 and 4.
     */
    private RecyclerFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDataDia.setTag(null);
        this.tvDataMes.setTag(null);
        this.tvIdFicha.setTag(null);
        this.tvUnidade.setTag(null);
        // setRootTag stores this binding on the root; invalidateAll then sets the full-refresh
        // bit, so the first executeBindings writes all four text views even if no setter is ever
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.unitName == variableId) {
            setUnitName((java.lang.String) variable);
        }
        else if (BR.dateMonth == variableId) {
            setDateMonth((java.lang.String) variable);
        }
        else if (BR.fileId == variableId) {
            setFileId((java.lang.String) variable);
        }
        else if (BR.dateDay == variableId) {
            setDateDay((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnitName(@Nullable String UnitName) {
        this.mUnitName = UnitName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unitName);
        super.requestRebind();
    }
    @Override
    public void setDateMonth(@Nullable String DateMonth) {
        this.mDateMonth = DateMonth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateMonth);
        super.requestRebind();
    }
    @Override
    public void setFileId(@Nullable String FileId) {
        this.mFileId = FileId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fileId);
        super.requestRebind();
    }
    @Override
    public void setDateDay(@Nullable String DateDay) {
        this.mDateDay = DateDay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dateDay);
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
        java.lang.String unitName = null;
        java.lang.String dateMonth = null;
        java.lang.String fileId = null;
        java.lang.String dateDay = null;

        // All four fields are read every time; only the setText calls below depend on the flags.
        unitName = mUnitName;
        dateMonth = mDateMonth;
        fileId = mFileId;
        dateDay = mDateDay;

        // Example: after setDateDay alone the flags are 0x8; 0x8 & 0x18 is nonzero, so tvDataDia
        // is updated, while 0x8 & 0x12, 0x8 & 0x14 and 0x8 & 0x11 are zero and the other views
        // keep their text. After invalidateAll the flags are 0x10 and all four tests pass.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataDia, dateDay);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataMes, dateMonth);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdFicha, fileId);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnidade, unitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitName
        flag 1 (0x2L): dateMonth
        flag 2 (0x4L): fileId
        flag 3 (0x8L): dateDay
        flag 4 (0x10L): null
    flag mapping end*/
}
