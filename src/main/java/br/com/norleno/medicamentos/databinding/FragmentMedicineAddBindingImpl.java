/*
 * Concrete binding for fragment_medicine_add. Construction runs mapBindings over the view tree
 * with a 29-slot array: slot 0 holds the ConstraintLayout root and slots 1 to 28 hold the ids
 * registered in sViewsWithIds. It then casts slots 1 to 28 and passes them to the parent
 * constructor in index order. The layout declares no variables and no observable fields, so the
 * only state is mDirtyFlags. invalidateAll sets it to 1 and asks for a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is non-zero, each step under the
 * instance lock.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.medicamentos.R;

public class FragmentMedicineAddBindingImpl extends FragmentMedicineAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run 1 to 28 in the same alphabetical order as the parent's constructor
        // parameters. Adding a view means shifting later indexes, the array size and the super
        // call together.
        sViewsWithIds.put(R.id.btnContinue, 1);
        sViewsWithIds.put(R.id.etDurationDays, 2);
        sViewsWithIds.put(R.id.etFinalDate, 3);
        sViewsWithIds.put(R.id.etMedicine, 4);
        sViewsWithIds.put(R.id.etQuantity, 5);
        sViewsWithIds.put(R.id.etStartDate, 6);
        sViewsWithIds.put(R.id.etTime, 7);
        sViewsWithIds.put(R.id.lblDuration, 8);
        sViewsWithIds.put(R.id.lblDurationDays, 9);
        sViewsWithIds.put(R.id.lblFinalDate, 10);
        sViewsWithIds.put(R.id.lblQuantity, 11);
        sViewsWithIds.put(R.id.lblStartDate, 12);
        sViewsWithIds.put(R.id.lblTime, 13);
        sViewsWithIds.put(R.id.radioDuration, 14);
        sViewsWithIds.put(R.id.radioMode, 15);
        sViewsWithIds.put(R.id.rbDaysQuantity, 16);
        sViewsWithIds.put(R.id.rbFinalDate, 17);
        sViewsWithIds.put(R.id.rbPlanned, 18);
        sViewsWithIds.put(R.id.rbRecurrent, 19);
        sViewsWithIds.put(R.id.rbSingle, 20);
        sViewsWithIds.put(R.id.spinnerType, 21);
        sViewsWithIds.put(R.id.tlDurationDays, 22);
        sViewsWithIds.put(R.id.tlFinalDate, 23);
        sViewsWithIds.put(R.id.tlQuantity, 24);
        sViewsWithIds.put(R.id.tlStartDate, 25);
        sViewsWithIds.put(R.id.tlTime, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        // The highest index, 28, sets the array size of 29 used below.
        sViewsWithIds.put(R.id.tvTitle, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMedicineAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root at slot 0 plus 28 mapped ids; the number must grow with any new entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMedicineAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast must match the view class at that id, or
        // construction throws ClassCastException; for example, slot 21 must be a Spinner.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view after the root's own tag was cleared on
        // the previous line.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1L) is the only flag used, and it stands for the whole layout.
                mDirtyFlags = 0x1L;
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
        // No variableId matches, so the result is always false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is acted on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means an invalidateAll that lands
            // afterwards sets the flag again. hasPendingBindings then turns true, so no request is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
