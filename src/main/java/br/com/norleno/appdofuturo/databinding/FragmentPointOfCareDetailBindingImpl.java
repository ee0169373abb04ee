/*
 * Holds eleven nullable values for a point-of-care detail screen and copies them into its views.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies property listeners and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, and touches
 * only the views whose bit, or the shared 0x800 bit, is set. String values become TextView text
 * through TextViewBindingAdapter.setText, and Boolean values toggle visibility through
 * BindingUtils.setVisibleIf.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class FragmentPointOfCareDetailBindingImpl extends FragmentPointOfCareDetailBinding {

    /**
     * Null means no included layouts are resolved from this table, so the nested progress view at
     * slot 13 is bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id. The
        // constructor reads the views back out of the array at the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolbar lands in slot 14, and the constructor casts bindings[14] to
        // Toolbar.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.scrollParentView, 15);
        sViewsWithIds.put(R.id.llDetail, 16);
        sViewsWithIds.put(R.id.img_point_of_care, 17);
        sViewsWithIds.put(R.id.layoutMain, 18);
        sViewsWithIds.put(R.id.cl_navigate, 19);
        sViewsWithIds.put(R.id.ivLogoCard, 20);
        sViewsWithIds.put(R.id.tvTitleCard, 21);
        sViewsWithIds.put(R.id.btCopy, 22);
        sViewsWithIds.put(R.id.ivCopy, 23);
        sViewsWithIds.put(R.id.rvSchedules, 24);
        sViewsWithIds.put(R.id.review_banner, 25);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    /**
     * Nullable because slot 13 may be empty after mapBindings. In that case no
     * ProgressLoadingBinding is created and this field stays null.
     */
    @Nullable
    private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding mboundView131;

    public FragmentPointOfCareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array, indices 0 to 25, so the count must stay above the
        // highest slot used, which is 25 for review_banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPointOfCareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reacts.
        // The casts must follow the superclass constructor's parameter order, or views land in the
        // wrong public fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (br.com.norleno.core.ui.widgets.InternalReviewBannerCsat) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        // The tag is cleared once the view sits in its slot, so the marker is not left on the live
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // bindings[13] is checked for null first, so a layout without the progress view does not
        // call ProgressLoadingBinding.bind on null.
        this.mboundView131 = (bindings[13] != null) ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((View) bindings[13]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.pointOfCareAdress.setTag(null);
        this.pointOfCareFacilities.setTag(null);
        this.pointOfCareServices.setTag(null);
        this.pointOfCareTitle.setTag(null);
        this.rvFacilities.setTag(null);
        this.rvServices.setTag(null);
        this.seeMoreFacilities.setTag(null);
        this.seeMoreServices.setTag(null);
        this.tvDistance.setTag(null);
        // Ties the root view to this binding so it can be found from the root later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass of executeBindings can
        // safely write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 11 is part of every mask in executeBindings,
                // so the next pass refreshes all views at once.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its setter. An unknown id returns false and stores
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (164 == variableId) {
            setTitlePointOfCare((String) variable);
        }
        else if (58 == variableId) {
            setHasDistance((Boolean) variable);
        }
        else if (130 == variableId) {
            setSeeMoreFacilitiesLabel((String) variable);
        }
        else if (116 == variableId) {
            setPointDistance((String) variable);
        }
        else if (3 == variableId) {
            setAddress((String) variable);
        }
        else if (131 == variableId) {
            setSeeMoreLabel((String) variable);
        }
        else if (60 == variableId) {
            setHasFacilities((Boolean) variable);
        }
        else if (139 == variableId) {
            setShowSeeMoreFacilities((Boolean) variable);
        }
        else if (161 == variableId) {
            setTitleFragmentPointOfCare((String) variable);
        }
        else if (138 == variableId) {
            setShowSeeMore((Boolean) variable);
        }
        else if (68 == variableId) {
            setHasServices((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitlePointOfCare(@Nullable String TitlePointOfCare) {
        // Same pattern as the setters below: the field is stored before its bit is set under the
        // lock. When executeBindings clears the bits, it therefore always sees the new value for
        // any bit it took.
        this.mTitlePointOfCare = TitlePointOfCare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setHasDistance(@Nullable Boolean HasDistance) {
        this.mHasDistance = HasDistance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSeeMoreFacilitiesLabel(@Nullable String SeeMoreFacilitiesLabel) {
        this.mSeeMoreFacilitiesLabel = SeeMoreFacilitiesLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setPointDistance(@Nullable String PointDistance) {
        this.mPointDistance = PointDistance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSeeMoreLabel(@Nullable String SeeMoreLabel) {
        this.mSeeMoreLabel = SeeMoreLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setHasFacilities(@Nullable Boolean HasFacilities) {
        this.mHasFacilities = HasFacilities;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setShowSeeMoreFacilities(@Nullable Boolean ShowSeeMoreFacilities) {
        this.mShowSeeMoreFacilities = ShowSeeMoreFacilities;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setTitleFragmentPointOfCare(@Nullable String TitleFragmentPointOfCare) {
        this.mTitleFragmentPointOfCare = TitleFragmentPointOfCare;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setShowSeeMore(@Nullable Boolean ShowSeeMore) {
        this.mShowSeeMore = ShowSeeMore;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setHasServices(@Nullable Boolean HasServices) {
        this.mHasServices = HasServices;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no field change ever marks anything dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs after this point sets a
        // fresh bit and schedules another pass, instead of losing its update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that every view in this pass reads one consistent
        // set of values.
        java.lang.String titlePointOfCare = mTitlePointOfCare;
        java.lang.Boolean hasDistance = mHasDistance;
        java.lang.String seeMoreFacilitiesLabel = mSeeMoreFacilitiesLabel;
        java.lang.String pointDistance = mPointDistance;
        java.lang.String address = mAddress;
        java.lang.String seeMoreLabel = mSeeMoreLabel;
        java.lang.Boolean hasFacilities = mHasFacilities;
        java.lang.Boolean showSeeMoreFacilities = mShowSeeMoreFacilities;
        java.lang.String titleFragmentPointOfCare = mTitleFragmentPointOfCare;
        java.lang.Boolean showSeeMore = mShowSeeMore;
        java.lang.Boolean hasServices = mHasServices;

        // Each mask pairs one variable's bit with 0x800. After only setAddress, dirtyFlags is
        // 0x10, so dirtyFlagsFor4 = 0x10 & 0x810 = 0x10 and only the address text changes. After
        // invalidateAll, dirtyFlags is 0x800 and every mask is nonzero.
        long dirtyFlagsFor0 = dirtyFlags & 0x801L;
        long dirtyFlagsFor1 = dirtyFlags & 0x802L;
        long dirtyFlagsFor2 = dirtyFlags & 0x804L;
        long dirtyFlagsFor3 = dirtyFlags & 0x808L;
        long dirtyFlagsFor4 = dirtyFlags & 0x810L;
        long dirtyFlagsFor5 = dirtyFlags & 0x820L;
        long dirtyFlagsFor6 = dirtyFlags & 0x840L;
        long dirtyFlagsFor7 = dirtyFlags & 0x880L;
        // 0xa00 is showSeeMore (0x200) plus 0x800, 0xc00 is hasServices (0x400) plus 0x800, and
        // 0x900 is titleFragmentPointOfCare (0x100) plus 0x800.
        long dirtyFlagsFor8 = dirtyFlags & 0xa00L;
        long dirtyFlagsFor9 = dirtyFlags & 0xc00L;
        long dirtyFlagsFor10 = dirtyFlags & 0x900L;

        if ((dirtyFlagsFor10 != 0L)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleFragmentPointOfCare);
        }
        if ((dirtyFlagsFor6 != 0L)) {
            // One flag, hasFacilities, shows or hides three views together: the container, the
            // facilities label and the facilities list.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.mboundView9, hasFacilities);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.pointOfCareFacilities, hasFacilities);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.rvFacilities, hasFacilities);
        }
        if ((dirtyFlagsFor4 != 0L)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointOfCareAdress, address);
        }
        if ((dirtyFlagsFor9 != 0L)) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.pointOfCareServices, hasServices);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.rvServices, hasServices);
        }
        if ((dirtyFlagsFor0 != 0L)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointOfCareTitle, titlePointOfCare);
        }
        if ((dirtyFlagsFor2 != 0L)) {
            // seeMoreFacilities gets its text and its visibility from two separate variables, so
            // each can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeMoreFacilities, seeMoreFacilitiesLabel);
        }
        if ((dirtyFlagsFor7 != 0L)) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.seeMoreFacilities, showSeeMoreFacilities);
        }
        if ((dirtyFlagsFor5 != 0L)) {
            // seeMoreServices follows the same split: seeMoreLabel sets its text and showSeeMore
            // sets its visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeMoreServices, seeMoreLabel);
        }
        if ((dirtyFlagsFor8 != 0L)) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.seeMoreServices, showSeeMore);
        }
        if ((dirtyFlagsFor3 != 0L)) {
            // tvDistance also takes its text from pointDistance and its visibility from
            // hasDistance, each under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, pointDistance);
        }
        if ((dirtyFlagsFor1 != 0L)) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tvDistance, hasDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlePointOfCare
        flag 1 (0x2L): hasDistance
        flag 2 (0x4L): seeMoreFacilitiesLabel
        flag 3 (0x8L): pointDistance
        flag 4 (0x10L): address
        flag 5 (0x20L): seeMoreLabel
        flag 6 (0x40L): hasFacilities
        flag 7 (0x80L): showSeeMoreFacilities
        flag 8 (0x100L): titleFragmentPointOfCare
        flag 9 (0x200L): showSeeMore
        flag 10 (0x400L): hasServices
        flag 11 (0x800L): null
    flag mapping end*/
}
