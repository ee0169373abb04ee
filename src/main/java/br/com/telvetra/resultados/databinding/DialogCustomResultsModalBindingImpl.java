/*
 * Writes title, description, action-button text, an icon resource id and an instruction-button
 * flag into the modal dialog's views, and shows each view only when its value is present. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers and asks for a
 * rebind. executeBindings later takes a snapshot of the bits, clears them, and updates only the
 * views those bits name. Bit 0x20 means "update everything". The constructor sets it through
 * invalidateAll so the first pass writes every view. The bit positions here differ from those in
 * DialogCustomResultsBindingImpl, for example buttonText is 0x4 here but 0x8 there.
 */
package br.com.telvetra.resultados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;

public class DialogCustomResultsModalBindingImpl extends DialogCustomResultsModalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btResClose has no binding expression but needs an array slot. It takes slot 6, after the
        // bound views in slots 0–5.
        sViewsWithIds.put(R.id.btResClose, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCustomResultsModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root ConstraintLayout, 1–5 are the bound views,
        // and 6 is the close button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCustomResultsModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are given in the parent's constructor order: 5 goes to btResAction, 6 to
        // btResClose, 4 to btnResInstruction, 1 to ivResIcon, 3 to tvResDescription and 2 to
        // tvResTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views have been located, their tags are cleared so no leftover tag stays on
        // them.
        this.btResAction.setTag(null);
        this.btnResInstruction.setTag(null);
        this.ivResIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResDescription.setTag(null);
        this.tvResTitle.setTag(null);
        // Storing this binding on the root lets a later lookup of the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x20 alone matches every mask used in
                // executeBindings.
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
        // Returns false for any id this layout does not declare. A value of the wrong type fails
        // at its cast.
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.descriptionText == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.iconImage == variableId) {
            setIconImage((java.lang.Integer) variable);
        }
        else if (BR.isInstructionEnabled == variableId) {
            setIsInstructionEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // titleText owns bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            // descriptionText owns bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // buttonText owns bit 0x4. It drives both the text and the visibility of btResAction.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    @Override
    public void setIconImage(@Nullable java.lang.Integer IconImage) {
        this.mIconImage = IconImage;
        synchronized(this) {
            // iconImage owns bit 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconImage);
        super.requestRebind();
    }
    @Override
    public void setIsInstructionEnabled(@Nullable java.lang.Boolean IsInstructionEnabled) {
        this.mIsInstructionEnabled = IsInstructionEnabled;
        synchronized(this) {
            // isInstructionEnabled owns bit 0x10. Its only effect is on the visibility of
            // btnResInstruction.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isInstructionEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs while the
            // views are being written triggers a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String buttonText = mButtonText;
        java.lang.Integer iconImage = mIconImage;
        java.lang.Boolean isInstructionEnabled = mIsInstructionEnabled;
        boolean ivResIconId0 = false;
        int ivResIconId0IvResIconAndroidIntegerIntegerMIN_VALUE = 0;
        boolean btResActionButtonTextAndroidStringNull = false;
        boolean tvResTitleTitleTextAndroidStringNull = false;
        boolean tvResDescriptionDescriptionTextAndroidStringNull = false;

        // Each mask is one variable bit plus 0x20. For example, after setButtonText only,
        // dirtyFlags is 0x4: 0x4 & 0x24 is not zero, so btResAction is updated, while 0x4 & 0x28
        // is zero, so the icon is untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            // read titleText
            tvResTitleTitleTextAndroidStringNull = (titleText) != (null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read descriptionText
            tvResDescriptionDescriptionTextAndroidStringNull = (descriptionText) != (null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read buttonText
            btResActionButtonTextAndroidStringNull = (buttonText) != (null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read iconImage
            ivResIconId0 = (iconImage) != (null);
            // A null iconImage unboxes to 0, which goes to setImageResource while ivResIconId0
            // hides the view.
            ivResIconId0IvResIconAndroidIntegerIntegerMIN_VALUE = androidx.databinding.ViewDataBinding.safeUnbox(iconImage);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btResAction, buttonText);
            // Visibility follows only whether buttonText is null, so an empty string still shows
            // the view.
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.btResAction, btResActionButtonTextAndroidStringNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The nullable Boolean is passed straight to setVisibleIf, with no null check computed
            // here.
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.btnResInstruction, isInstructionEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivResIcon.setImageResource(ivResIconId0IvResIconAndroidIntegerIntegerMIN_VALUE);
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.ivResIcon, ivResIconId0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The description goes through the project helper setTextSpannableBold instead of
            // plain setText.
            br.com.telvetra.resultados.common.BindingUtils.setTextSpannableBold(this.tvResDescription, descriptionText);
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.tvResDescription, tvResDescriptionDescriptionTextAndroidStringNull);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResTitle, titleText);
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.tvResTitle, tvResTitleTitleTextAndroidStringNull);
        }
    }
    // dirty flag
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
