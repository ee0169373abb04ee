/*
 * Abstract data-binding base for the non-numeric result item layout. It exposes the date and
 * result texts and five divider views. Its static inflate and bind methods produce the concrete
 * binding for R.layout.item_no_numeric. The overloads without a component use DataBindingUtil's
 * default component.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

public abstract class ItemNoNumericBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRifht;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  /**
   * Parameter order is divider, bottom, left, dividerRifht, top, date, result. The subclass must
   * pass its array slots in this order, not in slot order.
   */
  protected ItemNoNumericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerBottom, View dividerLeft, View dividerRifht, View dividerTop,
      TextView tvDate, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRifht = dividerRifht;
    this.dividerTop = dividerTop;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ItemNoNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the data binding library, which inflates the layout and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemNoNumericBinding>inflateInternal(inflater, R.layout.item_no_numeric, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemNoNumericBinding>inflateInternal(inflater, R.layout.item_no_numeric, null, false, component);
  }

  public static ItemNoNumericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoNumericBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (ItemNoNumericBinding)bind(component, view, R.layout.item_no_numeric);
  }
}
