/*
 * Declares the typed view holder for the address-options layout: three bindable address strings,
 * ten final view references set once by the constructor, and static factories that inflate or
 * attach. The setters are abstract so the generated subclass can mark dirty bits and rebind, while
 * the getters here only return the stored strings. Each factory ends in a ViewDataBinding helper
 * given fragment_address_options.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentAddressOptionsBinding extends ViewDataBinding {
  @Bindable
  protected String mAddressPrimary;

  @Bindable
  protected String mAddressSecondary;

  @Bindable
  protected String mAddressTertiary;

  @NonNull
  public final ConstraintLayout clDeleteAddress;

  @NonNull
  public final ConstraintLayout clEditAddress;

  @NonNull
  public final ImageView ivCityAddress;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayoutCompat llcAddressDetails;

  @NonNull
  public final TextView tvAddressPrimary;

  @NonNull
  public final TextView tvAddressSecondary;

  @NonNull
  public final TextView tvAddressTertiary;

  @NonNull
  public final TextView tvDelete;

  /**
   * Views come pre-resolved from the subclass in this fixed parameter order; swapping two
   * same-typed arguments would silently bind the wrong views.
   */
  protected FragmentAddressOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeleteAddress, ConstraintLayout clEditAddress,
      ImageView ivCityAddress, ImageView ivDelete, ImageView ivEdit,
      LinearLayoutCompat llcAddressDetails, TextView tvAddressPrimary, TextView tvAddressSecondary,
      TextView tvAddressTertiary, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteAddress = clDeleteAddress;
    this.clEditAddress = clEditAddress;
    this.ivCityAddress = ivCityAddress;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.llcAddressDetails = llcAddressDetails;
    this.tvAddressPrimary = tvAddressPrimary;
    this.tvAddressSecondary = tvAddressSecondary;
    this.tvAddressTertiary = tvAddressTertiary;
    this.tvDelete = tvDelete;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so the text view
   * updates on the next binding pass, not at once.
   */
  public abstract void setAddressPrimary(@Nullable String AddressPrimary);

  @Nullable
  public String getAddressPrimary() {
    return mAddressPrimary;
  }

  public abstract void setAddressSecondary(@Nullable String AddressSecondary);

  @Nullable
  public String getAddressSecondary() {
    return mAddressSecondary;
  }

  public abstract void setAddressTertiary(@Nullable String AddressTertiary);

  @Nullable
  public String getAddressTertiary() {
    return mAddressTertiary;
  }

  @NonNull
  public static FragmentAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressOptionsBinding>inflateInternal(inflater, R.layout.fragment_address_options, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddressOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields an unattached view tree.
    return ViewDataBinding.<FragmentAddressOptionsBinding>inflateInternal(inflater, R.layout.fragment_address_options, null, false, component);
  }

  @NonNull
  public static FragmentAddressOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the view.
    return (FragmentAddressOptionsBinding)bind(component, view, R.layout.fragment_address_options);
  }
}
