/*
 * Gives typed access to the 28 views of fragment_medicine_add. These are six TextInputEditText
 * fields, five TextInputLayouts, seven TextViews, two RadioGroups, five RadioButtons, a Spinner, a
 * continue button and a Toolbar. The inflate overloads create the hierarchy from
 * R.layout.fragment_medicine_add, and bind wraps one that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * every view through the constructor, which only stores them in the public final fields.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.medicamentos.R;

public abstract class FragmentMedicineAddBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDurationDays;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFinalDate;

  /**
   * etMedicine is the one text input here with no tl* or lbl* field of the same suffix.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etMedicine;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etQuantity;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etStartDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etTime;

  @NonNull
  public final android.widget.TextView lblDuration;

  @NonNull
  public final android.widget.TextView lblDurationDays;

  @NonNull
  public final android.widget.TextView lblFinalDate;

  @NonNull
  public final android.widget.TextView lblQuantity;

  @NonNull
  public final android.widget.TextView lblStartDate;

  @NonNull
  public final android.widget.TextView lblTime;

  /**
   * For either RadioGroup, getCheckedRadioButtonId() gives the checked button's id, or -1 when
   * none is checked.
   */
  @NonNull
  public final android.widget.RadioGroup radioDuration;

  @NonNull
  public final android.widget.RadioGroup radioMode;

  @NonNull
  public final android.widget.RadioButton rbDaysQuantity;

  @NonNull
  public final android.widget.RadioButton rbFinalDate;

  @NonNull
  public final android.widget.RadioButton rbPlanned;

  @NonNull
  public final android.widget.RadioButton rbRecurrent;

  @NonNull
  public final android.widget.RadioButton rbSingle;

  /**
   * getSelectedItem() and getSelectedItemPosition() read the choice; the position is
   * AdapterView.INVALID_POSITION when nothing is selected.
   */
  @NonNull
  public final android.widget.Spinner spinnerType;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tlDurationDays;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tlFinalDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tlQuantity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tlStartDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tlTime;

  /**
   * This is the androidx.appcompat Toolbar class, so setSupportActionBar of an AppCompatActivity
   * can accept it.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The 28 view parameters follow the alphabetical order of their ids. Many share a type, so a
   * swapped argument still compiles and silently ties a field to the wrong view; callers must keep
   * this exact order.
   */
  protected FragmentMedicineAddBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.textfield.TextInputEditText etDurationDays, com.google.android.material.textfield.TextInputEditText etFinalDate, com.google.android.material.textfield.TextInputEditText etMedicine, com.google.android.material.textfield.TextInputEditText etQuantity, com.google.android.material.textfield.TextInputEditText etStartDate, com.google.android.material.textfield.TextInputEditText etTime, android.widget.TextView lblDuration, android.widget.TextView lblDurationDays, android.widget.TextView lblFinalDate, android.widget.TextView lblQuantity, android.widget.TextView lblStartDate, android.widget.TextView lblTime, android.widget.RadioGroup radioDuration, android.widget.RadioGroup radioMode, android.widget.RadioButton rbDaysQuantity, android.widget.RadioButton rbFinalDate, android.widget.RadioButton rbPlanned, android.widget.RadioButton rbRecurrent, android.widget.RadioButton rbSingle, android.widget.Spinner spinnerType, com.google.android.material.textfield.TextInputLayout tlDurationDays, com.google.android.material.textfield.TextInputLayout tlFinalDate, com.google.android.material.textfield.TextInputLayout tlQuantity, com.google.android.material.textfield.TextInputLayout tlStartDate, com.google.android.material.textfield.TextInputLayout tlTime, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle) {
    // _localFieldCount arrives as 0 from FragmentMedicineAddBindingImpl, which binds no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etDurationDays = etDurationDays;
    this.etFinalDate = etFinalDate;
    this.etMedicine = etMedicine;
    this.etQuantity = etQuantity;
    this.etStartDate = etStartDate;
    this.etTime = etTime;
    this.lblDuration = lblDuration;
    this.lblDurationDays = lblDurationDays;
    this.lblFinalDate = lblFinalDate;
    this.lblQuantity = lblQuantity;
    this.lblStartDate = lblStartDate;
    this.lblTime = lblTime;
    this.radioDuration = radioDuration;
    this.radioMode = radioMode;
    this.rbDaysQuantity = rbDaysQuantity;
    this.rbFinalDate = rbFinalDate;
    this.rbPlanned = rbPlanned;
    this.rbRecurrent = rbRecurrent;
    this.rbSingle = rbSingle;
    this.spinnerType = spinnerType;
    this.tlDurationDays = tlDurationDays;
    this.tlFinalDate = tlFinalDate;
    this.tlQuantity = tlQuantity;
    this.tlStartDate = tlStartDate;
    this.tlTime = tlTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMedicineAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters for the
    // inflated root view.
    return ViewDataBinding.<FragmentMedicineAddBinding>inflateInternal(inflater, R.layout.fragment_medicine_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root view is not attached, and its XML layout parameters
    // are not resolved against a parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMedicineAddBinding>inflateInternal(inflater, R.layout.fragment_medicine_add, null, false, component);
  }

  public static FragmentMedicineAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicineAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a hierarchy inflated from fragment_medicine_add.
    return (FragmentMedicineAddBinding)bind(component, view, R.layout.fragment_medicine_add);
  }
}
