/*
 * Binds the terms screen layout to typed view fields. The two static tables tell mapBindings which
 * slot each view with an id lands in, and which slot the single included progress layout takes.
 * The private constructor hands those slots to the parent, and the dirty bit field records what
 * still needs rebinding. The layout declares no variables of its own, so a rebind only clears the
 * flags and passes pending work down to the included progress binding. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to that included binding so both stay in step.
 */
package br.com.norleno.lgpd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.lgpd.BR;

public class FragmentTermsBindingImpl extends FragmentTermsBinding {

    /**
     * Describes the include under slot 0: the layout lgpd_progress_loading fills binding slot 1,
     * and the 12 is the total slot count, matching the size passed to mapBindings below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"lgpd_progress_loading"},
            new int[] {1},
            new int[] {br.com.norleno.lgpd.R.layout.lgpd_progress_loading});
        // Maps view ids to slots 2 through 11, since slot 0 is the root and slot 1 the include;
        // each cast in the private constructor must use the same index as here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.toolbar, 2);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.backButton, 3);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.tvTitle, 4);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.ivLgpd, 5);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.tvTermsDesc, 6);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.clAcceptTerms, 7);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.cbAccept, 8);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.termsAndPrivacy, 9);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.btAgree, 10);
        sViewsWithIds.put(br.com.norleno.lgpd.R.id.btLearnMore, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the view tree once through mapBindings, filling a 12-entry array whose indices follow
     * the two tables above.
     */
    public FragmentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included progress binding,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (br.com.norleno.lgpd.databinding.LgpdProgressLoadingBinding) bindings[1]
            , (TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on this view once its slot has been filled.
        this.mboundView0.setTag(null);
        // Marks progressLoading as contained in this binding rather than as a standalone one.
        setContainedBinding(this.progressLoading);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first rebind, replacing the all-ones initial
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-binding bit; bit 0 is raised later by changes
                // reported from the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately or it
        // would keep stale values.
        progressLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags clear, pending work in the included binding still counts,
        // because executeBindings runs it.
        if (progressLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe under one lifecycle.
        progressLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLoading((br.com.norleno.lgpd.databinding.LgpdProgressLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to every field of the included binding is handled; any other field id returns
     * false and leaves the flags untouched.
     */
    private boolean onChangeProgressLoading(br.com.norleno.lgpd.databinding.LgpdProgressLoadingBinding ProgressLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets bit 0 without clearing bit 1, e.g. flags 0x2 become 0x3, so
                        // hasPendingBindings reports true until the next executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before binding; the layout has no expressions of its own, so the
            // only work left is the included binding's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
