/*
 * Keeps the two error strings in step with the title and message text views of
 * fetch_list_no_content through a bit mask, mDirtyFlags, in which each setter sets its own bit.
 * The constructor maps the layout views into a four-slot array, clears their tags and calls
 * invalidateAll so the first pass writes both texts. executeBindings runs later, after
 * requestRebind. It takes and zeroes the mask under the object lock, then updates only the views
 * whose bits are set.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class FetchListNoContentBindingImpl extends FetchListNoContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view has an id but no bound expression, so it is mapped to slot 3 by id; the
        // other three views are found through the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_no_content, 3);
    }

    public FetchListNoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FetchListNoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root LinearLayout, 1 title text, 2 message text, 3 image. Zero local
        // fields are passed because no observable field is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llSearchNoContent.setTag(null);
        this.tvSearchNoContentTitle.setTag(null);
        this.tvSearchNoContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, but it lies in both masks tested by executeBindings, 0x6 and
                // 0x5, so one invalidation refreshes the title and the message together.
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
            // The ids match those each setter passes to notifyPropertyChanged; an unknown id
            // returns false, and a value that is not a String makes the cast throw
            // ClassCastException.
            if (45 == variableId) {
                setErrorTitle((java.lang.String) variable);
            }
            else if (44 == variableId) {
                setErrorMessage((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setErrorTitle(@Nullable java.lang.String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            // Reading and zeroing in one locked step means a setter running meanwhile adds its bit
            // to the cleared mask, so the next pass handles it and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorTitle = mErrorTitle;
        java.lang.String errorMessage = mErrorMessage;
        // Example: once a pass has cleared the mask, a lone setErrorMessage leaves 0x2; 0x2 & 0x6
        // is nonzero, so the message is written, while 0x2 & 0x5 is zero, so the title view is
        // left alone.
        long dirtyFlagsAny = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchNoContent, errorMessage);
        }
        if (dirtyFlagsAny != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchNoContentTitle, errorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
