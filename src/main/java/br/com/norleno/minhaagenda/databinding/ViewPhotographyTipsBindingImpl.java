/*
 * Writes four tip strings into four TextViews of a LinearLayout and tracks a fifth, Boolean
 * variable. Each setter stores its value, sets its own dirty bit, notifies property listeners and
 * requests a rebind. executeBindings then swaps out the flags under the lock and updates only the
 * TextViews whose bit, or the invalidate-all bit 0x20, is set. setVariable routes a BR id to the
 * matching setter and returns false for any other id.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

/** Binds view_photography_tips (generated form). */
public class ViewPhotographyTipsBindingImpl extends ViewPhotographyTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by ID; mapBindings finds all five views by their binding tags and
        // fills slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewPhotographyTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPhotographyTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the LinearLayout root, and slots 1 to 4 are the TextViews for tipDoc,
        // tipPlanCard, tipTakePicture and tipDigitalDoc in that order, matching executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 isHealthPlanCard, 0x2 tipDoc, 0x4 tipPlanCard, 0x8
                // tipTakePicture, 0x10 tipDigitalDoc. 0x20 forces every text to be rewritten.
                mDirtyFlags = 0x20L;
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
        // The ids are checked in turn and the first match wins. A value of the wrong type for a
        // matched id fails its cast with ClassCastException, while null passes through to the
        // setter.
        if (BR.isHealthPlanCard == variableId) {
            setIsHealthPlanCard((java.lang.Boolean) variable);
        }
        else if (BR.tipDoc == variableId) {
            setTipDoc((java.lang.String) variable);
        }
        else if (BR.tipPlanCard == variableId) {
            setTipPlanCard((java.lang.String) variable);
        }
        else if (BR.tipTakePicture == variableId) {
            setTipTakePicture((java.lang.String) variable);
        }
        else if (BR.tipDigitalDoc == variableId) {
            setTipDigitalDoc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsHealthPlanCard(@Nullable java.lang.Boolean isHealthPlanCard) {
        this.mIsHealthPlanCard = isHealthPlanCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change listeners registered on this binding that this variable
        // changed.
        notifyPropertyChanged(BR.isHealthPlanCard);
        super.requestRebind();
    }

    public void setTipDoc(@Nullable java.lang.String tipDoc) {
        this.mTipDoc = tipDoc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tipDoc);
        super.requestRebind();
    }

    public void setTipPlanCard(@Nullable java.lang.String tipPlanCard) {
        this.mTipPlanCard = tipPlanCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tipPlanCard);
        super.requestRebind();
    }

    public void setTipTakePicture(@Nullable java.lang.String tipTakePicture) {
        this.mTipTakePicture = tipTakePicture;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tipTakePicture);
        super.requestRebind();
    }

    public void setTipDigitalDoc(@Nullable java.lang.String tipDigitalDoc) {
        this.mTipDigitalDoc = tipDigitalDoc;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tipDigitalDoc);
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
        // Example: after setTipPlanCard("x") alone the flags are 0x4. 0x4 & 0x22, 0x4 & 0x28 and
        // 0x4 & 0x30 are all zero, but 0x4 & 0x24 is not, so only mboundView2 gets new text. After
        // invalidateAll the flags are 0x20, which every mask contains, so all four TextViews are
        // rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
            // The field is passed as is, so a null tip reaches TextViewBindingAdapter.setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTipDoc);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTipPlanCard);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTipTakePicture);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mTipDigitalDoc);
        }
    }
    /**
     * Every bit is set at the start, so any mask matches until the first pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
