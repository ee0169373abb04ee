/*
 * Fills a SelectImageChatBottomSheetBinding for a layout that has no data-bound variables. It maps
 * seven views from the layout: three text views used as options, two dividers, an indicator image
 * and a title. They are exposed through the base class fields for callers to set up. The dirty
 * mask holds only the full-refresh bit, which executeBindings clears without writing to any view.
 */
package br.com.norleno.appdofuturo.databinding;

public class SelectImageChatBottomSheetBindingImpl extends SelectImageChatBottomSheetBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 match the order of the casts in the private constructor; a change on one
        // side must be made on the other too.
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btnCamera, 1);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btnDocument, 2);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btnGallery, 3);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.divider1, 4);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.divider2, 5);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.indicator, 6);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvTitle, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectImageChatBottomSheetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array has 8 slots: the root plus the seven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectImageChatBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The three options are cast as TextView, not Button, and the two dividers as plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only meaningful bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings clears the mask.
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
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only resets the mask, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
}
