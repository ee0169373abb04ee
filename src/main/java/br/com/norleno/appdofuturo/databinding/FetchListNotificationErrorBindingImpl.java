/*
 * Keeps four strings in step with four views of fetch_list_notification_error through a bit mask,
 * mDirtyFlags. The bits are error title 0x1, error message 0x2, secondary button text 0x4 and
 * primary button text 0x8, plus 0x10 for a full refresh. Each setter stores its field, sets its
 * bit under the object lock, calls notifyPropertyChanged and requests a rebind. executeBindings,
 * run later, takes and zeroes the mask and calls TextViewBindingAdapter.setText only for views
 * whose bits are set. The constructor maps the views into a six-slot array, clears their tags and
 * calls invalidateAll so the first pass writes all four texts.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class FetchListNotificationErrorBindingImpl extends FetchListNotificationErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no bound expression, so it takes slot 5 by id; the other
        // five views are located through the tags cleared in the constructor.
        sViewsWithIds.put(R.id.iv_search_notification_error, 5);
    }

    public FetchListNotificationErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FetchListNotificationErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root LinearLayout, 1 title, 2 message, 3 btnAction, 4 btnSecondary, 5
        // image. Zero local fields are passed, since nothing observable is watched and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fetchListNotificationError.setTag(null);
        this.tvSearchNotificationErrorTitle.setTag(null);
        this.tvSearchNotificationError.setTag(null);
        this.btnAction.setTag(null);
        this.btnSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x10, but it is in every mask tested by executeBindings (0x11,
                // 0x12, 0x14, 0x18), so an invalidation rewrites all four views.
                mDirtyFlags = 0x10L;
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
            // Dispatches by the same ids the setters pass to notifyPropertyChanged: 45 title, 44
            // message, 12 secondary text, 159 button text. Any other id returns false, and a
            // non-String value makes the cast throw.
            if (45 == variableId) {
                setErrorTitle((java.lang.String) variable);
            }
            else if (44 == variableId) {
                setErrorMessage((java.lang.String) variable);
            }
            else if (12 == variableId) {
                setBtnSecondaryTitle((java.lang.String) variable);
            }
            else if (159 == variableId) {
                setTitleButton((java.lang.String) variable);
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
    public void setBtnSecondaryTitle(@Nullable java.lang.String BtnSecondaryTitle) {
        this.mBtnSecondaryTitle = BtnSecondaryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitleButton(@Nullable java.lang.String TitleButton) {
        this.mTitleButton = TitleButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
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
            // Taking and clearing the mask in one locked step lets a concurrent setter's bit land
            // in the fresh mask for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorTitle = mErrorTitle;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String btnSecondaryTitle = mBtnSecondaryTitle;
        java.lang.String titleButton = mTitleButton;
        // Example: once a pass has cleared the mask, setTitleButton then setErrorTitle leave 0x9.
        // 0x9 & 0x18 and 0x9 & 0x11 are nonzero, so btnAction and the title are written, while
        // 0x12 and 0x14 give zero, so the message and secondary text are skipped.
        long dirtyFlagsAny = dirtyFlags & 0x11L;
        long dirtyFlagsAny1 = dirtyFlags & 0x12L;
        long dirtyFlagsAny2 = dirtyFlags & 0x14L;
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, titleButton);
        }
        if (dirtyFlagsAny2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSecondary, btnSecondaryTitle);
        }
        if (dirtyFlagsAny1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchNotificationError, errorMessage);
        }
        if (dirtyFlagsAny != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchNotificationErrorTitle, errorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
