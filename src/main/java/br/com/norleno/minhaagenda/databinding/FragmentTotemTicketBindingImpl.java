/*
 * Supplies the concrete views for FragmentTotemTicketBinding. mapBindings fills an eleven-slot
 * array from the root. The constructor passes slots to the superclass fields, clears the tags on
 * the root and the progress container, and binds slot 2 as the included progress layout. No
 * variables or observed fields exist: setVariable stores nothing and executeBindings only clears
 * mDirtyFlags. invalidateAll and hasPendingBindings read and write that flag under the binding's
 * monitor.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public class FragmentTotemTicketBindingImpl extends FragmentTotemTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings receives no table of included layouts.
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 to 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 3);
        sViewsWithIds.put(R.id.ivImagesConfirmation, 4);
        sViewsWithIds.put(R.id.tvTicketTitle, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.tvTicket, 7);
        sViewsWithIds.put(R.id.tvTicketDescription, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.tvButtonClose, 10);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    @Nullable
    private final ProgressLoadingMySchedulesBinding mboundView2;

    public FragmentTotemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 through 10, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTotemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match sViewsWithIds. For example, back_button maps to 9, and
        // bindings[9] is cast to TelvetraButton for backButton. The leading 0 is the local field
        // count.
        super(bindingComponent, root, 0
            , (br.com.norleno.core.ui.components.fleurybutton.TelvetraButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null, so the nested binding is created only when its view was found;
        // otherwise mboundView2 stays null.
        this.mboundView2 = (bindings[2]!=null) ? br.com.norleno.minhaagenda.databinding.ProgressLoadingMySchedulesBinding.bind((android.view.View) bindings[2]) : null;
        this.progressGeneratingTicket.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. mDirtyFlags starts with every bit set
        // from its initializer and becomes 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so the flag is 1 while a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. No view values are written, and after this call
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
