/*
 * Keeps two text views in step with two nullable string variables, the screen title and the add
 * label, through a bit mask of pending changes. Each setter stores its value, sets its bit under
 * the object lock and asks for a rebind. executeBindings later takes and clears the mask, then
 * writes text only to the views whose bits are set. invalidateAll sets a third bit that both write
 * checks include, so one pass refreshes both views.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

public class FragmentMedicalCareListBindingImpl extends FragmentMedicalCareListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 4 to 7 of the eight-slot array the constructor fills; these
     * views are cast from those slots and handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollParentView, 5);
        sViewsWithIds.put(R.id.ivMedicalCare, 6);
        sViewsWithIds.put(R.id.rvMedicalCareList, 7);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    @Nullable
    private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding mboundView3;

    public FragmentMedicalCareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalCareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the root of the included progress layout; it is wrapped in its own binding
        // only when the lookup found it, otherwise the field stays null.
        this.mboundView3 = (bindings[3] != null) ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) bindings[3]) : null;
        this.toolbarTitle.setTag(null);
        this.tvAddMedicalCare.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x4 and
        // the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already falls inside both masks checked in
                // executeBindings (0x6 and 0x5), so any earlier bits would add nothing.
                mDirtyFlags = 0x4L;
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
        // Ids other than 2 and 103 leave the binding untouched and return false; a value that is
        // not a String makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 2: addMedicalCare, 103: medicalCareTitle
        if (2 == variableId) {
            setAddMedicalCare((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setMedicalCareTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddMedicalCare(@Nullable java.lang.String AddMedicalCare) {
        this.mAddMedicalCare = AddMedicalCare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMedicalCareTitle(@Nullable java.lang.String MedicalCareTitle) {
        this.mMedicalCareTitle = MedicalCareTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so field
        // changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit that survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addMedicalCare = mAddMedicalCare;
        java.lang.String medicalCareTitle = mMedicalCareTitle;
        // Example: after only setMedicalCareTitle the mask is 0x2, so 0x2 & 0x6 is nonzero and the
        // toolbar title is written, while 0x2 & 0x5 is zero and the add label is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, medicalCareTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMedicalCare, addMedicalCare);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addMedicalCare
        flag 1 (0x2L): medicalCareTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
