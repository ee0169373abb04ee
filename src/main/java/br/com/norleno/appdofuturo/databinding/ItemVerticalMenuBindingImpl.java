/*
 * Implements the item_vertical_menu binding: each setter stores a value, marks one bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later copies only the changed values into
 * the views. The bits are 0x1 for title, 0x2 for isNew, 0x4 for text and 0x8 for a full refresh.
 * The constructor ends with invalidateAll, so the first pass writes every bound view. mDirtyFlags
 * is the only state shared between the setters and the binding pass, and each access to it is
 * synchronized on this.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class ItemVerticalMenuBindingImpl extends ItemVerticalMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_vertical_menu_view, 4);
        sViewsWithIds.put(R.id.card_icon, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVerticalMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array; slots 0 to 3 hold the root layout
        // and the three views that carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVerticalMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // Tags are cleared on the bound views after mapping; card_icon and the card view are left
        // as found.
        this.cardDescription.setTag(null);
        this.cardTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves everything untouched and returns false, so a caller can tell
        // whether this layout declares the variable.
        if (158 == variableId) {
            setTitle((String) variable);
        }
        else if (93 == variableId) {
            setIsNew((Boolean) variable);
        }
        else if (151 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // The bit is set under the lock so that several setters called before the next pass
        // accumulate; for example, setTitle followed by setText leaves 0x5.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setIsNew(@Nullable Boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags as one step means a setter running during this pass sets
        // fresh bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isNew = mIsNew;
        java.lang.String text = mText;
        // Each mask pairs one value bit with the 0x8 full-refresh bit. With flags 0x5, both 0x5 &
        // 0xc and 0x5 & 0x9 are non-zero, so text and title are written. 0x5 & 0xa is zero, so the
        // isNew view is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // isNew may be null, as it is on the first pass when no value has been set;
            // setVisibleIf receives it unchanged.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.mboundView3, isNew);
        }
    }
}
