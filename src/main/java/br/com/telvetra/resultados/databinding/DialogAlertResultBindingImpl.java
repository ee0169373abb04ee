/*
 * Concrete binding for the alert dialog. It maps the layout's views into an eight-slot array and
 * keeps a bit set recording which of the three string variables changed. On each rebind it pushes
 * only the changed values into the title, message and OK-button views. Setters store the value,
 * mark its bit under the object's lock, notify listeners and schedule a rebind. executeBindings
 * then takes and clears the bits in one locked step.
 */
package br.com.telvetra.resultados.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;
import br.com.telvetra.resultados.common.BindingUtils;

public class DialogAlertResultBindingImpl extends DialogAlertResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 4 to 7. Slots 0 to 3 are the four views whose tags the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.alertDialogIcon, 5);
        sViewsWithIds.put(R.id.ivIndicateArrow, 6);
        sViewsWithIds.put(R.id.alertButtons, 7);
    }

    public DialogAlertResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAlertResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false. Slot 0 is the
        // root and is stored as alertDialogParent.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            );
        this.alertDialogParent.setTag(null);
        this.btnOk.setTag(null);
        this.dialogMessage.setTag(null);
        this.dialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the 0x8 bit. Every
                // mask in executeBindings includes that bit, so the next pass rewrites all three
                // views.
                mDirtyFlags = 0x8L;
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
        // An id not listed here returns false. A value that is not a String throws
        // ClassCastException.
        if (BR.alertMessage == variableId) {
            setAlertMessage((java.lang.String) variable);
        }
        else if (BR.alertTitle == variableId) {
            setAlertTitle((java.lang.String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertMessage(@Nullable java.lang.String AlertMessage) {
        this.mAlertMessage = AlertMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertMessage);
        super.requestRebind();
    }
    public void setAlertTitle(@Nullable java.lang.String AlertTitle) {
        this.mAlertTitle = AlertTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alertTitle);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alertMessage = mAlertMessage;
        java.lang.String alertTitle = mAlertTitle;
        java.lang.String buttonText = mButtonText;

        // Each mask is one variable bit plus 0x8. For example, after only setAlertTitle the flags
        // are 0x2: 0xc and 0x9 give zero, 0xa is nonzero, and only dialogTitle is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.btnOk, buttonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The message goes through BindingUtils.setTextSpannableBold instead of the plain text
            // adapter used for the other two views.
            BindingUtils.setTextSpannableBold(this.dialogMessage, alertMessage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.dialogTitle, alertTitle);
        }
    }
    // dirty flags: 0x1 alertMessage, 0x2 alertTitle, 0x4 buttonText, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
