/*
 * Implements the image-sending screen's binding by mapping the inflated views into a 14-slot
 * array, with the nested photography-tips binding in slot 6, and turning four variables into view
 * state. Each setter stores its value, sets one dirty bit and schedules a rebind. executeBindings
 * takes and clears the bits under the lock and computes only the values whose bits are set. It
 * writes those values to the views, pushes the health-plan flag and four tip strings into the
 * nested binding, then runs the nested pass. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the nested binding so the two stay in step.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class FragmentCheckInSendImageBindingImpl extends FragmentCheckInSendImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 14 like the bindings array. Slot 3, the tip container, includes
        // view_photography_tips, whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"view_photography_tips"},
            new int[] {6},
            new int[] {br.com.norleno.minhaagenda.R.layout.view_photography_tips});
        // These ids map untagged views to slots 7 to 13; slots 1 to 5 are tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btSendImage, 7);
        sViewsWithIds.put(R.id.ivSendImage, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.tvSendImage, 10);
        sViewsWithIds.put(R.id.tvImageType, 11);
        sViewsWithIds.put(R.id.tvImageSize, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    private final SafeAreaLayout safeAreaLayout;

    public FragmentCheckInSendImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInSendImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is needed because the nested tips binding is observed as local
        // field 0, which onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (br.com.norleno.minhaagenda.databinding.ViewPhotographyTipsBinding) bindings[6]
            );
        this.btContinue.setTag(null);
        this.imageListContainer.setTag(null);
        this.safeAreaLayout = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.safeAreaLayout.setTag(null);
        this.tipContainer.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Registers the nested binding so its change notifications arrive through onFieldChange
        // with local field id 0.
        setContainedBinding(this.viewPhotoTips);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own enables every branch of executeBindings, because each mask used
                // there (0x20, 0x22, 0x24, 0x28, 0x30) contains it.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the nested binding as well, so its own first pass writes all of its views.
        viewPhotoTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are clear.
        if (viewPhotoTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an unknown id; a value of the wrong type
        // throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.isHealthPlanCard == variableId) {
            setIsHealthPlanCard((Boolean) variable);
        }
        else if (BR.hasImage == variableId) {
            setHasImage((Boolean) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((android.text.SpannableString) variable);
        }
        else if (BR.isButtonEnabled == variableId) {
            setIsButtonEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHealthPlanCard(@Nullable Boolean IsHealthPlanCard) {
        this.mIsHealthPlanCard = IsHealthPlanCard;
        synchronized(this) {
            // Bit 0x2 drives the title text and the nested health-plan flag. Example: after only
            // this setter, 0x2 & 0x22 is nonzero, so both are rewritten, while 0x2 & 0x24 = 0
            // leaves visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHealthPlanCard);
        super.requestRebind();
    }
    @Override
    public void setHasImage(@Nullable Boolean HasImage) {
        this.mHasImage = HasImage;
        synchronized(this) {
            // Bit 0x4 drives the visibility of both the image list and the tip container.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasImage);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable android.text.SpannableString SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // Bit 0x8 drives only the subtitle text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    @Override
    public void setIsButtonEnabled(@Nullable Boolean IsButtonEnabled) {
        this.mIsButtonEnabled = IsButtonEnabled;
        synchronized(this) {
            // Bit 0x10 drives only the continue button's enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isButtonEnabled);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested layout is bound to the same lifecycle owner as this screen.
        viewPhotoTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPhotoTips((br.com.norleno.minhaagenda.databinding.ViewPhotographyTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPhotoTips(br.com.norleno.minhaagenda.databinding.ViewPhotographyTipsBinding ViewPhotoTips, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1; any specific field id returns
        // false. No mask in executeBindings contains 0x1, but the nested pass at the end runs
        // regardless.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running mid-pass sets its bit
            // again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHealthPlanCard = mIsHealthPlanCard;
        java.lang.Boolean hasImage = mHasImage;
        android.text.SpannableString subTitle = mSubTitle;
        java.lang.Boolean isButtonEnabled = mIsButtonEnabled;
        java.lang.String tvTitleAndroidStringCheckInHealthPlanCardTitleTvTitleAndroidStringCheckInMedicalRequestTitle = null;
        boolean noImage = false;
        java.lang.String viewPhotoTipsTipDocViewPhotoTipsTipDocGetRootResourcesGetStringRidCheckInTipDocument = null;
        boolean isButtonEnabledBoolean = false;
        java.lang.String viewPhotoTipsTipPlanCardViewPhotoTipsTipPlanCardGetRootResourcesGetStringRidCheckInTipFrontAndBack = null;
        java.lang.String viewPhotoTipsTipTakePictureViewPhotoTipsTipTakePictureGetRootResourcesGetStringRidCheckInTipLight = null;
        java.lang.String viewPhotoTipsTipDigitalDocViewPhotoTipsTipDigitalDocGetRootResourcesGetStringRidCheckInTipDigitalDoc = null;

        // safeUnbox turns null into false, so a null or false isHealthPlanCard selects the medical
        // request title and true selects the health plan card title.
        if ((dirtyFlags & 0x22L) != 0) {

                if ((dirtyFlags & 0x22L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isHealthPlanCard)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            tvTitleAndroidStringCheckInHealthPlanCardTitleTvTitleAndroidStringCheckInMedicalRequestTitle = ((androidx.databinding.ViewDataBinding.safeUnbox(isHealthPlanCard)) ? (tvTitle.getResources().getString(R.string.check_in_health_plan_card_title)) : (tvTitle.getResources().getString(R.string.check_in_medical_request_title)));
        }
        // For example, if hasImage is null, safeUnbox gives false and noImage becomes true.
        if ((dirtyFlags & 0x24L) != 0) {
                    // the tips are shown while no image has been picked
                    noImage = !androidx.databinding.ViewDataBinding.safeUnbox(hasImage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    // A null value unboxes to false, so the button stays disabled until true is
                    // set.
                    isButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isButtonEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                    // The tip strings depend on no variable, so they are read from resources only
                    // on a full invalidation.
                    viewPhotoTipsTipDocViewPhotoTipsTipDocGetRootResourcesGetStringRidCheckInTipDocument = getRoot().getResources().getString(R.string.check_in_tip_document);
                    viewPhotoTipsTipPlanCardViewPhotoTipsTipPlanCardGetRootResourcesGetStringRidCheckInTipFrontAndBack = getRoot().getResources().getString(R.string.check_in_tip_front_and_back);
                    viewPhotoTipsTipTakePictureViewPhotoTipsTipTakePictureGetRootResourcesGetStringRidCheckInTipLight = getRoot().getResources().getString(R.string.check_in_tip_light);
                    viewPhotoTipsTipDigitalDocViewPhotoTipsTipDigitalDocGetRootResourcesGetStringRidCheckInTipDigitalDoc = getRoot().getResources().getString(R.string.check_in_tip_digital_doc);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btContinue.setEnabled(isButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The image list gets the boxed hasImage while the tip container gets the computed
            // noImage; for any non-null hasImage the two receive opposite values.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.imageListContainer, hasImage);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tipContainer, noImage);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            br.com.norleno.minhaagenda.util.BindingUtils.setTextSpannable(this.tvSubTitle, subTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringCheckInHealthPlanCardTitleTvTitleAndroidStringCheckInMedicalRequestTitle);
            // Passes the boxed value, including null, on to the nested binding.
            this.viewPhotoTips.setIsHealthPlanCard(isHealthPlanCard);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.viewPhotoTips.setTipDoc(viewPhotoTipsTipDocViewPhotoTipsTipDocGetRootResourcesGetStringRidCheckInTipDocument);
            this.viewPhotoTips.setTipPlanCard(viewPhotoTipsTipPlanCardViewPhotoTipsTipPlanCardGetRootResourcesGetStringRidCheckInTipFrontAndBack);
            this.viewPhotoTips.setTipTakePicture(viewPhotoTipsTipTakePictureViewPhotoTipsTipTakePictureGetRootResourcesGetStringRidCheckInTipLight);
            this.viewPhotoTips.setTipDigitalDoc(viewPhotoTipsTipDigitalDocViewPhotoTipsTipDigitalDocGetRootResourcesGetStringRidCheckInTipDigitalDoc);
        }
        // Runs the nested binding's pending pass after its variables were set above, so it applies
        // the new values in this same pass.
        executeBindingsOn(viewPhotoTips);
    }
    /**
     * The constructor's call to invalidateAll replaces this start value with 0x20. Bits 0x40 and
     * 0x80 are set only on the local copy in executeBindings, according to the title choice.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPhotoTips
        flag 1 (0x2L): isHealthPlanCard
        flag 2 (0x4L): hasImage
        flag 3 (0x8L): subTitle
        flag 4 (0x10L): isButtonEnabled
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): title is the medical request one
        flag 7 (0x80L): title is the health plan card one
    flag mapping end*/
}
