/*
 * Concrete binding for a vertical dialog layout. It maps the root LinearLayout and eight id'd
 * views into the base class: a ConstraintLayout parent, three TelvetraButton instances, two image
 * views and two text views. No variables are declared, so setVariable always returns false and
 * executeBindings only clears the dirty flags. Any text or images these views show come from the
 * layout itself or from code working on the exposed views.
 */
package br.com.norleno.appdofuturo.databinding;

public class GenericDialogVerticalBindingImpl extends GenericDialogVerticalBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 line up with the casts in the private constructor. Changing one side
        // without the other would hand a view to the wrong field or make a cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.alertDialogParent, 1);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.buttonFirst, 2);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.buttonSecond, 3);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.buttonThird, 4);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.closeButton, 5);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.dialogIcon, 6);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvDescription, 7);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvTitle, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GenericDialogVerticalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Nine slots: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GenericDialogVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts assume the layout's view types. For example, slot 8 must be an
        // AppCompatTextView and slot 1 a ConstraintLayout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[2]
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[3]
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit, set at construction through invalidateAll.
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
        // Every variableId returns false, since no variables are declared.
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
        // Clears the flags under the lock; there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
}
