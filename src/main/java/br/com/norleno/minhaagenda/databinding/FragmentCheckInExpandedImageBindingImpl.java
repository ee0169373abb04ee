/*
 * Shows either an image view or a PDF view in the expanded-file screen, depending on one nullable
 * Boolean. setIsPdfFile stores the flag, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then passes the negated, null-safe value to the image view and the raw value to
 * the PDF view, both through BindingUtils.setVisibleIf.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.minhaagenda.BR;

public class FragmentCheckInExpandedImageBindingImpl extends FragmentCheckInExpandedImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is reached through a binding tag, so no id lookup table is needed.
        // mapBindings fills three slots: the root, the image view and the PDF view.
        sViewsWithIds = null;
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentCheckInExpandedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInExpandedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        this.ivFile.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x2 is kept, replacing the all-ones start value, and
                // the 0x3 mask below includes it.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, and a non-Boolean value for isPdfFile throws
        // ClassCastException.
        if (BR.isPdfFile == variableId) {
            setIsPdfFile((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPdfFile(@Nullable Boolean IsPdfFile) {
        this.mIsPdfFile = IsPdfFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPdfFile);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPdfFile = mIsPdfFile;
        // safeUnbox turns null into false, so a null flag gives ivFile true while pdfView receives
        // the null itself. A flag of true gives ivFile false and pdfView true.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPdfFile = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPdfFile)
                androidxDatabindingViewDataBindingSafeUnboxIsPdfFile = androidx.databinding.ViewDataBinding.safeUnbox(isPdfFile);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isPdfFile)
                androidxDatabindingViewDataBindingSafeUnboxIsPdfFile = !androidxDatabindingViewDataBindingSafeUnboxIsPdfFile;
        }
        // Both views are updated under the same mask, so they change together on every change of
        // the flag.
        if ((dirtyFlags & 0x3L) != 0) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.ivFile, androidxDatabindingViewDataBindingSafeUnboxIsPdfFile);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.pdfView, isPdfFile);
        }
    }
    // 0x1L: isPdfFile, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
