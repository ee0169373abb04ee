/*
 * Declares the data-binding contract for an address list item: three bindable String values
 * (primary address, secondary address, position) plus references to four child views. The setters
 * are abstract and are implemented by ItemAddressListBindingImpl, which records each change and
 * requests a rebind. The getters only return the stored fields. The static inflate and bind
 * methods route through ViewDataBinding with the item_address_list layout, using the default
 * binding component unless a component is given.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressOptions;

  @NonNull
  public final TextView tvAddressPrimary;

  @NonNull
  public final TextView tvAddressSecondary;

  @NonNull
  public final TextView tvCounter;

  /**
   * These fields change the views only through the subclass setters. Writing a field directly sets
   * no dirty bit and triggers no rebind.
   */
  @Bindable
  protected String mAddressSecondary;

  @Bindable
  protected String mPosition;

  @Bindable
  protected String mAddressPrimary;

  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressOptions, TextView tvAddressPrimary, TextView tvAddressSecondary,
      TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressOptions = ivAddressOptions;
    this.tvAddressPrimary = tvAddressPrimary;
    this.tvAddressSecondary = tvAddressSecondary;
    this.tvCounter = tvCounter;
  }

  /**
   * Implementations must store the value and push it to the view; the matching getter below only
   * reads the field back.
   */
  public abstract void setAddressSecondary(@Nullable String AddressSecondary);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable String Position);

  @Nullable
  public String getAddressPrimary() {
    return mAddressPrimary;
  }

  public abstract void setAddressPrimary(@Nullable String AddressPrimary);

  @Nullable
  public String getAddressSecondary() {
    return mAddressSecondary;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated item is added to root.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_address_list, using the default binding
   * component.
   */
  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout is an
    // ItemAddressListBinding.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
