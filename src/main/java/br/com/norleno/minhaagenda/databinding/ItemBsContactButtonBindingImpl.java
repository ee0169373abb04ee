/*
 * Applies the label text and the icon of a contact button item to one text view that this class
 * keeps private. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings copies and clears the bits, then updates the text, the start drawable, or both,
 * depending on which bits are set. The constructor maps four view slots and calls invalidateAll,
 * so the first pass applies both values.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class ItemBsContactButtonBindingImpl extends ItemBsContactButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the arrow are found by id into slots 2 and 3. Slot 1 is the tagged text
        // view and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_digital_schedule, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBsContactButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBsContactButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not in the two-entry flag mapping, but it is included in both masks, 0x5
                // and 0x6. Setting it makes the next pass apply both the text and the icon.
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
        // An unknown variable id returns false and leaves the state untouched. A value of the
        // wrong type for a known id fails its cast.
        if (BR.buttonIcon == variableId) {
            setButtonIcon((java.lang.Integer) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonIcon(@Nullable Integer ButtonIcon) {
        this.mButtonIcon = ButtonIcon;
        // Bit 0x1 marks the icon, and executeBindings matches it with mask 0x5.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonIcon);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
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
        java.lang.Integer buttonIcon = mButtonIcon;
        java.lang.String buttonText = mButtonText;

        // For example, after only setButtonText the flags are 0x2. That hits 0x6 but not 0x5, so
        // the text is set and the drawable call is skipped.
        boolean dirtyFlagsIsNotEmpty = ((dirtyFlags & 0x5L) != 0x0);

        int DrawableResource = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buttonText);
        }
        if (dirtyFlagsIsNotEmpty) {
            // safeUnbox turns a null icon into 0, so a cleared icon passes resource id 0 to
            // setStartDrawable instead of throwing.
            DrawableResource = androidx.databinding.ViewDataBinding.safeUnbox(buttonIcon);
        }
        if (dirtyFlagsIsNotEmpty) {
            // The text is written before the drawable, and both go to the same view.
            br.com.norleno.minhaagenda.util.BindingUtils.setStartDrawable(this.mboundView1, DrawableResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonIcon
        flag 1 (0x2L): buttonText
    flag mapping end*/
}
