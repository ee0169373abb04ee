/*
 * Concrete binding for fetch_list_notification_unlogged that only locates its views. With no
 * variables and no expressions, its dirty mask tracks nothing but whether a first pass is pending.
 * The constructor maps the views into a four-slot array, clears the root's tag and calls
 * invalidateAll; executeBindings then just zeroes the mask.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class FetchListNotificationUnloggedBindingImpl extends FetchListNotificationUnloggedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no bound expressions, so they are mapped by id to slots
        // 1 to 3; the root reaches slot 0 through its tag.
        sViewsWithIds.put(R.id.iv_search_notification_error, 1);
        sViewsWithIds.put(R.id.tv_search_notification_error, 2);
        sViewsWithIds.put(R.id.btnAction, 3);
    }

    public FetchListNotificationUnloggedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FetchListNotificationUnloggedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root had a tag to clear; setRootTag then marks it with this binding.
        this.fetchListNotificationUnlogged.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings never checks which bit is set.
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
        // This layout declares no variables; every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written, so after the first pass hasPendingBindings returns false and the
        // views keep the contents the layout defines.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
