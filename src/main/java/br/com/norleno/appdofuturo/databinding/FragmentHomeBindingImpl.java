/*
 * Implements the home screen binding in two stages: construction collects the layout's views, and
 * executeBindings later writes three strings into them. mapBindings fills a 28-slot array: 24
 * views are found by id through sViewsWithIds, and slots 0 to 3 hold the root and three text
 * views. State travels through mDirtyFlags: each string setter stores its value, sets one bit,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and writes only the dirty strings into tvInitials, tvStateInitials and tvToolbarTitle.
 * invalidateAll sets bit 0x10, which every mask includes, so a full refresh rewrites all three.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are
        // absent here; the constructor reads them as the root and the three text views whose
        // contents this class sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.appBar, 4);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.toolbarLayout, 5);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.containerCollapse, 6);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.toolbar, 7);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ivLogoHome, 8);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.llSelectState, 9);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.llProfile, 10);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btProfile, 11);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.llServiceCards, 12);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.rvServiceCards, 13);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.scrollView, 14);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.llContent, 15);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.sessionNotification, 16);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.notificationCard, 17);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ivNotify, 18);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvNotifyTitle, 19);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvNotifyAction, 20);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.sessionNews, 21);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvSessionNews, 22);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvShowAllNews, 23);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.rvNewsCarousel, 24);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.sessionQuickLinks, 25);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvSessionQuickLinks, 26);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.rvQuickLinks, 27);
    }
    /**
     * The CoordinatorLayout in slot 0, the layout root; the base class has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot for each index from 0 to 27 read below;
        // sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot from the mapped array in the order of the base constructor's
        // parameters, for example appBar from slot 4 and tvToolbarTitle from slot 1. The 0 means
        // no observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared only on the root and the three text views, the slots not found through
        // sViewsWithIds, and only after mapBindings has already located them.
        this.mboundView0.setTag(null);
        this.tvInitials.setTag(null);
        this.tvStateInitials.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first pass,
        // which writes all three texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in; 0x10 alone is enough because each
                // mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. This includes the all-ones value the
            // field starts with, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter. An unlisted id changes nothing and returns
        // false, and a value of the wrong type fails at the cast with ClassCastException.
        if (58 == variableId) {
            setFragment((br.com.norleno.appdofuturo.presentation.home.HomeFragment) variable);
        }
        else if (116 == variableId) {
            setNameInitials((java.lang.String) variable);
        }
        else if (157 == variableId) {
            setStateInitials((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setHomeTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable br.com.norleno.appdofuturo.presentation.home.HomeFragment Fragment) {
        // Only stores the fragment: no dirty bit, notification or rebind follows, since
        // executeBindings reads nothing from it.
        this.mFragment = Fragment;
    }
    public void setNameInitials(@Nullable java.lang.String NameInitials) {
        this.mNameInitials = NameInitials;
        synchronized(this) {
            // Example: after setNameInitials("AB") only bit 0x2 is set. In executeBindings, 0x2 &
            // 0x12 is nonzero, so tvInitials is updated, while 0x2 & 0x14 and 0x2 & 0x18 are zero,
            // so the other two texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the change at once, while the view text changes only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setStateInitials(@Nullable java.lang.String StateInitials) {
        this.mStateInitials = StateInitials;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setHomeTitle(@Nullable java.lang.String HomeTitle) {
        this.mHomeTitle = HomeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own later rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so a value set just before this point is
        // written now, and may be written again in the next pass if its bit arrived late.
        java.lang.String nameInitials = mNameInitials;
        java.lang.String stateInitials = mStateInitials;
        java.lang.String homeTitle = mHomeTitle;

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitials, nameInitials);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateInitials, stateInitials);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, homeTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind and false
        // is always returned.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): nameInitials
        flag 2 (0x4L): stateInitials
        flag 3 (0x8L): homeTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
