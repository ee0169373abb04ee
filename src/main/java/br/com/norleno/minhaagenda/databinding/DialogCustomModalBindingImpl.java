/*
 * Keeps a modal dialog's views in step with five variables: title, description and button text as
 * strings, an icon as a boxed Integer, and an instruction flag as a boxed Boolean. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bit, or the full-refresh bit 0x20, is set. A null title, description, button text or icon hides
 * its view. The instruction button's visibility comes from the flag itself.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class DialogCustomModalBindingImpl extends DialogCustomModalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close button is found by id, in slot 6; the other six slots come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btClose, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCustomModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six views handed to the superclass at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCustomModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btAction.setTag(null);
        this.btnInstruction.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every view and hides those whose
        // value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; every mask in executeBindings includes 0x20.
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
        boolean variableSet = true;
        // The dispatch order differs from the bit order; each branch calls the matching setter,
        // and a value of the wrong type fails at its cast.
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.descriptionText == variableId) {
            setDescriptionText((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.iconImage == variableId) {
            setIconImage((Integer) variable);
        }
        else if (BR.isInstructionEnabled == variableId) {
            setIsInstructionEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    public void setIconImage(@Nullable Integer IconImage) {
        this.mIconImage = IconImage;
        synchronized(this) {
            // Bits: title 0x1, description 0x2, button text 0x4, icon 0x8, instruction flag 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconImage);
        super.requestRebind();
    }
    public void setIsInstructionEnabled(@Nullable Boolean IsInstructionEnabled) {
        this.mIsInstructionEnabled = IsInstructionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isInstructionEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so only the setters and
        // invalidateAll mark bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running after the clear sets its bit
            // again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.mTitleText;
        java.lang.String descriptionText = this.mDescriptionText;
        java.lang.String buttonText = this.mButtonText;
        java.lang.Integer iconImage = this.mIconImage;
        java.lang.Boolean isInstructionEnabled = this.mIsInstructionEnabled;
        // each view is shown only when its value is present
        boolean titleTextVisible = (dirtyFlags & 0x21L) != 0 && titleText != null;
        // Worked case: after setTitleText("Hi") the flags are 0x1, so this comes out false, but it
        // is not applied because the 0x22 block below is skipped.
        boolean descriptionTextVisible = (dirtyFlags & 0x22L) != 0 && descriptionText != null;
        boolean buttonTextVisible = (dirtyFlags & 0x24L) != 0 && buttonText != null;
        // No such boolean is built for the instruction flag; its boxed value goes to setVisibleIf
        // as it is.
        boolean iconImageVisible = (dirtyFlags & 0x28L) != 0 && iconImage != null;

        // Example: setButtonText("Ok") gives flags of 0x4; 0x4 & 0x24 is nonzero, so btAction gets
        // the text and becomes visible, and no other view is touched.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btAction, buttonText);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.btAction, buttonTextVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 joins the instruction bit with the full-refresh bit.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.btnInstruction, isInstructionEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The icon is passed as the boxed Integer, null included, and the visibility call
            // after it hides the view when the value is null.
            br.com.norleno.minhaagenda.util.BindingUtils.setImageResource(this.ivIcon, iconImage);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.ivIcon, iconImageVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The description goes through setTextSpannableBold instead of plain setText, unlike
            // the title.
            br.com.norleno.minhaagenda.util.BindingUtils.setTextSpannableBold(this.tvDescription, descriptionText);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tvDescription, descriptionTextVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tvTitle, titleTextVisible);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): descriptionText
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): iconImage
        flag 4 (0x10L): isInstructionEnabled
        flag 5 (0x20L): null
    flag mapping end*/
}
