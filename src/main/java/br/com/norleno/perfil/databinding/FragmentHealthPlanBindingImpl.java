/*
 * Binds the health plan layout, which has no variables of its own and one included
 * progress-loading layout. The constructor maps 5 view slots and registers the included binding as
 * watched field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the call on to that included binding. A change in the included binding sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings only clears the flags and runs the included
 * binding's pass.
 */
package br.com.norleno.perfil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.BR;
public class FragmentHealthPlanBindingImpl extends FragmentHealthPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the include at 1, and the toolbar, title and container at 2
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 says the include sits under the root view; it fills slot 1 with a
        // ProfileProgressLoadingBinding built from profile_progress_loading.
        sIncludes.setIncludes(0, 
            new String[] {"profile_progress_loading"},
            new int[] {1},
            new int[] {br.com.norleno.perfil.R.layout.profile_progress_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.norleno.perfil.R.id.toolbar, 2);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvTitle, 3);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.containerSendImage, 4);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentHealthPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHealthPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for progressLoading.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding makes its changes reach onFieldChange as local field 0.
        setContainedBinding(this.progressLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the progress
        // view.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (progressLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet the method returns true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both share one lifecycle.
        progressLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLoading((br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLoading(br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding ProgressLoading, int fieldId) {
        // Only a change to all properties (BR._all) marks bit 0x1; any other property id returns
        // false and marks nothing.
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
            // The flags are cleared without being read, because there is no expression of its own
            // to re-evaluate.
            mDirtyFlags = 0;
        }
        // The included binding runs its own pending pass here.
        executeBindingsOn(progressLoading);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
