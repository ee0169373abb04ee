/*
 * Gives typed access to the views of the fragment_planned_medicine_add layout: a continue button,
 * a doses RecyclerView, a frequency Spinner, a Toolbar and two TextViews. All six are set once in
 * the constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that has already been
 * inflated. The shorter overloads forward to the longer ones, passing DataBindingUtil's default
 * component.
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

public abstract class FragmentPlannedMedicineAddBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDosesList;

  @NonNull
  public final android.widget.Spinner spinnerFrequency;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAddDose;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives views that have already been found in the layout and stores them in final fields, so
   * each reference is fixed for the life of the binding.
   */
  protected FragmentPlannedMedicineAddBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, androidx.recyclerview.widget.RecyclerView rvDosesList, android.widget.Spinner spinnerFrequency, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvAddDose, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rvDosesList = rvDosesList;
    this.spinnerFrequency = spinnerFrequency;
    this.toolbar = toolbar;
    this.tvAddDose = tvAddDose;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentPlannedMedicineAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannedMedicineAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_planned_medicine_add, whatever component is passed. The component
    // only affects how the binding is set up.
    return ViewDataBinding.<FragmentPlannedMedicineAddBinding>inflateInternal(inflater, R.layout.fragment_planned_medicine_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentPlannedMedicineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannedMedicineAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, which is the same as the four-argument inflate with no root.
    return ViewDataBinding.<FragmentPlannedMedicineAddBinding>inflateInternal(inflater, R.layout.fragment_planned_medicine_add, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout. The returned value is cast to this class.
   */
  public static FragmentPlannedMedicineAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannedMedicineAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlannedMedicineAddBinding)bind(component, view, R.layout.fragment_planned_medicine_add);
  }
}
