/*
 * Concrete binding for a profile list item. It maps the root, a divider, an edit button and a
 * radio button, and binds the name variable to the radio button's text. Bit 0x1 marks a new name
 * and bit 0x2 a full invalidation. setName and invalidateAll set bits and request a rebind, and
 * executeBindings copies the name into rbName when either bit is set.
 */
package br.com.norleno.appdofuturo.databinding;

public class ItemProfileLoggedBindingImpl extends ItemProfileLoggedBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 is rbName, the view that receives the name text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.divider, 1);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ivEditProfile, 2);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.rbName, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileLoggedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots: the root plus the divider, the edit button and the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileLoggedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (br.com.norleno.core.ui.components.fleurybutton.ExpandableButtonView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, so the next pass rebinds the name from mName.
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
        // Only BR.name is recognized. The cast throws ClassCastException if a value that is not a
        // String arrives with that id.
        if (br.com.norleno.appdofuturo.BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@androidx.annotation.Nullable java.lang.String name) {
        // mName is declared in the base class. It is written before the bit is set, so
        // executeBindings sees the new value.
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.name);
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
            // Takes a snapshot and resets under the lock, so a setName that arrives during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // 0x3 accepts either bit. For example, after only setName the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so the text updates; a null name is passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbName, name);
        }
    }
    // Listener Stub Implementations
    // callback impls
}
