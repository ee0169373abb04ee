/*
 * Binds the address edit form: 32 view slots, an included progress-loading binding, and one
 * variable, isToolbarVisible, that shows or hides the toolbar. The setter sets dirty bit 0x2, a
 * change in the included binding sets 0x1, and invalidateAll sets 0x4. executeBindings takes and
 * clears the flags under the lock, re-applies toolbar visibility when bit 0x2 or 0x4 is set, and
 * then always runs the included binding's pass. As in the other Impl classes, the flags are the
 * shared state between setters and the binding pass, guarded by synchronizing on the instance.
 */
package br.com.norleno.perfil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.BR;

public class FragmentProfileAddressEditBindingImpl extends FragmentProfileAddressEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar, slot 2 the include, and slots 3 to 31 the views
        // located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include hangs under the root (index 0) and fills slot 2 from
        // profile_progress_loading.
        sIncludes.setIncludes(0, 
            new String[] {"profile_progress_loading"},
            new int[] {2},
            new int[] {br.com.norleno.perfil.R.layout.profile_progress_loading});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is not in this table; it is slot 1 and is found through its binding tag,
        // which is why its tag is cleared in the constructor.
        sViewsWithIds.put(br.com.norleno.perfil.R.id.addressUF, 3);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.btContinue, 4);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etAddress, 5);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etCEP, 6);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etCEPError, 7);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etCity, 8);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etComplement, 9);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etNeighborhood, 10);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etNumber, 11);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.guideLine, 12);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.guideLineNumber, 13);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.labelAddress, 14);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.labelCEP, 15);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.labelCity, 16);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.labelComplement, 17);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.labelNeighborhood, 18);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.labelNumber, 19);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.labelUF, 20);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.nestedScroll, 21);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlAddress, 22);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlCEP, 23);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlCity, 24);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlComplement, 25);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlNeighborhood, 26);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlNumber, 27);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tlUF, 28);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvTitle, 29);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.view_fields, 30);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.viewFieldsNumber, 31);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentProfileAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order: the
        // include (slot 2) and the toolbar (slot 1) sit between slots 21 and 22.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar carries an expression, so its tag was used for mapping and is cleared here
        // like the root's.
        this.toolbar.setTag(null);
        setContainedBinding(this.progressLoading);
        setRootTag(root);
        // The first pass sets bit 0x4, so toolbar visibility is applied once even before
        // isToolbarVisible is set, using a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial all-ones value; 0x4 is inside the 0x6 mask,
                // so a full refresh re-applies visibility.
                mDirtyFlags = 0x4L;
        }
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
        if (progressLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only isToolbarVisible is accepted; a non-Boolean value fails the cast, and any other id
        // returns false.
        if (BR.isToolbarVisible == variableId) {
            setIsToolbarVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToolbarVisible(@Nullable java.lang.Boolean IsToolbarVisible) {
        this.mIsToolbarVisible = IsToolbarVisible;
        synchronized(this) {
            // Example: flags 0 become 0x2; 0x2 & 0x6 is 2, so the next pass calls setVisibleIf.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isToolbarVisible);
        // notifyPropertyChanged runs before the rebind request, so observers of this binding hear
        // of the change first.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included binding follows the same lifecycle.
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
        // Only BR._all marks the include dirty. Bit 0x1 falls outside the 0x6 mask, so such a
        // change reruns only the included binding, not the toolbar visibility.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The field is read outside the lock, so the pass uses whatever value was stored last,
        // which may be null.
        java.lang.Boolean isToolbarVisible = mIsToolbarVisible;
        // Mask 0x6 covers the variable bit (0x2) and the full-refresh bit (0x4); e.g. flags 0x1
        // alone skip this call.
        if ((dirtyFlags & 0x6L) != 0) {
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.toolbar, isToolbarVisible);
        }
        // The include's pass runs after the toolbar update on every call, whatever the flags held.
        executeBindingsOn(progressLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): isToolbarVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
