/*
 * Abstract binding type for the list row layout, holding its container, divider and radio button
 * as final fields set by the subclass constructor. Every inflate and bind overload ends in a
 * library call keyed to R.layout.doctor_list_item. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the variants that take a component.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

public abstract class DoctorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Protected, so instances come only from a subclass constructor; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected DoctorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, View divider, AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.divider = divider;
    this.radioButton = radioButton;
  }

  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the row even when attachToRoot is false; the row is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @Deprecated
  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoctorListItemBinding>inflateInternal(inflater, R.layout.doctor_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @Deprecated
  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no parent layout parameters and comes back
    // detached.
    return ViewDataBinding.<DoctorListItemBinding>inflateInternal(inflater, R.layout.doctor_list_item, null, false, component);
  }

  public static DoctorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @Deprecated
  public static DoctorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated. The cast relies on that
    // view having come from doctor_list_item.
    return (DoctorListItemBinding)bind(component, view, R.layout.doctor_list_item);
  }
}
