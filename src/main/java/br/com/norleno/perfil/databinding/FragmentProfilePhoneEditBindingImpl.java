/*
 * Builds the concrete phone-edit binding. Its static tables tell mapBindings where to place each
 * view and the included progress-loading layout in a 12-slot array, and the constructor hands
 * those slots to the abstract parent. Rebind state lives in mDirtyFlags, guarded by
 * synchronized(this). invalidateAll, or a whole-binding change reported by the nested
 * progressLoading binding, sets bits and schedules a rebind. executeBindings clears the bits and
 * rebinds the nested binding. No variables are bound, so a rebind writes nothing to this layout's
 * own views.
 */
package br.com.norleno.perfil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.BR;

public class FragmentProfilePhoneEditBindingImpl extends FragmentProfilePhoneEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the array size shared with mapBindings. The include list says the root (slot 0)
        // contains one profile_progress_loading layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"profile_progress_loading"},
            new int[] {1},
            new int[] {br.com.norleno.perfil.R.layout.profile_progress_loading});
        // Maps each ID-bearing view to its array slot, 2 through 11. The private constructor reads
        // the views back by these indices, so the numbers must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.norleno.perfil.R.id.toolbar, 2);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvTitle, 3);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.view_fields, 4);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.lblPhone, 5);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlPhone, 6);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etPhone, 7);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.lblPhoneDesc, 8);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlPhoneDesc, 9);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.phoneDesc, 10);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.btContinue, 11);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentProfilePhoneEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 12-slot array described by sIncludes and
        // sViewsWithIds before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePhoneEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, id 0, which onFieldChange maps
        // to progressLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        // Clears the tag the layout placed on the root view for mapping.
        this.mboundView0.setTag(null);
        // Registers progressLoading under local id 0. Its changes then arrive through
        // onFieldChange, and it is rebound from executeBindings.
        setContainedBinding(this.progressLoading);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L), the catch-all flag. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Cascades so that the nested progress-loading binding is also refreshed on the next pass.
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
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (progressLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set without storing the value.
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
        switch (localFieldId) {
            // Local field 0 is progressLoading, registered by setContainedBinding. Any other id
            // reports no change.
            case 0 :
                return onChangeProgressLoading((br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLoading(br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding ProgressLoading, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true, which lets the base
        // class schedule a rebind. Other field ids return false.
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
            // Flags are cleared under the lock before the work starts. A change that arrives
            // during the rebind then sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs whatever bindings the nested progress-loading binding has
        // pending.
        executeBindingsOn(progressLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
