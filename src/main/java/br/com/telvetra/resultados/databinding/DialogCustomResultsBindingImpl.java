/*
 * Pushes five nullable values (title, description, a primary-button flag, secondary-button text
 * and an icon resource id) onto the views of a dialog, and shows each view only when its value is
 * present. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and asks
 * for a rebind. executeBindings later takes a snapshot of the bits, clears them, and writes only
 * the views whose bits are set. Bit 0x20 stands for "everything". invalidateAll sets it, and the
 * constructor calls invalidateAll, so the first pass writes every view. Every access to
 * mDirtyFlags inside a method is made under the lock on this instance.
 */
package br.com.telvetra.resultados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;
import br.com.norleno.core.utils.BindingUtils;

public class DialogCustomResultsBindingImpl extends DialogCustomResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btClose has no binding expression but still needs a slot in the view array. Slot 6
        // places it after the slots 0–5 that hold the bound views.
        sViewsWithIds.put(R.id.btClose, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCustomResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array. Slots 0–5 come from the bound
        // views and slot 6 comes from the btClose id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCustomResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts hand array
        // slots to the parent in its constructor's parameter order, for example slot 6 to the
        // first parameter and slot 0 kept here as the root layout, so the order must match
        // exactly.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // After mapBindings has used the view tags to find each view, the tags are cleared so the
        // views hold no leftover tag.
        this.btnAction.setTag(null);
        this.btnSecondary.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Storing this binding on the root lets a later lookup on the same root view return this
        // instance.
        setRootTag(root);
        // Forces a complete first pass, because no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x20 alone matches every mask in
                // executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so any earlier single bits add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is a single variable bit or the 0x20 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can see that nothing
        // was applied. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.descriptionText == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (BR.isPrimaryEnable == variableId) {
            setIsPrimaryEnable((java.lang.Boolean) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.iconImage == variableId) {
            setIconImage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        // The value is stored before its bit is set, so the pass that the bit triggers reads the
        // new field.
        this.mTitleText = TitleText;
        synchronized(this) {
            // titleText owns bit 0x1 and is read by the 0x21 blocks below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }
    @Override
    public void setIsPrimaryEnable(@Nullable java.lang.Boolean IsPrimaryEnable) {
        this.mIsPrimaryEnable = IsPrimaryEnable;
        synchronized(this) {
            // isPrimaryEnable owns bit 0x4. Its only effect is on the visibility of btnAction.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPrimaryEnable);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // buttonText owns bit 0x8. It drives both the text and the visibility of btnSecondary.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    @Override
    public void setIconImage(@Nullable java.lang.Integer IconImage) {
        this.mIconImage = IconImage;
        synchronized(this) {
            // iconImage owns bit 0x10. It drives both the image and the visibility of ivIcon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock. A setter that runs while the views are
            // being written then sets a fresh bit and leads to another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String descriptionText = mDescriptionText;
        java.lang.Boolean isPrimaryEnable = mIsPrimaryEnable;
        java.lang.String buttonText = mButtonText;
        java.lang.Integer iconImage = mIconImage;
        boolean ivIconId0 = false;
        int ivIconId0IvIconAndroidIntegerIntegerMIN_VALUE = 0;
        boolean tvTitleTitleTextAndroidStringNull = false;
        boolean tvDescriptionDescriptionTextAndroidStringNull = false;
        boolean btnSecondaryButtonTextAndroidStringNull = false;

        // Each mask joins one variable bit with 0x20. For example, after only setTitleText,
        // dirtyFlags is 0x1: 0x1 & 0x21 is not zero, so the title is refreshed, while 0x1 & 0x22
        // is zero, so the description is left alone.
        if ((dirtyFlags & 0x21L) != 0) {
            // read titleText
            tvTitleTitleTextAndroidStringNull = (titleText) != (null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read descriptionText
            tvDescriptionDescriptionTextAndroidStringNull = (descriptionText) != (null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read buttonText
            btnSecondaryButtonTextAndroidStringNull = (buttonText) != (null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read iconImage
            ivIconId0 = (iconImage) != (null);
            // safeUnbox turns a null Integer into 0, so a cleared icon passes resource id 0 to
            // setImageResource. ivIconId0 is then false, so the view is hidden.
            ivIconId0IvIconAndroidIntegerIntegerMIN_VALUE = androidx.databinding.ViewDataBinding.safeUnbox(iconImage);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Here the nullable Boolean goes straight to setVisibleIf, whereas the other views
            // pass a computed non-null check.
            BindingUtils.setVisibleIf(this.btnAction, isPrimaryEnable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSecondary, buttonText);
            // The button is shown whenever buttonText is non-null, so an empty string still shows
            // it with no text.
            BindingUtils.setVisibleIf(this.btnSecondary, btnSecondaryButtonTextAndroidStringNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivIcon.setImageResource(ivIconId0IvIconAndroidIntegerIntegerMIN_VALUE);
            BindingUtils.setVisibleIf(this.ivIcon, ivIconId0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The description goes through the project helper setTextSpannableBold rather than
            // plain setText. Its visibility still depends only on whether the text is null.
            br.com.telvetra.resultados.common.BindingUtils.setTextSpannableBold(this.tvDescription, descriptionText);
            BindingUtils.setVisibleIf(this.tvDescription, tvDescriptionDescriptionTextAndroidStringNull);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
            BindingUtils.setVisibleIf(this.tvTitle, tvTitleTitleTextAndroidStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): descriptionText
        flag 2 (0x4L): isPrimaryEnable
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): iconImage
        flag 5 (0x20L): null
    flag mapping end*/
}
