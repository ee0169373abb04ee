/*
 * Builds the concrete selected-health-plan binding. mapBindings fills a 12-slot array from
 * sIncludes and sViewsWithIds, and the constructor turns those slots into the parent's fields.
 * Along the way it wraps the front and back item views in LayoutItemFileBinding. Rebind state sits
 * in mDirtyFlags under synchronized(this). invalidateAll, or a whole-binding change in
 * progressLoading, sets bits and schedules a rebind. executeBindings clears the bits and rebinds
 * progressLoading. No variables are bound, so a rebind touches only the nested progress-loading
 * binding.
 */
package br.com.norleno.perfil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.BR;

public class FragmentSelectedHealthPlanBindingImpl extends FragmentSelectedHealthPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include list places one profile_progress_loading layout at slot 5, inside the root
        // at slot 0; the 12 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"profile_progress_loading"},
            new int[] {5},
            new int[] {br.com.norleno.perfil.R.layout.profile_progress_loading});
        // Slots 1 and 2 have no entry in this ID map, so mapBindings fills them from the views'
        // binding tags. The constructor reads them as containerFront and containerBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.norleno.perfil.R.id.ivFront, 3);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.ivBack, 4);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.toolbar, 6);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvTitle, 7);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.ivHealthPlan, 8);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvSelectedHealthPlan, 9);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.guideline, 10);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.btContinue, 11);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentSelectedHealthPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedHealthPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold plain views that are wrapped with LayoutItemFileBinding.bind. If
        // mapping left a slot empty, null is passed for that binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , bindings[4] != null ? br.com.norleno.perfil.databinding.LayoutItemFileBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? br.com.norleno.perfil.databinding.LayoutItemFileBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[8]
            , (br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that let mapBindings locate these two containers.
        this.containerBack.setTag(null);
        this.containerFront.setTag(null);
        // The root sits at slot 0; clearing its tag removes the marker the layout placed on it for
        // mapping.
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers progressLoading as local field 0, so its changes reach onFieldChange and
        // executeBindings rebinds it.
        setContainedBinding(this.progressLoading);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) is the catch-all flag. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the nested progress-loading binding refreshes on the same
        // pass.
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
        // Work still pending in progressLoading counts as pending here, since executeBindings runs
        // it.
        if (progressLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, progressLoading, is observed. Any other id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLoading((br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLoading(br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding ProgressLoading, int fieldId) {
        // A BR._all change sets bit 0 and returns true, which lets the base class request a
        // rebind. Narrower field ids are ignored.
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
        synchronized(this) {
            // Cleared under the lock before the work starts, so a change that arrives mid-rebind
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(progressLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
