/*
 * Holds the views and bindable values for the item_dose_list layout: two title TextViews exposed
 * by id, and datetime and quantity strings. The setters are abstract, and the getters return the
 * last stored value. The static inflate overloads build the layout through inflateInternal, and
 * the bind overloads attach to a view that already exists. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ItemDoseListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDatetimeTitle;

  @NonNull
  public final android.widget.TextView tvQuantityTitle;

  /**
   * Set only through the subclass setter; null until the first call.
   */
  @Bindable
  protected String mDatetime;

  @Bindable
  protected String mQuantity;

  /**
   * Only the two title views have ids, so only they arrive here as fields.
   */
  protected ItemDoseListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDatetimeTitle, android.widget.TextView tvQuantityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDatetimeTitle = tvDatetimeTitle;
    this.tvQuantityTitle = tvQuantityTitle;
  }

  /**
   * Implementations store the string and request a rebind so the displayed value follows it.
   */
  public abstract void setDatetime(@Nullable String datetime);

  @Nullable
  public String getDatetime() {
    return mDatetime;
  }

  public abstract void setQuantity(@Nullable String quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  /**
   * attachToRoot false lets the caller place the row, which suits adapters that add the view
   * themselves.
   */
  @NonNull
  public static ItemDoseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_dose_list; the component argument only affects binding setup.
    return ViewDataBinding.<ItemDoseListBinding>inflateInternal(inflater, R.layout.item_dose_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoseListBinding>inflateInternal(inflater, R.layout.item_dose_list, null, false, component);
  }

  /**
   * Expects the root view of item_dose_list and casts the result to this class.
   */
  public static ItemDoseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoseListBinding)bind(component, view, R.layout.item_dose_list);
  }
}
