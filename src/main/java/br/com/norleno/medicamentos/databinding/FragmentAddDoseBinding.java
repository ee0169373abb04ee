/*
 * Gives typed access to the five views of fragment_add_dose: a MaterialButton, two
 * TextInputEditText fields, a TextInputLayout and the rvWeekDays RecyclerView. The inflate
 * overloads create the hierarchy from R.layout.fragment_add_dose, and bind wraps one that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAddDoseBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAdd;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etQuantity;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeekDays;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tlTime;

  /**
   * The view parameters follow the alphabetical order of their ids. etQuantity and etTime share a
   * type, so swapping them still compiles but ties each field to the wrong view; a subclass must
   * keep this exact order.
   */
  protected FragmentAddDoseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnAdd, com.google.android.material.textfield.TextInputEditText etQuantity, com.google.android.material.textfield.TextInputEditText etTime, androidx.recyclerview.widget.RecyclerView rvWeekDays, com.google.android.material.textfield.TextInputLayout tlTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etQuantity = etQuantity;
    this.etTime = etTime;
    this.rvWeekDays = rvWeekDays;
    this.tlTime = tlTime;
  }

  @NonNull
  public static FragmentAddDoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the hierarchy is added to root; with false, root
    // only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentAddDoseBinding>inflateInternal(inflater, R.layout.fragment_add_dose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDoseBinding>inflateInternal(inflater, R.layout.fragment_add_dose, null, false, component);
  }

  public static FragmentAddDoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a hierarchy inflated from fragment_add_dose.
    return (FragmentAddDoseBinding)bind(component, view, R.layout.fragment_add_dose);
  }
}
