/*
 * Concrete binding for the first registration stage. It maps the inflated tree into 20 slots and
 * keeps three text fields, name, email and phone, in step with three String values; every other
 * view is only handed to the parent. The setters for those texts set one dirty bit each and
 * request a rebind. executeBindings snapshots and clears the bits, then writes text only to the
 * fields whose bit, or the invalidate-all bit, is set.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.norleno.minhaagenda.BR;

public class FragmentCheckInResponsibleRegisterStageOneBindingImpl extends FragmentCheckInResponsibleRegisterStageOneBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // Id-only views take fixed slots 4 to 19; slots 1 to 3 hold etName, etEmail and etPhone,
        // found through their tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tvTitle, 4);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tvSubTitle, 5);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.container_responsible_data, 6);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tv_input_name_hint, 7);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tl_name, 8);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.cbSocialName, 9);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.ivSocialNameAlert, 10);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tv_input_social_name_hint, 11);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tl_social_name, 12);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.etSocialName, 13);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.et_gender_identity, 14);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tv_input_email_hint, 15);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tl_email, 16);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tv_input_phone_hint, 17);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.tl_phone, 18);
        sViewsWithIds.put(br.com.norleno.minhaagenda.R.id.btnContinue, 19);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentCheckInResponsibleRegisterStageOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, indices 0 to 19, and it must cover every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInResponsibleRegisterStageOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order; for example slot 2 becomes
        // etEmail and slot 1 becomes etName.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (br.com.norleno.core.ui.widgets.EditTextClickable) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the three bound text fields and the root had mapping tags, so only those are
        // cleared.
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on the root view and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the initial all-ones flags with 0x10, which every mask in executeBindings
     * includes, so the next pass writes all three texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work is just a nonzero flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false; a non-null value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inputName == variableId) {
            setInputName((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.inputEmail == variableId) {
            setInputEmail((String) variable);
        }
        else if (BR.inputPhone == variableId) {
            setInputPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Name uses bit 0x2, email 0x1 and phone 0x4, so each setter marks only its own text field;
     * setting an equal value still marks it.
     */
    public void setInputName(@Nullable String InputName) {
        this.mInputName = InputName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputName);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    public void setInputEmail(@Nullable String InputEmail) {
        this.mInputEmail = InputEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputEmail);
        super.requestRebind();
    }
    public void setInputPhone(@Nullable String InputPhone) {
        this.mInputPhone = InputPhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputPhone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock so setter calls made during the pass are kept for
     * the next one. Example: setInputPhone then setInputName leave the flags at 0x6. 0x6 & 0x11 is
     * 0, so email is untouched, while 0x6 & 0x12 and 0x6 & 0x14 are nonzero, so name and phone are
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputEmail = mInputEmail;
        java.lang.String inputName = mInputName;
        java.lang.String inputPhone = mInputPhone;
        if ((dirtyFlags & 0x11L) != 0) {
            // setText skips the write when the field already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, inputEmail);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, inputName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, inputPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputEmail
        flag 1 (0x2L): inputName
        flag 2 (0x4L): inputPhone
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
