/*
 * Binds the points-of-care list screen to nullable text and flag values, and uses a bitmask of
 * dirty flags so that only the views whose inputs changed are redrawn. The constructor maps the
 * view tree into a slot array, passes the typed views to the parent class, attaches the included
 * no-content layout as a child binding and calls invalidateAll. A tracking setter stores its
 * value, raises its bit and requests a rebind. executeBindings then takes and clears the bits
 * under a lock, applies the matching view updates and runs the child binding last.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPointsOfCareListBindingImpl extends FragmentPointsOfCareListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree has twenty-six slots. The include inside slot 2 (the inner
        // ConstraintLayout) places the fetch_list_no_content binding in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, 
            new String[] {"fetch_list_no_content"},
            new int[] {11},
            new int[] {br.com.norleno.appdofuturo.R.layout.fetch_list_no_content});
        // Views that have ids but no expressions get fixed slots 12 to 25, and the constructor
        // casts those slots in a matching order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.toolbar, 12);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.textView2, 13);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ll_filter, 14);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tv_filter, 15);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.iv_filter, 16);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ll_search_bar, 17);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.etSearch, 18);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.scrollParentView, 19);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.cvImage, 20);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.img_main_point_of_care, 21);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.highlight_details, 22);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.llcPointOfCareDetails, 23);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.rvPointsOfCare, 24);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.errorView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout safeAreaLayout;
    @Nullable
    private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding progressLoading;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentPointsOfCareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPointsOfCareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the single child binding
        // registered below as field 0. Each bindings index must agree with the slots assigned in
        // the static block.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[20]
            , (br.com.norleno.core.components.GenericErrorView) bindings[25]
            , (android.widget.EditText) bindings[18]
            , (br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Registering the included binding makes its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.fetchListNoContent);
        // Clears the tags that mapBindings used to locate these views, which are now held as
        // fields.
        this.highlight.setTag(null);
        this.highlightTitle.setTag(null);
        this.layoutPointsOfCareList.setTag(null);
        this.mainPointOfCareListTitle.setTag(null);
        this.safeAreaLayout = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.safeAreaLayout.setTag(null);
        Object localprogressLoading = bindings[10];
        // Slot 10 may be null, so the progress binding is built only when a view was found there.
        this.progressLoading = (localprogressLoading != null) ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) localprogressLoading) : null;
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        this.pointOfCareAdress.setTag(null);
        this.pointOfCareSize.setTag(null);
        this.pointOfCareTitle.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags instead of ORing them: the 0x200 bit alone matches every mask in
        // executeBindings, so the next pass redraws every bound view. The child keeps its own
        // flags, so it is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        fetchListNoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters and executeBindings running on other
        // threads. The child's pending state also counts, because executeBindings reruns it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fetchListNoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (118 == variableId) {
            setPostalCode((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHasDistance((java.lang.Boolean) variable);
        }
        else if (116 == variableId) {
            setPointDistance((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (147 == variableId) {
            setStreet((java.lang.String) variable);
        }
        else if (162 == variableId) {
            setTitleHighlight((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setHasHighlight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostalCode(@Nullable java.lang.String PostalCode) {
        this.mPostalCode = PostalCode;
    }

    public void setHasDistance(@Nullable java.lang.Boolean HasDistance) {
        // The field is stored before the bit is set, so a pass that clears the bit reads the new
        // value. If the order were reversed, a pass running in between could clear the bit and
        // draw the old value. Observers are then notified and a rebind is scheduled.
        this.mHasDistance = HasDistance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setPointDistance(@Nullable java.lang.String PointDistance) {
        this.mPointDistance = PointDistance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setStreet(@Nullable java.lang.String Street) {
        this.mStreet = Street;
    }

    public void setTitleHighlight(@Nullable java.lang.String TitleHighlight) {
        this.mTitleHighlight = TitleHighlight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    public void setHasHighlight(@Nullable java.lang.Boolean HasHighlight) {
        this.mHasHighlight = HasHighlight;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fetchListNoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFetchListNoContent((br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFetchListNoContent(br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding FetchListNoContent, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled. It sets bit 0x1, which no mask in
            // executeBindings tests, so the resulting pass only reruns the child. Returning true
            // makes the base class schedule that pass.
            case br.com.norleno.appdofuturo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a setter that runs after this point
        // re-marks its bit and is drawn on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasDistance = mHasDistance;
        java.lang.String pointDistance = mPointDistance;
        java.lang.String address = mAddress;
        java.lang.String titleHighlight = mTitleHighlight;
        java.lang.String title = mTitle;
        java.lang.Boolean hasHighlight = mHasHighlight;
        // Each mask pairs one input bit with the invalidateAll bit 0x200. For example, after only
        // setTitle the flags are 0x80: 0x80 & 0x280 is nonzero, so the title text is set, while
        // 0x80 & 0x204 is zero, so tvDistance visibility is left alone.
        long dirtyFlagsAny = dirtyFlags & 0x204;
        long dirtyFlagsAny1 = dirtyFlags & 0x208;
        long dirtyFlagsAny2 = dirtyFlags & 0x210;
        long dirtyFlagsAny3 = dirtyFlags & 0x240;
        long dirtyFlagsAny4 = dirtyFlags & 0x280;
        long dirtyFlagsAny5 = dirtyFlags & 0x300;

        // The hasHighlight flag drives the visibility of three views together, and a null Boolean
        // is passed on unchanged.
        if ((dirtyFlagsAny5) != 0) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.highlight, hasHighlight);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.mainPointOfCareListTitle, hasHighlight);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.pointOfCareSize, hasHighlight);
        }
        if ((dirtyFlagsAny3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightTitle, titleHighlight);
        }
        if ((dirtyFlagsAny2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointOfCareAdress, address);
        }
        if ((dirtyFlagsAny4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointOfCareTitle, title);
        }
        // tvDistance gets its visibility from hasDistance and its text from pointDistance under
        // separate bits, so either one can change without redoing the other.
        if ((dirtyFlagsAny) != 0) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tvDistance, hasDistance);
        }
        if ((dirtyFlagsAny1) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, pointDistance);
        }
        // The child binding runs after this binding's own views have been updated.
        executeBindingsOn(fetchListNoContent);
    }
    /* flag mapping
        flag 0 (0x1L): fetchListNoContent
        flag 1 (0x2L): postalCode
        flag 2 (0x4L): hasDistance
        flag 3 (0x8L): pointDistance
        flag 4 (0x10L): address
        flag 5 (0x20L): street
        flag 6 (0x40L): titleHighlight
        flag 7 (0x80L): title
        flag 8 (0x100L): hasHighlight
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
