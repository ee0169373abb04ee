/*
 * Binds the view_responsible_item layout to a single nullable string that is shown on a Material
 * radio button. Callers get an instance through inflate or bind, which pass the layout resource to
 * the data binding runtime. The concrete subclass keeps mResponsibleName and pushes it to
 * rbResponsibleName when bindings run. Overloads without a component argument pass
 * DataBindingUtil's default component, so every route ends in the same inflateInternal or bind
 * call.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ViewResponsibleItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton rbResponsibleName;

  @Bindable
  protected String mResponsibleName;

  protected ViewResponsibleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton rbResponsibleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbResponsibleName = rbResponsibleName;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind instead of only
   * storing it.
   */
  public abstract void setResponsibleName(@Nullable String responsibleName);

  @Nullable
  public String getResponsibleName() {
    return mResponsibleName;
  }

  @NonNull
  public static ViewResponsibleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResponsibleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout params and does
    // not add the view to it.
    return ViewDataBinding.<ViewResponsibleItemBinding>inflateInternal(inflater, R.layout.view_responsible_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewResponsibleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResponsibleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<ViewResponsibleItemBinding>inflateInternal(inflater, R.layout.view_responsible_item, null, false, component);
  }

  public static ViewResponsibleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResponsibleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewResponsibleItemBinding)bind(component, view, R.layout.view_responsible_item);
  }
}
