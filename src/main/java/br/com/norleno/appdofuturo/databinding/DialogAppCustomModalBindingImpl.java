/*
 * Binds a modal dialog's views to five nullable variables: an icon resource id, title,
 * description, action-button label and whether the instruction button shows. Each setter stores
 * its value, ORs its own bit into mDirtyFlags, notifies observers and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and writes only the changed
 * values into views. invalidateAll sets bit 0x20, which every view's mask also tests, so one call
 * refreshes all five views. The views are found once by mapBindings, which uses the id-to-slot
 * table built in the static block.
 */
package br.com.norleno.appdofuturo.databinding;

public class DialogAppCustomModalBindingImpl extends DialogAppCustomModalBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // Each slot number must match the cast at the same index in the private constructor. For
        // example, btAction goes to slot 1 and is cast to TextView, so changing a view's type or
        // order here without changing the constructor throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btAction, 1);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btClose, 2);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.btnInstruction, 3);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ivIcon, 4);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvDescription, 5);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvTitle, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAppCustomModalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 7 is the number of slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAppCustomModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout root. Its tag is cleared after mapping, and setRootTag ties this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than ORing it, so any pending bits are replaced by
                // the one bit that every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a pending binding is reported even before the
            // constructor's invalidateAll narrows it to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false so the caller can tell that nothing
        // was set. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (br.com.norleno.appdofuturo.BR.iconImage == variableId) {
            setIconImage((java.lang.Integer) variable);
        }
        else if (br.com.norleno.appdofuturo.BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (br.com.norleno.appdofuturo.BR.descriptionText == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (br.com.norleno.appdofuturo.BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (br.com.norleno.appdofuturo.BR.isInstructionEnabled == variableId) {
            setIsInstructionEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow one pattern: store the field, mark its bit, notify, request a
     * rebind. The views change only when executeBindings runs, not inside the setter.
     */
    public void setIconImage(@androidx.annotation.Nullable java.lang.Integer iconImage) {
        this.mIconImage = iconImage;
        synchronized(this) {
            // The bits are iconImage 0x1, titleText 0x2, descriptionText 0x4, buttonText 0x8 and
            // isInstructionEnabled 0x10. Each is unique so that executeBindings can tell which
            // values changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.iconImage);
        super.requestRebind();
    }
    public void setTitleText(@androidx.annotation.Nullable java.lang.String titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.titleText);
        super.requestRebind();
    }
    public void setDescriptionText(@androidx.annotation.Nullable java.lang.String descriptionText) {
        this.mDescriptionText = descriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.descriptionText);
        super.requestRebind();
    }
    public void setButtonText(@androidx.annotation.Nullable java.lang.String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.buttonText);
        super.requestRebind();
    }
    public void setIsInstructionEnabled(@androidx.annotation.Nullable java.lang.Boolean isInstructionEnabled) {
        this.mIsInstructionEnabled = isInstructionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.isInstructionEnabled);
        super.requestRebind();
    }

    /**
     * There are no observable fields to watch, so this never reports a change.
     */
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
            // Copying and zeroing the flags under the same lock the setters use means a setter
            // that runs during the pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconImage = mIconImage;
        java.lang.String titleText = mTitleText;
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String buttonText = mButtonText;
        java.lang.Boolean isInstructionEnabled = mIsInstructionEnabled;
        // Each mask is the variable's own bit plus 0x20. After only setTitleText, the flags are
        // 0x2: 0x2 & 0x21 is 0, so the icon is skipped, while 0x2 & 0x22 is nonzero, so the title
        // is written. A null iconImage leaves the current image in place.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            if (iconImage != null) this.ivIcon.setImageResource(iconImage);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btAction, buttonText);
        }
        // Only Boolean.TRUE makes the button VISIBLE. Both null and false give GONE, which removes
        // it from the layout.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.btnInstruction.setVisibility(Boolean.TRUE.equals(isInstructionEnabled) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
}
