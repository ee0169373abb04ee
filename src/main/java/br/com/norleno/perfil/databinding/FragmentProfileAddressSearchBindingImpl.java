/*
 * Carries out the address search binding: one pass over the inflated tree fills an 8-slot array,
 * and the slots become the view fields. The included progress binding is registered as observed
 * field 0. The bit mask mDirtyFlags records pending work: each setter ORs in its bit and requests
 * a rebind. executeBindings then takes the mask under the lock, clears it and updates only the
 * views whose bits are set. Bit 0x10 is written by invalidateAll and is part of every test mask,
 * which forces all three values onto the views at once.
 */
package br.com.norleno.perfil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.BR;

public class FragmentProfileAddressSearchBindingImpl extends FragmentProfileAddressSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots that mapBindings fills; the include found under the root (index 0)
        // goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"profile_progress_loading"},
            new int[] {4},
            new int[] {br.com.norleno.perfil.R.layout.profile_progress_loading});
        // Slots 5–7 are found by view id. Slots 1–3 (toolbar, tlAddress, tvInfoLabel) are found by
        // their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.norleno.perfil.R.id.tvTitle, 5);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.etAddress, 6);
        sViewsWithIds.put(br.com.norleno.perfil.R.id.rvAddress, 7);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentProfileAddressSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAddressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, id 0, the progress binding, as handled in onFieldChange. Each cast
        // picks the slot matching the maps above, for example etAddress from slot 6.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (br.com.norleno.perfil.databinding.ProfileProgressLoadingBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlAddress.setTag(null);
        this.toolbar.setTag(null);
        this.tvInfoLabel.setTag(null);
        // Registers the included binding, so its changes come back through onFieldChange with id
        // 0.
        setContainedBinding(this.progressLoading);
        setRootTag(root);
        // Ensures the first executeBindings pushes every value, even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone, which is enough: for example 0x10 &
                // 0x14 is nonzero, so the hint is still applied.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        progressLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means this mask is nonzero or the included binding still has work of its
        // own.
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
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.isToolbarVisible == variableId) {
            setIsToolbarVisible((java.lang.Boolean) variable);
        }
        else if (BR.searchHint == variableId) {
            setSearchHint((java.lang.String) variable);
        }
        else if (BR.showInfoLabel == variableId) {
            setShowInfoLabel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToolbarVisible(@Nullable java.lang.Boolean IsToolbarVisible) {
        // The field is written outside the lock; only the flag update is synchronized with
        // executeBindings.
        this.mIsToolbarVisible = IsToolbarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers registered on this binding that the @Bindable value changed.
        notifyPropertyChanged(BR.isToolbarVisible);
        // Schedules executeBindings rather than running it now, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }
    public void setSearchHint(@Nullable java.lang.String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchHint);
        super.requestRebind();
    }
    public void setShowInfoLabel(@Nullable java.lang.Boolean ShowInfoLabel) {
        this.mShowInfoLabel = ShowInfoLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showInfoLabel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a change to all fields marks bit 0; other field ids are ignored. No test in
        // executeBindings includes bit 0, so its effect is a pass that reruns the included
        // binding.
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
        // Taking and clearing the mask together means a setter racing with this pass sets its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isToolbarVisible = mIsToolbarVisible;
        java.lang.String searchHint = mSearchHint;
        java.lang.Boolean showInfoLabel = mShowInfoLabel;
        // Example: after only setSearchHint the mask is 0x4. 0x4 & 0x14 is nonzero, so the hint is
        // set, while 0x4 & 0x12 is 0, so the toolbar is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tlAddress.setHint(searchHint);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // isToolbarVisible may be null here; setVisibleIf decides what that means.
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.toolbar, isToolbarVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.tvInfoLabel, showInfoLabel);
        }
        // The included binding's pending updates run last, in the same pass.
        executeBindingsOn(progressLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): isToolbarVisible
        flag 2 (0x4L): searchHint
        flag 3 (0x8L): showInfoLabel
        flag 4 (0x10L): null
    flag mapping end*/
}
