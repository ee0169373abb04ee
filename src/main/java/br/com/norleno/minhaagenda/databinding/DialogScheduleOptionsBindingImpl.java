/*
 * Concrete binding for dialog_schedule_options, and the only binding in this set that pushes a
 * value into a view. setMenuTitle, or setVariable with BR.menuTitle, stores the string, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then copies mMenuTitle into the text view in slot
 * 3. invalidateAll uses a separate bit, 0x2, to force the same write. The constructor calls
 * invalidateAll, so the first pass runs even if no title is set, and the view then gets null.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

/** Binds dialog_schedule_options (generated form). */
public class DialogScheduleOptionsBindingImpl extends DialogScheduleOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two ids are listed, yet the constructor reads four slots: 0 is the root and 3 is
        // the title text view.
        sViewsWithIds.put(R.id.btClose, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view that shows mMenuTitle; the base class does not expose it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogScheduleOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, two id-mapped views and the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogScheduleOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the text view's tag after mapping, as is done for the root.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from 0x1, the title bit; either one
                // triggers the text update.
                mDirtyFlags = 0x2L;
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
        // Only BR.menuTitle is accepted; any other id leaves the state alone and returns false.
        if (BR.menuTitle == variableId) {
            // A non-String value fails this cast with ClassCastException.
            setMenuTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is set, so the pass that requestRebind schedules reads
     * the new value; notifyPropertyChanged informs any property listeners.
     */
    public void setMenuTitle(@Nullable java.lang.String menuTitle) {
        this.mMenuTitle = menuTitle;
        synchronized(this) {
            // OR keeps the other bit: if 0x2 is already pending, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter called during this pass sets a
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: the flags 0x1 (title set), 0x2 (invalidateAll) and 0x3 each
        // pass the check, while 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMenuTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
