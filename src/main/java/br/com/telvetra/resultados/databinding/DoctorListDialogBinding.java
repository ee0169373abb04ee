/*
 * Declares the eight views of the doctor_list_dialog layout, among them a RecyclerView for the
 * list and left and right buttons, as final references. It has no bindable variables. The static
 * inflate and bind methods create an instance from a LayoutInflater or from an inflated view.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, or to the base bind method.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.telvetra.resultados.R;

/**
 * Declared abstract, so inflateInternal and the base bind method supply the concrete instance.
 */
public abstract class DoctorListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertButtons;

  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final Guideline guideLine;

  /**
   * Only the view reference is held here. Filling the list is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerDoctors;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor just stores the views. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected DoctorListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertButtons, ConstraintLayout alertDialogParent, ImageView btClose,
      AppCompatButton btnLeft, AppCompatButton btnRight, Guideline guideLine,
      RecyclerView recyclerDoctors, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButtons = alertButtons;
    this.alertDialogParent = alertDialogParent;
    this.btClose = btClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.guideLine = guideLine;
    this.recyclerDoctors = recyclerDoctors;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DoctorListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.doctor_list_dialog and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DoctorListDialogBinding>inflateInternal(inflater, R.layout.doctor_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the view to the caller.
    return ViewDataBinding.<DoctorListDialogBinding>inflateInternal(inflater, R.layout.doctor_list_dialog, null, false, component);
  }

  public static DoctorListDialogBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from doctor_list_dialog.
    return (DoctorListDialogBinding)bind(component, view, R.layout.doctor_list_dialog);
  }
}
