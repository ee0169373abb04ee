/*
 * Turns the five string values into text on the card's views, using a bit set of dirty flags. Each
 * setter stores its value, sets its bit, notifies property observers and asks for a rebind.
 * executeBindings later copies and clears the bits under a lock, then updates only the views whose
 * own bit or the invalidate-all bit is set. The constructor maps the inflated tree into eleven
 * slots, hands the typed views to the base class, and calls invalidateAll so the first pass fills
 * every text view.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class HealthPlanCardItemBindingImpl extends HealthPlanCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id. The number is their slot in
        // the bindings array, after the slots from 0 to 5 that hold the root and the tagged bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineVertical, 6);
        sViewsWithIds.put(R.id.tvCompanyLabel, 7);
        sViewsWithIds.put(R.id.tvPlanLabel, 8);
        sViewsWithIds.put(R.id.tvCardNumberLabel, 9);
        sViewsWithIds.put(R.id.tvExpirationDateLabel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthPlanCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the slot count: the root at 0, the five text views that receive values at 1 to
        // 5, and the five id-only views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HealthPlanCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings matched to find the view.
        this.mboundView0.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCompany.setTag(null);
        this.tvExpirationDate.setTag(null);
        this.tvHealthInsurance.setTag(null);
        this.tvPlan.setTag(null);
        // Stores this binding on the root view so it can be recovered from the view later.
        // invalidateAll follows so that the first pass applies every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 in the mapping below. It is part of every mask tested in
                // executeBindings, so the next pass rewrites all five text views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this reports pending work before the first
            // executeBindings even if no setter has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and stores nothing. A value of the wrong type for a known id
        // fails its cast with ClassCastException.
        if (BR.healthPlanName == variableId) {
            setHealthPlanName((java.lang.String) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((java.lang.String) variable);
        }
        else if (BR.expirationDate == variableId) {
            setExpirationDate((java.lang.String) variable);
        }
        else if (BR.cardNumber == variableId) {
            setCardNumber((java.lang.String) variable);
        }
        else if (BR.company == variableId) {
            setCompany((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHealthPlanName(@Nullable String HealthPlanName) {
        // Only the flag update is done under the lock; the field is written outside it. The
        // observers are notified before the rebind is requested, and the new value is already
        // stored when they run.
        this.mHealthPlanName = HealthPlanName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.healthPlanName);
        super.requestRebind();
    }
    @Override
    public void setPlan(@Nullable String Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    @Override
    public void setExpirationDate(@Nullable String ExpirationDate) {
        this.mExpirationDate = ExpirationDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expirationDate);
        super.requestRebind();
    }
    @Override
    public void setCardNumber(@Nullable String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardNumber);
        super.requestRebind();
    }
    @Override
    public void setCompany(@Nullable String Company) {
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.company);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets its bit again and causes a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String healthPlanName = mHealthPlanName;
        java.lang.String company = mCompany;
        java.lang.String cardNumber = mCardNumber;
        java.lang.String plan = mPlan;
        java.lang.String expirationDate = mExpirationDate;

        // Each mask pairs one value's own bit with the invalidate-all bit 0x20. For example, after
        // setPlan alone the flags are 0x2. That hits 0x22 but not 0x21, 0x24, 0x28 or 0x30, so
        // only tvPlan is rewritten.
        boolean dirtyFlagsIsNotEmpty = ((dirtyFlags & 0x21L) != 0x0);
        boolean dirtyFlagsIsNotEmpty1 = ((dirtyFlags & 0x22L) != 0x0);
        boolean dirtyFlagsIsNotEmpty2 = ((dirtyFlags & 0x24L) != 0x0);
        boolean dirtyFlagsIsNotEmpty4 = ((dirtyFlags & 0x30L) != 0x0);

        if ((dirtyFlags & 0x28L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null value leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, cardNumber);
        }
        if (dirtyFlagsIsNotEmpty4) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, company);
        }
        if (dirtyFlagsIsNotEmpty2) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpirationDate, expirationDate);
        }
        if (dirtyFlagsIsNotEmpty) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthInsurance, healthPlanName);
        }
        if (dirtyFlagsIsNotEmpty1) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlan, plan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthPlanName
        flag 1 (0x2L): plan
        flag 2 (0x4L): expirationDate
        flag 3 (0x8L): cardNumber
        flag 4 (0x10L): company
        flag 5 (0x20L): null
    flag mapping end*/
}
