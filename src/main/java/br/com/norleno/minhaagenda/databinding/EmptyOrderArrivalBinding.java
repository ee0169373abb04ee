/*
 * Abstract binding for the empty_order_arrival layout: it exposes two buttons and an inner
 * container as public final fields and offers static factories that inflate or bind that layout.
 * Every inflate path ends in inflateInternal with R.layout.empty_order_arrival, and both bind
 * paths pass the same layout id to the library's bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.minhaagenda.R;

/** Data-binding base for empty_order_arrival (generated form; written from MySchedulesFragment, its caller). */
public abstract class EmptyOrderArrivalBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btExamUnit;

  @NonNull
  public final com.google.android.material.button.MaterialButton btHomeProcedures;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyContainerOrderArrival;

  /**
   * A subclass passes in the views it located. _localFieldCount is the number of observable fields
   * the binding will track, and is forwarded unchanged to ViewDataBinding.
   */
  protected EmptyOrderArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btExamUnit,
      com.google.android.material.button.MaterialButton btHomeProcedures,
      androidx.constraintlayout.widget.ConstraintLayout emptyContainerOrderArrival) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExamUnit = btExamUnit;
    this.btHomeProcedures = btHomeProcedures;
    this.emptyContainerOrderArrival = emptyContainerOrderArrival;
  }

  @NonNull
  public static EmptyOrderArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the app-wide default component,
    // keeping the root and attach choice the caller gave.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyOrderArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyOrderArrivalBinding>inflateInternal(inflater, R.layout.empty_order_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyOrderArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and nothing attached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyOrderArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyOrderArrivalBinding>inflateInternal(inflater, R.layout.empty_order_arrival, null, false, component);
  }

  public static EmptyOrderArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyOrderArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyOrderArrivalBinding)bind(component, view, R.layout.empty_order_arrival);
  }
}
