/*
 * Generated implementation of the communication form binding. Its constructor collects 28 views
 * into a slot array through mapBindings, hands them to the abstract parent, and keeps the
 * SafeAreaLayout root itself. Changing isBrandOptionEnabled sets a dirty bit and requests a
 * rebind; executeBindings later snapshots and clears the bits and sets the visibility of the brand
 * radio group, brand title and description from that one Boolean.
 */
package br.com.norleno.comunicacao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.comunicacao.BR;
import br.com.norleno.comunicacao.R;

@SuppressWarnings("unused")
public class FragmentComunicationFormBindingImpl extends FragmentComunicationFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are the root and the four views whose tags the constructor clears; every
        // other referenced id is placed here in slots 5 to 27, including the included
        // personal-data layout at 5.
        sViewsWithIds.put(R.id.personalDataView, 5);
        sViewsWithIds.put(R.id.newProgressLoading, 6);
        sViewsWithIds.put(R.id.newProgressBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rbWeinmann, 9);
        sViewsWithIds.put(R.id.rbSerdil, 10);
        sViewsWithIds.put(R.id.lblSubject, 11);
        sViewsWithIds.put(R.id.tlSubject, 12);
        sViewsWithIds.put(R.id.subjectSpinner, 13);
        sViewsWithIds.put(R.id.subReasonView, 14);
        sViewsWithIds.put(R.id.lblSubSubject, 15);
        sViewsWithIds.put(R.id.tlSubSubject, 16);
        sViewsWithIds.put(R.id.subSubjectSpinner, 17);
        sViewsWithIds.put(R.id.lblFileNumber, 18);
        sViewsWithIds.put(R.id.tlFileNumber, 19);
        sViewsWithIds.put(R.id.etFileNumber, 20);
        sViewsWithIds.put(R.id.lblMessage, 21);
        sViewsWithIds.put(R.id.tlMessage, 22);
        sViewsWithIds.put(R.id.etMessage, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.tvPersonalData, 25);
        sViewsWithIds.put(R.id.btSend, 26);
        sViewsWithIds.put(R.id.contentMainFrame, 27);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentComunicationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root, four tagged views and 23 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentComunicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[5] != null) ? br.com.norleno.comunicacao.databinding.ViewPersonalDataBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.RadioGroup) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            );
        // The root is kept separately because the parent class has no field for it.
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.personalData.setTag(null);
        this.radioBrand.setTag(null);
        this.tvBrandTitle.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests the mask 0x3, so either
                // this bit or the variable bit triggers the visibility updates.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the isBrandOptionEnabled id is accepted; any other id returns false without storing
        // anything, and a non-Boolean value fails the cast.
        if (BR.isBrandOptionEnabled == variableId) {
            setIsBrandOptionEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBrandOptionEnabled(@Nullable Boolean IsBrandOptionEnabled) {
        // Stores the value, marks bit 0x1 under the lock, notifies observers of the property and
        // schedules a rebind that will read mIsBrandOptionEnabled.
        this.mIsBrandOptionEnabled = IsBrandOptionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBrandOptionEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter call that arrives during
            // this pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBrandOptionEnabled = mIsBrandOptionEnabled;
        boolean notIsBrandOptionEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // a null value counts as disabled, so the description shows
                    notIsBrandOptionEnabled = !ViewDataBinding.safeUnbox(isBrandOptionEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with true, radioBrand and tvBrandTitle receive true and tvDescription
            // false; with false the values swap, so the brand choice and the description are shown
            // alternately.
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.radioBrand, isBrandOptionEnabled);
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.tvBrandTitle, isBrandOptionEnabled);
            br.com.norleno.core.utils.BindingUtils.setVisibleIf(this.tvDescription, notIsBrandOptionEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBrandOptionEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
