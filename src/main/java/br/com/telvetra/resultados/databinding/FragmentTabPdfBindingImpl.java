/*
 * Binds three nullable Boolean variables to the visibility of the generic error view, the
 * incorporated error view and the PDF renderer in the PDF tab layout. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views whose bit is set. The
 * 0x8 bit stands for a full invalidation, which invalidateAll sets from the constructor, so the
 * first pass updates all three views.
 */
package br.com.telvetra.resultados.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.utils.IncorporatedErrorView;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.utils.BindingUtils;

import com.rajat.pdfviewer.PdfRendererView;

public class FragmentTabPdfBindingImpl extends FragmentTabPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SafeAreaLayout mboundView0;
    @Nullable
    private final ProgressLoadingBinding mboundView4;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): shouldShowPdf
        flag 1 (0x2L): isGenericError
        flag 2 (0x4L): isIncorporatedError
        flag 3 (0x8L): null
    flag mapping end*/


    public FragmentTabPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 5-slot array from the tag numbers in the
        // layout. No id map or include table is given, so tags are the only source of slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTabPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GenericErrorView) bindings[1]
            , (IncorporatedErrorView) bindings[2]
            , (PdfRendererView) bindings[3]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.errorView.setTag(null);
        this.incorporatedError.setTag(null);
        this.mboundView0 = (SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 holds the progress include; when the layout does not contain it, mboundView4
        // stays null instead of failing.
        this.mboundView4 = (bindings[4] != null) ? ProgressLoadingBinding.bind((android.view.View) bindings[4]) : null;
        this.pdfView.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-invalidation bit, so visibility is applied even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is part of every mask in executeBindings
                // (0xa, 0xc, 0x9), so it covers any bits that were already pending.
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
        // A value that is not a Boolean throws ClassCastException. An unknown id returns false,
        // telling the caller this binding has no such variable.
        if (BR.shouldShowPdf == variableId) {
            setShouldShowPdf((java.lang.Boolean) variable);
        }
        else if (BR.isGenericError == variableId) {
            setIsGenericError((java.lang.Boolean) variable);
        }
        else if (BR.isIncorporatedError == variableId) {
            setIsIncorporatedError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowPdf(@Nullable java.lang.Boolean ShouldShowPdf) {
        this.mShouldShowPdf = ShouldShowPdf;
        synchronized(this) {
            // Bit 0x1 only matches the 0x9 mask, so only the PDF view is refreshed in the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shouldShowPdf);
        super.requestRebind();
    }
    @Override
    public void setIsGenericError(@Nullable java.lang.Boolean IsGenericError) {
        this.mIsGenericError = IsGenericError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGenericError);
        super.requestRebind();
    }
    @Override
    public void setIsIncorporatedError(@Nullable java.lang.Boolean IsIncorporatedError) {
        this.mIsIncorporatedError = IsIncorporatedError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isIncorporatedError);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked","RedundantCast"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it in one locked step means a setter that runs during
            // the pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShowPdf = mShouldShowPdf;
        java.lang.Boolean isGenericError = mIsGenericError;
        java.lang.Boolean isIncorporatedError = mIsIncorporatedError;

        // 0xa is the isGenericError bit 0x2 plus 0x8. After only setIsGenericError, dirtyFlags is
        // 0x2: 0x2 & 0xa is nonzero, so errorView updates, while 0x2 & 0xc and 0x2 & 0x9 are both
        // 0, so the other two views are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingUtils.setVisibleIf(this.errorView, isGenericError);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingUtils.setVisibleIf(this.incorporatedError, isIncorporatedError);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingUtils.setVisibleIf(this.pdfView, shouldShowPdf);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
