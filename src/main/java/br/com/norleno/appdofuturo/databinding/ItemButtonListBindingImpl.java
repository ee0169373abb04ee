/*
 * Gives two buttons of a list item the same text and opposite visibility inputs. setButtonText and
 * setIsLast store a value and set a dirty bit, and setVariable maps ids 89 and 14 onto them.
 * executeBindings writes the text to both buttons, then passes isLast to setVisibleIf for btFirst
 * and its negation for btSecond. The constructor resolves three views and forces a full first pass
 * through invalidateAll.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.util.BindingUtils;

public class ItemButtonListBindingImpl extends ItemButtonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id: all three slots that the constructor reads, 0 for the
        // container, 1 for btFirst and 2 for btSecond, come from mapBindings.
        sViewsWithIds = null;
    }

    public ItemButtonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemButtonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btFirst.setTag(null);
        this.btSecond.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; both update masks, 0x5 and 0x6, include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 89 or 14 returns false; a value of the wrong type throws
        // ClassCastException.
        if (89 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (14 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLast = mIsLast;
        java.lang.String buttonText = mButtonText;
        // Computed only when isLast or the catch-all bit is dirty; otherwise it stays false, and
        // it is also not used.
        boolean notIsLast = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read !isLast, a null isLast counting as false
            notIsLast = !ViewDataBinding.safeUnbox(isLast);
        }
        // 0x6 means buttonText (0x2) or full invalidation; the same string goes to both buttons.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFirst, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSecond, buttonText);
        }
        // Example: when isLast is null, notIsLast is true, so btFirst receives null and btSecond
        // receives true. When isLast is true, they receive true and false.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtils.setVisibleIf(this.btFirst, isLast);
            BindingUtils.setVisibleIf(this.btSecond, notIsLast);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): null
    flag mapping end*/
}
