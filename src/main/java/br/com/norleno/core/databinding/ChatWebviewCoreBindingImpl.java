/*
 * Binds the chat web-view layout: it finds the views once by id, passes them to the
 * ChatWebviewCoreBinding constructor, and tracks whether a rebind is pending. The layout has no
 * bound expressions, so a rebind only clears the dirty flags. The static id table decides which
 * slot of the bindings array each view is placed in.
 */
package br.com.norleno.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.core.R;

public class ChatWebviewCoreBindingImpl extends ChatWebviewCoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 holds the root,
        // which is why five slots are requested for four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLoading, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.webViewChatbot, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ChatWebviewCoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatWebviewCoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading view is an included layout, so its slot is wrapped with
        // CoreProgressLoadingBinding; it stays null when the slot is empty.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CoreProgressLoadingBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[2]
            , (Toolbar) bindings[3]
            , (WebView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; setting it marks the whole layout for
                // rebinding.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1; any nonzero value
     * makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
