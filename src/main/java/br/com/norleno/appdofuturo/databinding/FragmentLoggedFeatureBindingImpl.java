/*
 * Implements the logged-feature binding with dirty-flag bits: bit 0x1 marks a change reported by
 * the included notification binding, 0x2 a new featureName, and 0x4 a full invalidation. Setters
 * and change callbacks only set bits under the instance lock and request a rebind, and
 * executeBindings later takes and clears the bits and pushes featureName into the first bound
 * TextView. The included FetchListNotificationUnloggedBinding is kept in step throughout: it is
 * invalidated, checked for pending work, given the lifecycle owner and rebound alongside this
 * binding.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

public class FragmentLoggedFeatureBindingImpl extends FragmentLoggedFeatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count given to mapBindings; slot 2 holds the include whose
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"fetch_list_notification_unlogged"},
            new int[] {4},
            new int[] {br.com.norleno.appdofuturo.R.layout.fetch_list_notification_unlogged});
        // Views that carry plain IDs are mapped to slots 5 to 10, which the constructor casts into
        // the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_help, 6);
        sViewsWithIds.put(R.id.ll_content_layout, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.llcActionContinue, 10);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    /**
     * Receives featureName in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Stays null when slot 3 was not filled during mapping, so nothing here may assume it exists.
     */
    @Nullable
    private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding mboundView21;

    public FragmentLoggedFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoggedFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, which is reported to
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (br.com.norleno.appdofuturo.databinding.FetchListNotificationUnloggedBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the included binding so its changes reach onFieldChange.
        setContainedBinding(this.fetchListNotificationUnlogged);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        // Clears the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        Object temp_mboundView21 = bindings[3];
        this.mboundView21 = (temp_mboundView21 != null) ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) temp_mboundView21) : null;
        // Attaches this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes featureName even if no setter
        // was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which the 0x6 test in executeBindings
                // already covers.
                mDirtyFlags = 0x4L;
        }
        fetchListNotificationUnlogged.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this object or the included binding has work to do.
        if (fetchListNotificationUnlogged.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 49 is accepted; any other ID returns false so the caller knows that it
        // was ignored.
        if (49 == variableId) {
            setFeatureName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureName(@Nullable String FeatureName) {
        this.mFeatureName = FeatureName;
        synchronized(this) {
            // Only sets a bit here; the text changes later, when executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 49 changed.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        fetchListNotificationUnlogged.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the included binding, is watched; every other ID reports no
            // change.
            case 0 :
                return onChangeFetchListNotificationUnlogged((br.com.norleno.appdofuturo.databinding.FetchListNotificationUnloggedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFetchListNotificationUnlogged(br.com.norleno.appdofuturo.databinding.FetchListNotificationUnloggedBinding FetchListNotificationUnlogged, int fieldId) {
        // Only field ID 0 marks bit 0x1; other field IDs are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a setter that runs during
        // the update sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureName = mFeatureName;
        // 0x6 is 0x2 or 0x4: a new name (0x2) or a full invalidation (0x4) updates the text, but a
        // change from the include alone (0x1) does not.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, featureName);
        }
        // The included binding is rebound on every pass, whatever bits were set.
        executeBindingsOn(fetchListNotificationUnlogged);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
