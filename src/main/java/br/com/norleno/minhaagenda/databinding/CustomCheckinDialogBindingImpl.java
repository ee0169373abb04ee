/*
 * Concrete binding for custom_checkin_dialog that writes four string variables into the views. It
 * shows or hides each optional view depending on whether its string is null. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears the flags and updates only the views whose
 * bits are set. Bit 0x10 means a full refresh; invalidateAll sets it, and the constructor calls
 * invalidateAll so every view is filled once.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;
import br.com.norleno.minhaagenda.util.BindingUtils;

public class CustomCheckinDialogBindingImpl extends CustomCheckinDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is mapped by id, to slot 5. Slots 0 to 4 hold the root and the views
        // that take expressions, which mapBindings finds on its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCustomDialog, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CustomCheckinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 views. The private constructor then
        // casts each slot to its field type, for example slot 1 to tvWelcomeName and slot 3 to
        // btFirst.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomCheckinDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btFirst.setTag(null);
        this.btSecond.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBodyMessage.setTag(null);
        this.tvWelcomeName.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Fills all views on the first pass even though no variable has been set yet. At that
        // point every string is null, so both buttons and the body text get a false visibility
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone matches every mask tested in
                // executeBindings (0x11, 0x12, 0x14, 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a BR id this layout does not declare. A value that is not a String
        // fails at the cast.
        boolean variableSet = true;
        if (BR.secondButtonText == variableId) {
            setSecondButtonText((String) variable);
        }
        else if (BR.firstButtonText == variableId) {
            setFirstButtonText((String) variable);
        }
        else if (BR.dialogTitle == variableId) {
            setDialogTitle((String) variable);
        }
        else if (BR.bodyMessage == variableId) {
            setBodyMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondButtonText(@Nullable String SecondButtonText) {
        this.mSecondButtonText = SecondButtonText;
        synchronized(this) {
            // Bit 0x1 belongs to secondButtonText. The lock keeps this OR from racing with
            // executeBindings, which reads and zeroes the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondButtonText);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setFirstButtonText(@Nullable String FirstButtonText) {
        this.mFirstButtonText = FirstButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstButtonText);
        super.requestRebind();
    }
    @Override
    public void setDialogTitle(@Nullable String DialogTitle) {
        this.mDialogTitle = DialogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialogTitle);
        super.requestRebind();
    }
    @Override
    public void setBodyMessage(@Nullable String BodyMessage) {
        this.mBodyMessage = BodyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bodyMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observed field exists and a
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter that runs during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The current values are read outside the lock, so a value set after the snapshot may show
        // now and again in the next pass.
        String secondButtonText = mSecondButtonText;
        String firstButtonText = mFirstButtonText;
        String dialogTitle = mDialogTitle;
        String bodyMessage = mBodyMessage;
        boolean secondButtonTextNotNull = false;
        boolean bodyMessageNotNull = false;
        boolean firstButtonTextNotNull = false;

        // Each mask is one variable's own bit plus the full-refresh bit. For example, after only
        // setSecondButtonText the flags are 0x1, so this block and the btSecond block run while
        // the 0x12, 0x18 and 0x14 blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {


            secondButtonTextNotNull = (secondButtonText) != (null);
        }
        if ((dirtyFlags & 0x12L) != 0) {


            firstButtonTextNotNull = (firstButtonText) != (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {


            bodyMessageNotNull = (bodyMessage) != (null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.btFirst, firstButtonText);

            // A null label sets the visibility flag false for the button.
            // BindingUtils.setVisibleIf decides what that means on screen.
            BindingUtils.setVisibleIf(this.btFirst, firstButtonTextNotNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.btSecond, secondButtonText);

            BindingUtils.setVisibleIf(this.btSecond, secondButtonTextNotNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Body text goes through BindingUtils.setTextSpannableBold instead of the plain text
            // adapter, so its formatting rules live in that helper.
            BindingUtils.setTextSpannableBold(this.tvBodyMessage, bodyMessage);

            BindingUtils.setVisibleIf(this.tvBodyMessage, bodyMessageNotNull);
        }
        // The title has no visibility toggle, so tvWelcomeName is updated with whatever value
        // dialogTitle holds, null included.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvWelcomeName, dialogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondButtonText
        flag 1 (0x2L): firstButtonText
        flag 2 (0x4L): dialogTitle
        flag 3 (0x8L): bodyMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
