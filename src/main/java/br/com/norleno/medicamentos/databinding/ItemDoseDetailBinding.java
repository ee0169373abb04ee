/*
 * Holds the bindable time and quantity strings for the item_dose_detail layout, a layout with no
 * views exposed by id. The setters are abstract, and the getters return the last stored value, or
 * null before any set. The static inflate overloads create the layout, and the bind overloads
 * attach to an existing view. The overloads without a component use DataBindingUtil's default
 * component.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.medicamentos.R;

public abstract class ItemDoseDetailBinding extends ViewDataBinding {
  /**
   * Stored only by the subclass setter. getTime hands it back as is.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected String mQuantity;

  /**
   * No view references are taken, because no view in this layout has an id that needs a public
   * field.
   */
  protected ItemDoseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the value and request a rebind so that the text follows it.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setQuantity(@Nullable String quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  /**
   * attachToRoot false leaves placing the row to the caller, as list adapters do.
   */
  @NonNull
  public static ItemDoseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to item_dose_detail; the component only changes the binding
    // setup.
    return ViewDataBinding.<ItemDoseDetailBinding>inflateInternal(inflater, R.layout.item_dose_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoseDetailBinding>inflateInternal(inflater, R.layout.item_dose_detail, null, false, component);
  }

  /**
   * The view should be the root of item_dose_detail; the result is cast to this class.
   */
  public static ItemDoseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoseDetailBinding)bind(component, view, R.layout.item_dose_detail);
  }
}
