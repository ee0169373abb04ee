/*
 * Binds the check-in responsible screen's views to four nullable values (a selected relationship
 * text and Boolean flags for having a responsible, loading and lookup by CPF), and forwards the
 * loading value into an included loading layout. Construction maps the inflated tree into a
 * 17-slot array, hands the typed views to the parent, then marks everything dirty. Each setter
 * records its bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * those bits, touches only the views whose inputs changed, then runs the included binding's own
 * pending work.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import br.com.norleno.minhaagenda.BR;

public class FragmentCheckInResponsibleBindingImpl extends FragmentCheckInResponsibleBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4, the inner ConstraintLayout, hosts one include of view_loading, and that
        // include's binding lands in slot 5; 17 is the total slot count, indices 0 to 16.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(4, 
            new String[] {"view_loading"},
            new int[] {5},
            new int[] {br.com.norleno.minhaagenda.R.layout.view_loading});
        // Views that have ids but no binding expression get fixed slots 6 to 16; slots 1 to 3 are
        // found through tags in the layout, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tvTitle, 6);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tvSubTitle, 7);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tv_input_birthdate_hint, 8);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tl_birthdate, 9);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.et_birthdate, 10);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tv_input_cpf_hint, 11);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tl_cpf, 12);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.et_cpf, 13);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tv_input_relationship_hint, 14);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tl_relationship, 15);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.btnContinue, 16);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final br.com.norleno.minhaagenda.databinding.ViewLoadingBinding mboundView41;

    public FragmentCheckInResponsibleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 17-entry array by index from sIncludes and
        // sViewsWithIds; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInResponsibleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so reordering either side
        // puts the wrong view in a field or fails the cast; 0 local fields means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are cleared once their slots are filled.
        this.containerResponsibleData.setTag(null);
        this.etRelationship.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The include arrives as its own binding object rather than a view, and
        // setContainedBinding links it to this binding as its container.
        this.mboundView41 = (br.com.norleno.minhaagenda.databinding.ViewLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView41);
        this.recyclerView.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of OR-ing, replacing the all-ones field initializer.
     * Every mask in executeBindings contains 0x10, so the next pass rewrites all four targets. The
     * included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any own bit is set or the included loading binding has pending work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing; a non-null value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedRelationship == variableId) {
            setSelectedRelationship((String) variable);
        }
        else if (BR.hasResponsible == variableId) {
            setHasResponsible((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.shouldGetByCpf == variableId) {
            setShouldGetByCpf((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies listeners, then requests
     * a rebind; an equal value still marks the bit, so the view is rewritten anyway.
     */
    public void setSelectedRelationship(@Nullable String SelectedRelationship) {
        this.mSelectedRelationship = SelectedRelationship;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedRelationship);
        super.requestRebind();
    }
    public void setHasResponsible(@Nullable Boolean HasResponsible) {
        this.mHasResponsible = HasResponsible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasResponsible);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setShouldGetByCpf(@Nullable Boolean ShouldGetByCpf) {
        this.mShouldGetByCpf = ShouldGetByCpf;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shouldGetByCpf);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included loading binding follows the same lifecycle.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter that runs during this pass sets a
     * fresh bit for the next pass. Each mask pairs one value bit with 0x10. For example, after
     * setShouldGetByCpf the flags are 0x8: 0x8 & 0x18 is nonzero, so only containerResponsibleData
     * is updated, while 0x8 & 0x11, 0x14 and 0x12 are all zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedRelationship = mSelectedRelationship;
        java.lang.Boolean hasResponsible = mHasResponsible;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean shouldGetByCpf = mShouldGetByCpf;
        if ((dirtyFlags & 0x18L) != 0) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.containerResponsibleData, shouldGetByCpf);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text and skips the write
            // when it is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRelationship, selectedRelationship);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The loading value goes to the included binding, not to a view of this layout.
            this.mboundView41.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.recyclerView, hasResponsible);
        }
        // Runs the included binding's pending work in this same pass, so the loading layout
        // updates together with this one.
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedRelationship
        flag 1 (0x2L): hasResponsible
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): shouldGetByCpf
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
