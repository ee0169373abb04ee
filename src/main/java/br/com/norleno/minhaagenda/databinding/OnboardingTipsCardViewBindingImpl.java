/*
 * Concrete binding for the tips card that pushes its two variables into views through BindingUtils
 * helpers. Each setter stores its value, sets its own dirty bit, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and reapplies
 * only the views whose bits are set. invalidateAll sets a separate full-rebind bit that both view
 * updates treat as dirty.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;
import br.com.norleno.minhaagenda.util.BindingUtils;

public class OnboardingTipsCardViewBindingImpl extends OnboardingTipsCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tipIcon and tipText have no entry here yet are read from slots 1 and 2; the constructor
        // clears their tags after mapping.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public OnboardingTipsCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the slots root, icon, text and card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingTipsCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipIcon.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned, not OR-ed, so it replaces any pending per-variable bits, but
                // 0x4 alone still matches both masks in executeBindings.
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
        // Values are cast without checks, so a value of the wrong type for a known id throws
        // ClassCastException; unknown ids return false.
        if (BR.tipIconRes == variableId) {
            setTipIconRes((Integer) variable);
        }
        else if (BR.tipTextRes == variableId) {
            setTipTextRes((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTipIconRes(@Nullable Integer TipIconRes) {
        this.mTipIconRes = TipIconRes;
        synchronized(this) {
            // The bit is set before the rebind request so the pass that requestRebind schedules
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tipIconRes);
        super.requestRebind();
    }
    public void setTipTextRes(@Nullable String TipTextRes) {
        this.mTipTextRes = TipTextRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tipTextRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter called during the pass set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer tipIconRes = mTipIconRes;
        String tipTextRes = mTipTextRes;

        // 0x5 is the icon bit 0x1 or the full bit 0x4; for example, after only setTipTextRes the
        // flags are 0x2, so the icon is skipped and only the text is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtils.setImageResource(this.tipIcon, tipIconRes);
        }
        // 0x6 is the text bit 0x2 or the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtils.setTextSpannableBold(this.tipText, tipTextRes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain fields, not observables, so field changes never apply.
        return false;
    }

    // dirty flag: 0x1L tipIconRes, 0x2L tipTextRes, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
