/*
 * Binds the restriction dialog layout: it resolves the root and five id-bearing views once and
 * hands them to DialogRestrictionBinding with their concrete types. Dirty tracking uses a single
 * flag, which invalidateAll sets, hasPendingBindings reports and executeBindings clears, since the
 * layout has no expressions to evaluate.
 */
package br.com.norleno.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.core.R;

public class DialogRestrictionBindingImpl extends DialogRestrictionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, with 0 reserved for the root, hence six slots for five ids;
        // btCac is a text view in slot 1, not a button class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btCac, 1);
        sViewsWithIds.put(R.id.btClose, 2);
        sViewsWithIds.put(R.id.dialogIcon, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    public DialogRestrictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRestrictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the tag on alertDialogParent, and setRootTag stores this binding on the root so
        // the view can lead back to it.
        this.alertDialogParent.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and asks for a rebind, so executeBindings is queued right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no expressions, the only work is resetting the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones from field initialization until invalidateAll in the constructor sets it to
     * 1; zero means nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
