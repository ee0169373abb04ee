/*
 * Maps the four warning-dialog views and the root by id, then drives the icon's visibility from
 * the hasIcon variable. setHasIcon stores the value, sets dirty bit 0x1, notifies and asks for a
 * rebind. executeBindings takes and clears the flags under the lock and updates the icon when bit
 * 0x1 or the invalidate bit 0x2 is set.
 */
package br.com.norleno.appdofuturo.databinding;

public class DialogAppWarningBindingImpl extends DialogAppWarningBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order must match the casts in the private constructor: Button, ImageView, then two
        // TextViews.
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btnDismiss, 1);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.warningDialogIcon, 2);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.warningDialogMessage, 3);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.warningDialogTitle, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAppWarningBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAppWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and the icon mask 0x3 includes it, so this forces the
                // icon's visibility to be written again.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hasIcon id is accepted. Any other id returns false, and a non-Boolean value
        // throws at the cast.
        if (br.com.norleno.appdofuturo.BR.hasIcon == variableId) {
            setHasIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasIcon(@androidx.annotation.Nullable java.lang.Boolean hasIcon) {
        this.mHasIcon = hasIcon;
        synchronized(this) {
            // Bit 0x1 marks hasIcon as changed. The view itself changes only later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.hasIcon);
        super.requestRebind();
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
            // Taking and clearing the flags under the setters' lock keeps a concurrent setHasIcon
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasIcon = mHasIcon;
        // 0x3 is the hasIcon bit plus the invalidate bit. After setHasIcon alone, the flags are
        // 0x1 and 0x1 & 0x3 is nonzero, so the icon updates. A null or false value makes the icon
        // GONE, and only TRUE shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.warningDialogIcon.setVisibility(Boolean.TRUE.equals(hasIcon) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
}
