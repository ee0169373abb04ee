/*
 * Concrete binding for the file list layout that drives one expression: the filter container's
 * visibility, taken from the filterVisible variable. Setting the variable ORs bit 0x1 into
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock, then applies the visibility if either bit was set. The
 * constructor maps the views, wraps the two included layouts in their own bindings and schedules
 * the first pass.
 */
package br.com.telvetra.resultados.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;

public class FragmentFileListBindingImpl extends FragmentFileListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views addressed by id appear here. Slots 0, 1 and 3 (root, containerFilter and the
     * progress include) are filled by mapBindings from their binding tags, giving 8 slots in
     * total.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btFilter, 5);
        sViewsWithIds.put(R.id.errorView, 6);
        sViewsWithIds.put(R.id.rvFiles, 7);
    }
    @NonNull
    private final SafeAreaLayout mboundView0;
    @Nullable
    private final ProgressLoadingBinding mboundView01;

    public FragmentFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (GenericErrorView) bindings[6]
            , bindings[2] != null ? ToolbarDateFilterBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[4]
            );
        this.containerFilter.setTag(null);
        this.mboundView0 = (SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress include follows the same optional rule; this binding is kept in a private
        // field and nothing exposes it.
        this.mboundView01 = bindings[3] != null ? ProgressLoadingBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, separate from 0x1, which marks only
                // filterVisible as changed.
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
        if (BR.filterVisible == variableId) {
            // The cast throws ClassCastException if a value that is not an Integer is passed for
            // this id.
            setFilterVisible((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterVisible(@Nullable Integer FilterVisible) {
        this.mFilterVisible = FilterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterVisible);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer filterVisible = mFilterVisible;
        int filterVisibleGoneInt0 = 0;

        // Example: right after construction the flags are 0x2, so the pass runs with
        // mFilterVisible null, which unboxes to 0 (View.VISIBLE), and the container shows. After
        // setFilterVisible(8), bit 0x1 triggers the pass and the container becomes View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // unbox the visibility, treating null as 0
            filterVisibleGoneInt0 = ViewDataBinding.safeUnbox(filterVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerFilter.setVisibility(filterVisibleGoneInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
