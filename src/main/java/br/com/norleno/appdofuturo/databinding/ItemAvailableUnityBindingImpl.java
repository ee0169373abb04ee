/*
 * Connects six bindable values of an available-unity list item to its views. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later reads and clears those bits under the lock and pushes only the changed
 * values onto the views. setVariable routes integer variable ids to the same setters. The
 * constructor resolves eight views from the inflated root and calls invalidateAll, so the first
 * pass writes every binding through the catch-all bit 0x40.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.utils.BindingUtils;

public class ItemAvailableUnityBindingImpl extends ItemAvailableUnityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are placed by id into slots 5 to 7 of the bindings array. The
        // constructor reads the root and the bound text views from slots 0 to 4, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSeeDetail, 5);
        sViewsWithIds.put(R.id.tvHowToArrive, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemAvailableUnityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views whose indices the private constructor relies on,
        // so the casts below must match this slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAvailableUnityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistance.setTag(null);
        this.tvSeeAll.setTag(null);
        this.tvUnityAddress.setTag(null);
        this.tvUnityName.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings writes all views, including those
        // whose values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x40 alone is enough: every
                // update mask in executeBindings includes it, for example 0x40 & 0x50 is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids not handled here return false. A value of the wrong type for a known id throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (169 == variableId) {
            setUnityName((String) variable);
        }
        else if (167 == variableId) {
            setUnityAddress((String) variable);
        }
        else if (129 == variableId) {
            setSeeAll((String) variable);
        }
        else if (168 == variableId) {
            setUnityDistance((String) variable);
        }
        else if (69 == variableId) {
            setHasUnityDistance((Boolean) variable);
        }
        else if (137 == variableId) {
            setShowSeeAll((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnityName(@Nullable String UnityName) {
        this.mUnityName = UnityName;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees this change; each
            // setter owns one bit, 0x1 through 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public void setUnityAddress(@Nullable String UnityAddress) {
        this.mUnityAddress = UnityAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setSeeAll(@Nullable String SeeAll) {
        this.mSeeAll = SeeAll;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setUnityDistance(@Nullable String UnityDistance) {
        this.mUnityDistance = UnityDistance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setHasUnityDistance(@Nullable Boolean HasUnityDistance) {
        // Declared as Boolean, not boolean, so a null value is stored and handed unchanged to the
        // visibility helper.
        this.mHasUnityDistance = HasUnityDistance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setShowSeeAll(@Nullable Boolean ShowSeeAll) {
        this.mShowSeeAll = ShowSeeAll;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot; a value set after this point is picked up by the
        // next pass because its bit lands in the fresh flags.
        java.lang.String unityName = mUnityName;
        java.lang.String unityAddress = mUnityAddress;
        java.lang.String seeAll = mSeeAll;
        java.lang.String unityDistance = mUnityDistance;
        java.lang.Boolean hasUnityDistance = mHasUnityDistance;
        java.lang.Boolean showSeeAll = mShowSeeAll;

        // Each mask is one value's bit plus 0x40. For example, 0x50 is hasUnityDistance (0x10) or
        // full invalidation. With dirtyFlags 0x8, only the distance text below is updated and this
        // visibility call is skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingUtils.setShowIf(this.tvDistance, hasUnityDistance);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, unityDistance);
        }
        // 0x60 is showSeeAll (0x20) or full invalidation; the text of tvSeeAll is updated
        // separately under 0x44.
        if ((dirtyFlags & 0x60L) != 0) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tvSeeAll, showSeeAll);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeeAll, seeAll);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnityAddress, unityAddress);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnityName, unityName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unityName
        flag 1 (0x2L): unityAddress
        flag 2 (0x4L): seeAll
        flag 3 (0x8L): unityDistance
        flag 4 (0x10L): hasUnityDistance
        flag 5 (0x20L): showSeeAll
        flag 6 (0x40L): null
    flag mapping end*/
}
