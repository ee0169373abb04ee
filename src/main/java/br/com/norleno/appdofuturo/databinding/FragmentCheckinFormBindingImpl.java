/*
 * Concrete check-in form binding. The constructor maps the view tree once, keeps the root
 * SafeAreaLayout and an optional progress-loading binding, then schedules a first rebind. The
 * layout has no bindable variables: setVariable stores nothing, onFieldChange reports no change
 * and executeBindings only clears the dirty flags. mDirtyFlags, read and written under
 * synchronized(this), is the only state shared by invalidation, hasPendingBindings and the rebind
 * pass.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public class FragmentCheckinFormBindingImpl extends FragmentCheckinFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are
        // read in the constructor as the root and the progress view, so the id-mapped views start
        // at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvLeave, 3);
        sViewsWithIds.put(R.id.wvCheckin, 4);
    }
    @NonNull
    private final SafeAreaLayout mboundView0;
    @Nullable
    private final ProgressLoadingBinding mboundView01;

    public FragmentCheckinFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheckinFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (WebView) bindings[4]
            );
        this.mboundView0 = (SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress slot may be empty, in which case mboundView01 stays null.
        this.mboundView01 = bindings[1] != null ? ProgressLoadingBinding.bind((View) bindings[1]) : null;
        // setRootTag links the root view to this binding so later lookups from the view can find
        // it.
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout sets, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Resetting the flags is what makes hasPendingBindings
            // return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
