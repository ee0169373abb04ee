/*
 * Implements the search screen binding. The constructor maps the layout into twelve slots, passes
 * the typed views up to the parent class, attaches the included no-content binding as a child and
 * marks everything dirty. counterVisible is the value that drives views here: its setter raises a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under a lock,
 * applies that value as the visibility of the title and counter views, and runs the child binding
 * last.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPointsOfCareSearchBindingImpl extends FragmentPointsOfCareSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree has twelve slots. The include inside slot 2 (the ConstraintLayout) places
        // the fetch_list_no_content binding in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"fetch_list_no_content"},
            new int[] {6},
            new int[] {br.com.norleno.appdofuturo.R.layout.fetch_list_no_content});
        // Views that have ids but no expressions get fixed slots 7 to 11, which the constructor
        // casts in a matching order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.etSearch, 7);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btClose, 8);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.scrollParentView, 9);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.rvStateGroup, 10);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.rvPointsOfCare, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout safeAreaLayout;
    @Nullable
    private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding progressLoading;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentPointsOfCareSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPointsOfCareSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the child binding, which is registered just below as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.fetchListNoContent);
        this.mainPointOfCareListTitle.setTag(null);
        this.safeAreaLayout = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.safeAreaLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        Object localprogressLoading = bindings[5];
        // Slot 5 may be empty, so the progress binding is built only when a view was found there.
        this.progressLoading = (localprogressLoading != null) ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) localprogressLoading) : null;
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        this.unitCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies the 0x12 mask in executeBindings, so the next pass
                // reapplies visibility. The child keeps its own flags and is invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        fetchListNoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Maps each id to its setter. An unknown id returns false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setCounterVisible((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setCounter((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCounterVisible(@Nullable java.lang.Integer CounterVisible) {
        // The value is stored before bit 0x2 is set, so a pass that clears the bit reads the new
        // value. Observers are then notified and a rebind is scheduled.
        this.mCounterVisible = CounterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setCounter(@Nullable java.lang.String Counter) {
        this.mCounter = Counter;
    }

    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the child binding observes with the same lifecycle.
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
            // A whole-object change in the child sets bit 0x1, which the 0x12 mask ignores, so the
            // resulting pass only reruns the child. Returning true makes the base class schedule
            // it.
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
        // The flags are snapshotted and cleared under the lock, so a setter that runs afterwards
        // re-marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer counterVisible = mCounterVisible;
        int counterVisibleViewGONE = 0;
        // 0x12 combines counterVisible (0x2) with invalidateAll (0x10). For example, after only
        // setCounterVisible(View.GONE) the flags are 0x2, and 0x2 & 0x12 = 0x2, so both views
        // receive GONE.
        long dirtyFlagsAny = dirtyFlags & 0x12;
        if ((dirtyFlagsAny) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so clearing the value
            // shows both views.
            counterVisibleViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(counterVisible);
        }
        if ((dirtyFlagsAny) != 0) {
            // The title and the counter share one visibility value, so they always show or hide
            // together.
            this.mainPointOfCareListTitle.setVisibility(counterVisibleViewGONE);
            this.unitCounter.setVisibility(counterVisibleViewGONE);
        }
        // The child binding runs after this binding's own views have been updated.
        executeBindingsOn(fetchListNoContent);
    }
    /* flag mapping
        flag 0 (0x1L): fetchListNoContent
        flag 1 (0x2L): counterVisible
        flag 2 (0x4L): counter
        flag 3 (0x8L): errorMessage
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
