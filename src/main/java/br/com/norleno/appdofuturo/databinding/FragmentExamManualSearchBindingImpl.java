/*
 * Implements the search layout binding: it fills the view fields from a 10-slot array built by
 * mapBindings, treats the included no-content layout as a child binding, and keeps the counter
 * text in tvSearchTitle up to date. setCounter sets bit 0x2 and asks for a rebind. executeBindings
 * clears the flags, writes the counter if its bit or the refresh bit 0x8 is set, and then runs the
 * child binding. Invalidation, pending checks and the lifecycle owner are forwarded to the child
 * so that both update together.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public class FragmentExamManualSearchBindingImpl extends FragmentExamManualSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include inside slot 1 (contentLayout) is bound as fetch_list_no_content into slot 4,
        // which the constructor reads as fetchListNoContent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"fetch_list_no_content"},
            new int[] {4},
            new int[] {br.com.norleno.appdofuturo.R.layout.fetch_list_no_content});
        // The remaining ids map to slots 5 to 9; together with slots 0 to 4 this fills the 10
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.btClose, 7);
        sViewsWithIds.put(R.id.fetch_list, 8);
        sViewsWithIds.put(R.id.rvExamManual, 9);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // bindings
    @Nullable
    private final ProgressLoadingBinding progressLoadingBinding;

    /**
     * Bits: 0x1 child changed, 0x2 counter, 0x8 full refresh. Starting at -1 marks everything
     * dirty on creation.
     */
    private       long mDirtyFlags = -1L;

    public FragmentExamManualSearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentExamManualSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        // Makes the included binding part of this one, so a rebind requested by the child is
        // handled through this binding.
        setContainedBinding(this.fetchListNoContent);
        this.rootLayout = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The progress binding exists only when slot 3 holds a view.
        this.progressLoadingBinding = bindings[3] != null ? ProgressLoadingBinding.bind((android.view.View) bindings[3]) : null;
        this.tvSearchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh of this screen also refreshes the
        // included layout.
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
        // Pending work in the included layout also counts, even when this binding's own flags are
        // all clear.
        if (fetchListNoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters. Ids not listed return false, and a non-String value makes
        // the cast throw ClassCastException.
        if (23 == variableId) {
            setCounter((String) variable);
        }
        else if (44 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(@Nullable String Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            // Bit 0x2 is one of the two bits in the 0xa mask that executeBindings tests before
            // writing the counter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData bound in it is observed over the same
        // lifecycle.
        fetchListNoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFetchListNoContent((br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFetchListNoContent(br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding FetchListNoContent, int fieldId) {
        // Only a whole-binding change in the child, field id 0, marks bit 0x1. Returning true asks
        // the base class to rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets setters that run during the
            // update queue their bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String counter = mCounter;
        // 0xa is the counter bit plus the refresh bit. After setCounter alone, 0x2 & 0xa is 0x2,
        // so the title text is written; after only a child change, 0x1 & 0xa is 0, so it is not.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTitle, counter);
        }
        // Runs the included binding's pending updates within this same pass.
        executeBindingsOn(fetchListNoContent);
    }
    /* flag mapping
        flag 0 (0x1L): fetchListNoContent
        flag 1 (0x2L): counter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
