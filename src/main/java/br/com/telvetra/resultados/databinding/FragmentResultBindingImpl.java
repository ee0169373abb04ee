/*
 * Connects the fragment_result views to five bindable variables: four of the setters store a
 * value, set one bit in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits and updates only the views whose bit is set. The constructor maps the inflated
 * hierarchy into a 34-slot array, using sViewsWithIds for views found by id and slots 0 to 6 for
 * the root, the five views the bindings write to and an included progress layout. Every access to
 * mDirtyFlags sits inside synchronized(this), so a setter and a binding pass never interleave
 * their updates to it.
 */
package br.com.telvetra.resultados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;

public class FragmentResultBindingImpl extends FragmentResultBinding  {

    /**
     * With no include table, the constructor wraps slot 6 in ProgressLoadingBinding itself, and
     * only when that slot is non-null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array; slots 7 to 33 hold views that only
        // need a field, while 0 to 6 are the root, the views the bindings write to and the
        // included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.header_title, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.oldBtShare, 11);
        sViewsWithIds.put(R.id.cl_exams, 12);
        sViewsWithIds.put(R.id.llcDetail, 13);
        sViewsWithIds.put(R.id.tvSubTitle, 14);
        sViewsWithIds.put(R.id.tvFileId, 15);
        sViewsWithIds.put(R.id.tvLanguage, 16);
        sViewsWithIds.put(R.id.switchLanguageContainer, 17);
        sViewsWithIds.put(R.id.tvBr, 18);
        sViewsWithIds.put(R.id.switchLanguage, 19);
        sViewsWithIds.put(R.id.tvEn, 20);
        sViewsWithIds.put(R.id.llcLanguageChoose, 21);
        sViewsWithIds.put(R.id.btLanguageChoose, 22);
        sViewsWithIds.put(R.id.tvLanguageChoose, 23);
        sViewsWithIds.put(R.id.clImageVideo, 24);
        sViewsWithIds.put(R.id.containerButtons, 25);
        sViewsWithIds.put(R.id.ivHelp, 26);
        sViewsWithIds.put(R.id.errorView, 27);
        sViewsWithIds.put(R.id.tlAbas, 28);
        sViewsWithIds.put(R.id.vpAbas, 29);
        sViewsWithIds.put(R.id.ll_error_blocked, 30);
        sViewsWithIds.put(R.id.btIsError, 31);
        sViewsWithIds.put(R.id.review_banner, 32);
        sViewsWithIds.put(R.id.btShare, 33);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    // include
    @Nullable
    private final ProgressLoadingBinding mboundView01;

    /**
     * 34 is the number of slots, 0 through 33, matching the highest index cast in the list below.
     */
    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, consistent with onFieldChange returning false for any
        // change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (br.com.norleno.core.components.GenericErrorView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (br.com.norleno.core.ui.widgets.InternalReviewBannerCsat) bindings[32]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // These views are not in sViewsWithIds, so mapBindings found them through their tags; the
        // tags are cleared once the views are held in fields.
        this.btnShowImage.setTag(null);
        this.btnShowVideo.setTag(null);
        this.helpContainer.setTag(null);
        this.llcLanguage.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 may be empty, in which case no progress binding is kept and mboundView01 stays
        // null.
        this.mboundView01 = bindings[6] != null ? ProgressLoadingBinding.bind((android.view.View) bindings[6]) : null;
        this.tvHelpMessage.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks every view for the first pass so the initial state is written even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is part of every mask in executeBindings
                // (0x21, 0x22, 0x24, 0x30), so it alone forces every view update and bits set
                // earlier add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x20 after invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id returns false and changes no field, while a value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.imageVisible == variableId) {
            setImageVisible((java.lang.Integer) variable);
        }
        else if (BR.videoVisible == variableId) {
            setVideoVisible((java.lang.Integer) variable);
        }
        else if (BR.languageVisible == variableId) {
            setLanguageVisible((java.lang.Integer) variable);
        }
        else if (BR.hasHelpMessage == variableId) {
            setHasHelpMessage((java.lang.Boolean) variable);
        }
        else if (BR.helpMessage == variableId) {
            setHelpMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so a pass that sees the bit reads the new value;
     * notifyPropertyChanged informs listeners on BR.imageVisible and requestRebind schedules
     * executeBindings.
     */
    public void setImageVisible(@Nullable java.lang.Integer ImageVisible) {
        this.mImageVisible = ImageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageVisible);
        super.requestRebind();
    }
    public void setVideoVisible(@Nullable java.lang.Integer VideoVisible) {
        this.mVideoVisible = VideoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoVisible);
        super.requestRebind();
    }
    public void setLanguageVisible(@Nullable java.lang.Integer LanguageVisible) {
        this.mLanguageVisible = LanguageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.languageVisible);
        super.requestRebind();
    }
    public void setHasHelpMessage(@Nullable java.lang.Boolean HasHelpMessage) {
        this.mHasHelpMessage = HasHelpMessage;
    }
    /**
     * Bit 0x10 drives both the help container's visibility and the help text, so one call updates
     * both views together.
     */
    public void setHelpMessage(@Nullable java.lang.String HelpMessage) {
        this.mHelpMessage = HelpMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.helpMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter that runs after this point sets its
        // bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so every view in this pass is set from the same snapshot.
        java.lang.Integer imageVisible = mImageVisible;
        java.lang.Integer videoVisible = mVideoVisible;
        java.lang.Integer languageVisible = mLanguageVisible;
        java.lang.String helpMessage = mHelpMessage;

        // 0 is what a view gets when its Integer is null, and 0 equals View.VISIBLE, so a null
        // visibility shows the view; for example imageVisible null gives setVisibility(0), while
        // View.GONE gives 8.
        int androidxDatabindingViewDataBindingSafeUnboxImageVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVideoVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLanguageVisible = 0;
        boolean helpMessageNotNull = false;

        // Each mask joins the variable's own bit with 0x20: after setVideoVisible alone the flags
        // are 0x2, so only the 0x22 checks pass and btnShowImage is left untouched.
        if ((dirtyFlags & 0x21L) != 0) {

                if (imageVisible != null) {
                    // read imageVisible
                    androidxDatabindingViewDataBindingSafeUnboxImageVisible = androidx.databinding.ViewDataBinding.safeUnbox(imageVisible);
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (videoVisible != null) {
                    // read videoVisible
                    androidxDatabindingViewDataBindingSafeUnboxVideoVisible = androidx.databinding.ViewDataBinding.safeUnbox(videoVisible);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read helpMessage != null
                helpMessageNotNull = (helpMessage) != (null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (languageVisible != null) {
                    // read languageVisible
                    androidxDatabindingViewDataBindingSafeUnboxLanguageVisible = androidx.databinding.ViewDataBinding.safeUnbox(languageVisible);
                }
        }
        // Views are written only after all values are computed, each one only when its mask
        // matches the flags taken above.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnShowImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxImageVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnShowVideo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVideoVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The help container's visibility follows whether the message is null, and the text
            // view receives the message itself, which may be null.
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.helpContainer, helpMessageNotNull);
            br.com.telvetra.resultados.common.BindingUtils.setTextLink(this.tvHelpMessage, helpMessage);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.llcLanguage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLanguageVisible);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageVisible
        flag 1 (0x2L): videoVisible
        flag 2 (0x4L): languageVisible
        flag 3 (0x8L): hasHelpMessage
        flag 4 (0x10L): helpMessage
        flag 5 (0x20L): null
    flag mapping end*/
}
