/*
 * Keeps four nullable values for a point-of-care list row and writes them into the row's views,
 * using a bit mask so that only the views whose values changed are refreshed. Each setter stores
 * its value, sets its own dirty bit under the object lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears the mask, then updates each view whose bits are
 * set. Bit 0x10 belongs to invalidateAll and is part of every update mask, so a full invalidation
 * rewrites all four views.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.minhaagenda.util.BindingUtils;

public class RecyclerPointsOfCareBindingImpl extends RecyclerPointsOfCareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the three views that receive no values to slots 4 to 6 of the array that
        // mapBindings fills; slots 0 to 3 hold the card root and the three text views that do
        // receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llcPointOfCare, 4);
        sViewsWithIds.put(R.id.img_point_of_care, 5);
        sViewsWithIds.put(R.id.llcPointOfCareDetails, 6);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows the mask to
     * 0x10 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public RecyclerPointsOfCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array: four bound views plus the three ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerPointsOfCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.cvPointOfCare.setTag(null);
        this.pointOfCareAdress.setTag(null);
        this.pointOfCareTitle.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all four views even if no setter was
        // called; in that case nulls reach the text and visibility calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // leaves every field untouched and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (58 == variableId) {
            setHasDistance((java.lang.Boolean) variable);
        } else if (116 == variableId) {
            setPointDistance((java.lang.String) variable);
        } else if (169 == variableId) {
            setUnityName((java.lang.String) variable);
        } else if (3 == variableId) {
            setAddress((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasDistance(@Nullable java.lang.Boolean HasDistance) {
        this.mHasDistance = HasDistance;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPointDistance(@Nullable java.lang.String PointDistance) {
        this.mPointDistance = PointDistance;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setUnityName(@Nullable java.lang.String UnityName) {
        this.mUnityName = UnityName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask in one locked step keeps a setter that runs during the
            // view updates from being lost: its bit lands in the fresh mask and requests another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasDistance = mHasDistance;
        java.lang.String pointDistance = mPointDistance;
        java.lang.String unityName = mUnityName;
        java.lang.String address = mAddress;
        // Example: after setAddress only 0x8 is set. 0x8 & 0x18 is nonzero, so the address text
        // updates. 0x8 & 0x14, 0x12 and 0x11 are all zero, so the other views keep their state.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.pointOfCareAdress, address);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.pointOfCareTitle, unityName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, pointDistance);
        }
        // tvDistance is checked twice. Its text follows bit 0x2 and its visibility follows bit
        // 0x1, so the distance value and the hasDistance flag can change separately.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingUtils.setVisibleIf(this.tvDistance, hasDistance);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass receives a field count of 0), so
        // there is never a field change to handle.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): hasDistance
        flag 1 (0x2L): pointDistance
        flag 2 (0x4L): unityName
        flag 3 (0x8L): address
    flag mapping end*/
}
