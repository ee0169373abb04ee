/*
 * Fills the personal data screen with six customer strings. Full name, birth date and CPF go into
 * three text views held only here; address and complement go into tvAddress and tvNeighborhood;
 * the first name is formatted into the title. Each setter stores its value, ORs in its own bit
 * (0x1 to 0x20) under the lock, notifies listeners and requests a rebind. executeBindings
 * snapshots and clears the flags, then rewrites only the views whose bit, or the invalidate-all
 * bit 0x40, is set.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class FragmentCheckInPersonalDataBindingImpl extends FragmentCheckInPersonalDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six views with no expression are found by id and stored in slots 7 to 12. The tagged
        // views come first: root (0), title (1), three value views (2 to 4), address (5) and
        // neighborhood (6), giving thirteen slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBirthDate, 7);
        sViewsWithIds.put(R.id.btnEditWeight, 8);
        sViewsWithIds.put(R.id.btnEditHeight, 9);
        sViewsWithIds.put(R.id.tvAddressLabel, 10);
        sViewsWithIds.put(R.id.btnChangeAddress, 11);
        sViewsWithIds.put(R.id.btContinue, 12);
    }
    /**
     * The abstract class does not expose these three text views, so only this class holds them.
     * Slot 2 shows the full name, slot 3 the birth date and slot 4 the CPF.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentCheckInPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (br.com.norleno.core.ui.SafeAreaLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The tags used by mapBindings are reset once each bound view is kept in a field.
        this.screenContainer.setTag(null);
        this.tvAddress.setTag(null);
        this.tvNeighborhood.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes every text view because each mask includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the invalidate-all bit.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false, and a non-String value for a known id fails with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.customerFullName == variableId) {
            setCustomerFullName((String) variable);
        }
        else if (BR.customerCpf == variableId) {
            setCustomerCpf((String) variable);
        }
        else if (BR.customerName == variableId) {
            setCustomerName((String) variable);
        }
        else if (BR.customerBirthData == variableId) {
            setCustomerBirthData((String) variable);
        }
        else if (BR.customerComplement == variableId) {
            setCustomerComplement((String) variable);
        }
        else if (BR.customerAddress == variableId) {
            setCustomerAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only mboundView2 depends on.
     */
    public void setCustomerFullName(@Nullable String CustomerFullName) {
        this.mCustomerFullName = CustomerFullName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customerFullName);
        super.requestRebind();
    }
    public void setCustomerCpf(@Nullable String CustomerCpf) {
        this.mCustomerCpf = CustomerCpf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customerCpf);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives the title; the title is rebuilt from the string resource on each
     * change of the name.
     */
    public void setCustomerName(@Nullable String CustomerName) {
        this.mCustomerName = CustomerName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customerName);
        super.requestRebind();
    }
    public void setCustomerBirthData(@Nullable String CustomerBirthData) {
        this.mCustomerBirthData = CustomerBirthData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.customerBirthData);
        super.requestRebind();
    }
    public void setCustomerComplement(@Nullable String CustomerComplement) {
        this.mCustomerComplement = CustomerComplement;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.customerComplement);
        super.requestRebind();
    }
    public void setCustomerAddress(@Nullable String CustomerAddress) {
        this.mCustomerAddress = CustomerAddress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.customerAddress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter running during this pass
        // adds its bit for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerFullName = mCustomerFullName;
        java.lang.String customerCpf = mCustomerCpf;
        java.lang.String customerName = mCustomerName;
        java.lang.String customerBirthData = mCustomerBirthData;
        java.lang.String customerComplement = mCustomerComplement;
        java.lang.String customerAddress = mCustomerAddress;
        java.lang.String stringFormatTvTitleAndroidStringCheckInProfileTitleCustomerName = null;

        // 0x44 is the name bit 0x4 plus invalidate-all 0x40. The title string is computed only
        // when one of these is set; otherwise it stays null and goes unused, because the setText
        // for tvTitle below checks the same mask.
        if ((dirtyFlags & 0x44L) != 0) {
                // read @string/check_in_profile_title, customerName
                stringFormatTvTitleAndroidStringCheckInProfileTitleCustomerName = tvTitle.getResources().getString(
                    R.string.check_in_profile_title, customerName);
        }
        // Example: after setCustomerCpf and setCustomerAddress the flags are 0x22, so only the
        // 0x42 and 0x60 checks pass, and only mboundView4 and tvAddress are rewritten.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerFullName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerBirthData);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerCpf);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, customerAddress);
        }
        // 0x50 is the complement bit 0x10 plus 0x40; tvNeighborhood displays customerComplement.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeighborhood, customerComplement);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringFormatTvTitleAndroidStringCheckInProfileTitleCustomerName);
        }
    }
    // 0x1L: customerFullName, 0x2L: customerCpf, 0x4L: customerName, 0x8L: customerBirthData,
    // 0x10L: customerComplement, 0x20L: customerAddress, 0x40L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
