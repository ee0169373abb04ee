/*
 * Concrete binding for the health plan search layout. Static tables give the included progress
 * layout slot 1 and each identified view a slot from 2 to 14 in a 15-slot array that mapBindings
 * fills from one walk of the view tree; the private constructor casts those slots into the
 * superclass fields. No variables are declared, so the only watched state is the progressLoading
 * child, tracked in a two-bit mask where 0x1 marks a full change of the child and 0x2 marks
 * invalidateAll. A binding pass clears the mask and runs the child's pending bindings.
 */
package br.com.norleno.perfil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.perfil.BR;

public class FragmentHealthPlanSearchBindingImpl extends FragmentHealthPlanSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root at 0, the include at 1 and identified views at 2 to 14; this must
        // match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits under the root (slot 0) and its binding lands in slot 1, which becomes
        // progressLoading.
        sIncludes.setIncludes(0, 
            new String[] {"profile_progress_loading"},
            new int[] {1},
            new int[] {br.com.norleno.perfil.R.layout.profile_progress_loading});
        // Every view other than the root and the include is located by id, so no view tags need
        // clearing later except the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.perfil.R.id.toolbar, 2);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvTitle, 3);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvEnterHealthPlan, 4);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlHealthPlan, 5);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etHealthPlan, 6);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.emptyHealthPlans, 7);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.ivSearchHealthPlan, 8);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvSearchHealthPlan, 9);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.emptyState, 10);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.ivEmptyHealthPlan, 11);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvEmptyhHealthPlan, 12);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.rvHealthPlan, 13);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.btContinue, 14);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentHealthPlanSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built before the private constructor runs, so the superclass can
        // receive every view in its constructor and keep the fields final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHealthPlanSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched fields, that is progressLoading as field 0; slot 1 is
        // passed straight through because mapBindings already created the included binding there.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Registering the child lets this parent forward invalidation, pending checks and binding
        // passes to it.
        setContainedBinding(this.progressLoading);
        // Records this binding on the root view, so binding that view again returns this object
        // and does not build a new one.
        setRootTag(root);
        // Schedules the first pass; the invalidate bit is set before the binding reaches callers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value and any pending 0x1 bit with just
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the included progress layout is refreshed on a full invalidate too.
        progressLoading.invalidateAll();
        // Queues executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Parent bits win first; only when they are zero is the child asked, so after
            // invalidateAll (mask 0x2) this returns true at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables there is nothing to store; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child's lifecycle-aware observations match this binding's.
        progressLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, progressLoading, is the only watched field; other ids fall through to false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLoading((br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLoading(br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding ProgressLoading, int fieldId) {
        // Only BR._all, a change to every property of the child, sets bit 0x1; specific property
        // changes return false.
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
            // Cleared first so any change reported while the child binds marks the mask again for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The only work in a pass is the included binding's own pending updates.
        executeBindingsOn(progressLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
