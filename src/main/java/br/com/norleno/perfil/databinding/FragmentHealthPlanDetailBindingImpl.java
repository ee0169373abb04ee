/*
 * Concrete binding for the health plan detail layout. Static tables give each identified view and
 * the included progress layout a slot in a 14-slot array that mapBindings fills in a single walk
 * of the view tree, and the private constructor casts those slots into the superclass fields. The
 * layout declares no variables, so the only state watched is the included progressLoading binding,
 * tracked in a two-bit dirty mask: 0x1 when that child reports a full change, 0x2 after
 * invalidateAll. Each binding pass clears the mask and then runs the child's pending bindings.
 */
package br.com.norleno.perfil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.perfil.BR;

public class FragmentHealthPlanDetailBindingImpl extends FragmentHealthPlanDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count must match the 14 passed to mapBindings in the public constructor, or the
        // bindings array will not hold every slot read below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits under the root view, at slot 0, and its binding goes into slot 5, which
        // the constructor later reads as progressLoading.
        sIncludes.setIncludes(0, 
            new String[] {"profile_progress_loading"},
            new int[] {5},
            new int[] {br.com.norleno.perfil.R.layout.profile_progress_loading});
        // Maps view ids to array slots for views found by id; slots 0, 1 and 2 are not listed here
        // because mapBindings fills them from view tags, which are cleared after construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.perfil.R.id.ivFront, 3);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.ivBack, 4);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.toolbar, 6);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvTitle, 7);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvEdit, 8);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvEnterHealthPlan, 9);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlHealthPlan, 10);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etHealthPlan, 11);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.guideline, 12);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.btRemove, 13);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentHealthPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single tree walk produces the Object[] that the private constructor unpacks;
        // building it in the this(...) call lets every superclass field stay final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHealthPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering only progressLoading as field 0; slots 3 and 4
        // hold plain views that are wrapped with LayoutItemFileBinding.bind when present, while
        // slot 5 already holds the included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (bindings[4] != null) ? br.com.norleno.perfil.databinding.LayoutItemFileBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? br.com.norleno.perfil.databinding.LayoutItemFileBinding.bind((android.view.View) bindings[3]) : null
            , (br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the two containers, so those views no
        // longer carry binding tags.
        this.containerBack.setTag(null);
        this.containerFront.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so that executeBindingsOn, invalidateAll and
        // hasPendingBindings can reach it through this parent.
        setContainedBinding(this.progressLoading);
        // Stores this binding on the root view so that a later bind on the same root returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass before the object is handed
        // out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones start value and any 0x1 bit are
                // replaced by the single invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because a full rebind of the parent must also refresh
        // the included layout.
        progressLoading.invalidateAll();
        // Schedules executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own mask is checked under the lock first; for example, after
            // invalidateAll it is 0x2 and the method returns true without asking the child.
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
        // No variables exist in this layout, so nothing is stored and every variable id is
        // answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so any lifecycle-aware data it
        // observes follows this screen's lifecycle.
        progressLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field, the progressLoading binding set up by the count
        // of 1 in the constructor; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLoading((br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLoading(br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding ProgressLoading, int fieldId) {
        // Only a change of every property (BR._all) marks the mask; a single named property change
        // from the child returns false and leaves the mask as it was.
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
            // The mask is cleared before the work starts, so a change reported during the pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing in this layout has an expression of its own; the pass only runs the included
        // binding's pending work.
        executeBindingsOn(progressLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
