/*
 * Applies the group name and group indicator to the recycler_result_group text views through a
 * dirty-bit scheme. Each setter stores its value, sets its bit in mDirtyFlags and schedules a
 * rebind. executeBindings copies and clears the bits under the object's lock and sets only the
 * texts whose bit or the invalidateAll bit 0x4 is set. The constructor calls invalidateAll, so the
 * first pass writes both texts.
 */
package br.com.telvetra.resultados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;

public class RecyclerResultGroupBindingImpl extends RecyclerResultGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivArrow and llcSeparator have ids but no binding expressions, so they take slots 3 and 4
        // after the tagged slots 0 to 2, giving mapBindings five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.llcSeparator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerResultGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerResultGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; slots 1 and 2 are the name and indicator texts
        // passed to the parent constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags only on tagged views; the id-only views in slots 3 and 4 keep
        // their tags.
        this.mboundView0.setTag(null);
        this.tvIndicadores.setTag(null);
        this.tvNomeAnalito.setTag(null);
        // Stores this binding on the root so later bind lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit included in both masks in executeBindings, so this assignment
            // refreshes both texts.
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
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a non-String value fails its cast
        // with ClassCastException.
        if (BR.groupIndicator == variableId) {
            setGroupIndicator((String) variable);
        }
        else if (BR.groupName == variableId) {
            setGroupName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupIndicator(@Nullable String GroupIndicator) {
        // The field is written before notifyPropertyChanged so listeners see the new value; calls
        // made before one pass combine their bits.
        this.mGroupIndicator = GroupIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupIndicator);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so nothing reaches this method that
        // could force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this pass re-marks its bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String groupIndicator = mGroupIndicator;
        java.lang.String groupName = mGroupName;

        // 0x5 is groupIndicator or invalidateAll. After only setGroupName the flags are 0x2, so
        // this text is skipped and only the name (mask 0x6) is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndicadores, groupIndicator);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNomeAnalito, groupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): groupIndicator
        flag 1 (0x2L): groupName
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
