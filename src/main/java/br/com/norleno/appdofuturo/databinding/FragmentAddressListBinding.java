/*
 * Declares the typed view holder for the address-list layout: five final view references filled
 * once by the constructor, plus static factories that either inflate the layout or attach to an
 * existing view. Every factory ends in a ViewDataBinding helper given fragment_address_list, so
 * the data-binding runtime builds the concrete subclass.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCityAddress;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final NestedScrollView scrollParentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is how many observable fields
   * the base class must watch.
   */
  protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCityAddress, RecyclerView rvAddressList, NestedScrollView scrollParentView,
      Toolbar toolbar, TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCityAddress = ivCityAddress;
    this.rvAddressList = rvAddressList;
    this.scrollParentView = scrollParentView;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and delegates to the deprecated four-argument overload, which
    // does the work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a view tree not attached anywhere.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the given view.
    return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}
