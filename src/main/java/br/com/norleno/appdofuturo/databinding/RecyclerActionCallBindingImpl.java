/*
 * Fills a call-action row: the phone number string goes to tvPhone and the description string goes
 * to tvDescription. Each setter stores its value, sets one bit in mDirtyFlags, sends a change
 * notice and requests a rebind. executeBindings later takes and clears the bits under the object
 * lock and updates only the text views whose bits are set. The constructor maps the view tree into
 * an array and passes the views to the base class. It then calls invalidateAll, so the first pass
 * writes both views.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public class RecyclerActionCallBindingImpl extends RecyclerActionCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llcSeparator, 3);
        sViewsWithIds.put(R.id.ivPhoneIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerActionCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is enough for the highest slot, 4, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerActionCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it matches both masks in executeBindings, so every
                // view is written on the next pass.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell the variable is not in this layout; a
        // non-String value throws ClassCastException on the cast.
        if (114 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (37 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running on another thread after
            // this point sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String description = mDescription;
        // Mask 0x6 is description (0x2) or full refresh (0x4). For example, after only
        // setPhoneNumber the flags are 0x1: 0x1 & 0x6 is 0, so tvDescription is left alone, while
        // 0x1 & 0x5 updates tvPhone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvDescription.setText(description);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvPhone.setText(phoneNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): description
        flag 2 (0x4L): null
    flag mapping end*/
}
