/*
 * Binds the force-update screen. The static table assigns four view ids to slots 1 to 4 of the
 * array that mapBindings fills, and slot 0 holds the root LinearLayout. The constructor passes
 * those views to the parent binding, then marks the binding dirty and asks for a rebind. The
 * layout has no variables or observed fields, so executeBindings only reads and clears the dirty
 * flags.
 */
package br.com.norleno.appdofuturo.databinding;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value for each id is its index in the bindings array. Index 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btUpdate, 1);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ivForceUpdate, 2);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvMsg, 3);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvTitle, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForceUpdateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 5 is the root plus the four views in the id table, so it has to grow whenever an id
        // is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use, so any nonzero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so a
            // rebind requested meanwhile is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
}
