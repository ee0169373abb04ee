/*
 * Copies the fields of a CustomerHealthPlan into the included health plan card and shows the
 * card's container only while a plan is set. The constructor maps the view tree into a seven-slot
 * array, links the card as a contained binding and marks everything dirty. Setters and card
 * changes raise bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits, reads the plan's nested fields level by level, pushes them to
 * the card and then runs the card's own pending bindings.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.minhaagenda.BR;

public class FragmentHealthInsuranceBindingImpl extends FragmentHealthInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; slot 1, the container, holds the include of health_plan_card_item,
        // whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"health_plan_card_item"},
            new int[] {2},
            new int[] {br.com.norleno.minhaagenda.R.layout.health_plan_card_item});
        // Views that carry ids but no expressions get fixed slots 3 to 6, which the constructor
        // casts into tvTitle, tvSubTitle, btContinue and btNewCard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tvTitle, 3);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tvSubTitle, 4);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.btContinue, 5);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.btNewCard, 6);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    /**
     * The container whose visibility follows whether a plan is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHealthInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHealthInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: just the card, known as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (br.com.norleno.minhaagenda.databinding.HealthPlanCardItemBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Links the card to this binding so the card's rebind requests are handled through this
        // one.
        setContainedBinding(this.healthPlanCard);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so a later bind call on the same view finds this instance.
        setRootTag(root);
        // Forces the first executeBindings to push values, null ones while no plan is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x6 mask, so the next pass
                // recomputes every card value, and assigning rather than OR-ing drops any bits set
                // earlier.
                mDirtyFlags = 0x4L;
        }
        healthPlanCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any local bit is set or while the card itself has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (healthPlanCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.customerHealthPlan is accepted; other ids return false, and a value that is not
        // a CustomerHealthPlan fails with ClassCastException.
        if (BR.customerHealthPlan == variableId) {
            setCustomerHealthPlan((br.com.norleno.minhaagenda.domain.CustomerHealthPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerHealthPlan(@Nullable br.com.norleno.minhaagenda.domain.CustomerHealthPlan CustomerHealthPlan) {
        this.mCustomerHealthPlan = CustomerHealthPlan;
        synchronized(this) {
            // Bit 0x2 marks the plan dirty; observers are told of the change and executeBindings
            // is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customerHealthPlan);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the card observes data with it.
        healthPlanCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHealthPlanCard((br.com.norleno.minhaagenda.databinding.HealthPlanCardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthPlanCard(br.com.norleno.minhaagenda.databinding.HealthPlanCardItemBinding HealthPlanCard, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and that bit is outside the 0x6 mask,
        // so on its own it re-pushes no values; the card still runs its own bindings at the end of
        // the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter called during binding marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.norleno.minhaagenda.domain.CustomerHealthPlan customerHealthPlan = mCustomerHealthPlan;
        java.lang.String healthPlanCardPlan = null;
        java.lang.String healthPlanCardExpirationDate = null;
        java.lang.String healthPlanCardCardNumber = null;
        boolean customerHealthPlanIsNotNull = false;
        br.com.norleno.minhaagenda.domain.HealthPlanCompany customerHealthPlanCompany = null;
        br.com.norleno.minhaagenda.domain.HealthCard customerHealthPlanCompanyPlanHealthCard = null;
        java.lang.String customerHealthPlanHealthPlanName = null;
        java.lang.String healthPlanCardHealthPlanName = null;
        br.com.norleno.minhaagenda.domain.Plan customerHealthPlanCompanyPlan = null;
        java.lang.String customerHealthPlanCompanyCompanyName = null;
        java.lang.String healthPlanCardCompany = null;

        // 0x6 covers the plan bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read customerHealthPlan != null
                    customerHealthPlanIsNotNull = (customerHealthPlan) != (null);
            // Each level is read only when the one above is non-null, so a gap leaves all deeper
            // values null; a plan whose company has no plan clears plan, card number and
            // expiration date on the card.
            if(customerHealthPlan != null) {
                // read customerHealthPlan.healthPlanName
                customerHealthPlanHealthPlanName = customerHealthPlan.getHealthPlanName();
                // read customerHealthPlan.company
                customerHealthPlanCompany = customerHealthPlan.getCompany();
            }


                // read healthPlanCard.healthPlanName = customerHealthPlan.healthPlanName
                healthPlanCardHealthPlanName = customerHealthPlanHealthPlanName;
            if(customerHealthPlanCompany != null) {
                // read customerHealthPlan.company.companyName
                customerHealthPlanCompanyCompanyName = customerHealthPlanCompany.getCompanyName();
                // read customerHealthPlan.company.plan
                customerHealthPlanCompanyPlan = customerHealthPlanCompany.getPlan();
            }


                // read healthPlanCard.company = customerHealthPlan.company.companyName
                healthPlanCardCompany = customerHealthPlanCompanyCompanyName;
            if(customerHealthPlanCompanyPlan != null) {
                // read customerHealthPlan.company.plan.healthCard
                customerHealthPlanCompanyPlanHealthCard = customerHealthPlanCompanyPlan.getHealthCard();
                // read customerHealthPlan.company.plan.planName
                healthPlanCardPlan = customerHealthPlanCompanyPlan.getPlanName();
            }


            if(customerHealthPlanCompanyPlanHealthCard != null) {
                // read customerHealthPlan.company.plan.healthCard.expirationDate
                healthPlanCardExpirationDate = customerHealthPlanCompanyPlanHealthCard.getExpirationDate();
                // read customerHealthPlan.company.plan.healthCard.cardNumber
                healthPlanCardCardNumber = customerHealthPlanCompanyPlanHealthCard.getCardNumber();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.healthPlanCard.setHealthPlanName(healthPlanCardHealthPlanName);
            this.healthPlanCard.setCompany(healthPlanCardCompany);
            this.healthPlanCard.setPlan(healthPlanCardPlan);
            this.healthPlanCard.setCardNumber(healthPlanCardCardNumber);
            this.healthPlanCard.setExpirationDate(healthPlanCardExpirationDate);
            // With no plan all five card values above are null as well, and the container is
            // hidden.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.mboundView1, customerHealthPlanIsNotNull);
        }
        // Runs on every pass, even when the 0x6 bits were clear, so the card setters above take
        // effect in this same pass.
        executeBindingsOn(healthPlanCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthPlanCard
        flag 1 (0x2L): customerHealthPlan
        flag 2 (0x4L): null
    flag mapping end*/
}
