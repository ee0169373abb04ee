/*
 * Turns the stored description and orientation into view updates for recycler_reference. Each
 * setter stores its value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those bits under the object's lock and writes only the views whose bits
 * are set. Bit 0x4, set by invalidateAll, forces both views to refresh.
 */
package br.com.telvetra.resultados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.telvetra.resultados.BR;

public class RecyclerReferenceBindingImpl extends RecyclerReferenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout's binding tags: slot 0 is the root
        // LinearLayout and slot 1 the text view. No ids or included layouts are needed, hence the
        // null statics.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvReferencia.setTag(null);
        // Stores this binding on the root so later bind lookups on the same view find it.
        setRootTag(root);
        // Marks everything dirty so the first pass applies both values even if no setter is ever
        // called.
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
        boolean variableSet = true;
        // Returns false for an unknown id so the caller knows the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.orientation == variableId) {
            setOrientation((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // The field is written before notifyPropertyChanged, so listeners calling getDescription
        // see the new value; several setters before one pass simply OR their bits together.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setOrientation(@Nullable Integer Orientation) {
        this.mOrientation = Orientation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orientation);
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
            // Copying and resetting inside the lock means a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        java.lang.Integer orientation = mOrientation;

        int mboundView0Orientation = 0;

        // 0x6 covers orientation or invalidateAll; after only setDescription the flags are 0x1, so
        // orientation is skipped and only the text (mask 0x5) is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null orientation into 0, which LinearLayout treats as horizontal.
            mboundView0Orientation = androidx.databinding.ViewDataBinding.safeUnbox(orientation);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOrientation(mboundView0Orientation);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferencia, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): orientation
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
