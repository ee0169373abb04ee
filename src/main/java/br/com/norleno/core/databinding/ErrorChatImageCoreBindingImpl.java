/*
 * The public constructor maps the error_chat_image_core view tree into a five-slot array using
 * sViewsWithIds. The private constructor then hands slots 1 to 4 to the parent's fields and keeps
 * slot 0 as the LinearLayout root. With no variables or observed fields, binding state reduces to
 * mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package br.com.norleno.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.core.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

/**
 * An implementation of ErrorChatImageCoreBinding that stores the views with IDs.
 */
public class ErrorChatImageCoreBindingImpl extends ErrorChatImageCoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 holds the outer
        // LinearLayout, which is why mapBindings is asked for five slots for four IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialog, 1);
        sViewsWithIds.put(R.id.tvBodyMessage, 2);
        sViewsWithIds.put(R.id.btSendImage, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ErrorChatImageCoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorChatImageCoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to btSendImage, 4 to btnBack, 1 to ivDialog and 2 to tvBodyMessage, matching
        // the table above; changing one side without the other puts views in the wrong fields or
        // fails a cast.
        super(bindingComponent, root, 0
            , (TelvetraButton) bindings[3]
            , (TelvetraButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L marks a single dirty bit; the field starts at all ones, and either non-zero
                // value makes hasPendingBindings return true.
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
        synchronized(this) {
            // No variable values are bound, so executing bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
