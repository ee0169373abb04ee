/*
 * Binds a layout with a root container, a title text, an included progress view, a second
 * container and a list, and pushes only the title string into a view. Setters record changes as
 * bits in mDirtyFlags and request a rebind; executeBindings later consumes those bits and updates
 * the text.
 */
package br.com.norleno.appdofuturo.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

public class FragmentActionCallBindingImpl extends FragmentActionCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 2 to 4 are views found by id; indices 0 and 1 are the root and the title text,
        // found through their binding tags, so mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.progressLoading, 2);
        sViewsWithIds.put(R.id.llcActionCall, 3);
        sViewsWithIds.put(R.id.rvActionCall, 4);
    }

    public FragmentActionCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"unchecked", "StaticFieldLeak"})
    private FragmentActionCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the included progress view, wrapped in its own binding, or null when the
        // inflated layout has no such view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (bindings[2] != null) ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.containerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass writes the title even if
        // setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 158: title, 114: phoneNumber
        if (158 == variableId) {
            setTitle((String) variable);
        }
        else if (114 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        // Only stores the value: no dirty bit is set and no change is notified, and
        // executeBindings never reads it.
        this.mPhoneNumber = PhoneNumber;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets bits that
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x5 is the title bit 0x1 plus the full-invalidate bit 0x4; after setTitle alone the
        // flags are 0x1, and 0x1 & 0x5 is nonzero, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTitle.setText(title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
