/*
 * Abstract data-binding base for the address item layout, exposing the item container and its two
 * text views. The static inflate and bind methods do no lookups of their own; they hand the layout
 * id and a binding component to ViewDataBinding, and the data binding library creates the concrete
 * subclass that fills these fields. The non-deprecated overloads always pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.R;

public abstract class ProfileItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvAddressPrimary;

  @NonNull
  public final TextView tvAddressSecondary;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected ProfileItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvAddressPrimary, TextView tvAddressSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvAddressPrimary = tvAddressPrimary;
    this.tvAddressSecondary = tvAddressSecondary;
  }

  @NonNull
  public static ProfileItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates profile_item_address under root, attaching when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ProfileItemAddressBinding>inflateInternal(inflater, R.layout.profile_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached to anything.
    return ViewDataBinding.<ProfileItemAddressBinding>inflateInternal(inflater, R.layout.profile_item_address, null, false, component);
  }

  public static ProfileItemAddressBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result to this type.
    return (ProfileItemAddressBinding)bind(component, view, R.layout.profile_item_address);
  }
}
