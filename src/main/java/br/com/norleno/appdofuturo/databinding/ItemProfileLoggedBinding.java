/*
 * Declares the binding for the logged-in profile item layout. It holds a divider, an expandable
 * edit button and a radio button, plus a bindable name string whose setter a subclass provides.
 * The static inflate and bind methods hand the item_profile_logged layout id to ViewDataBinding,
 * using the default binding component when none is passed.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.components.fleurybutton.ExpandableButtonView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemProfileLoggedBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableButtonView ivEditProfile;

  @NonNull
  public final MaterialRadioButton rbName;

  /**
   * Subclasses read this when binding. It is protected so their setName implementation can assign
   * it.
   */
  @Bindable
  protected String mName;

  protected ItemProfileLoggedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ExpandableButtonView ivEditProfile, MaterialRadioButton rbName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivEditProfile = ivEditProfile;
    this.rbName = rbName;
  }

  /**
   * Implementations are expected to store the name and mark the binding dirty.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemProfileLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLoggedBinding>inflateInternal(inflater, R.layout.item_profile_logged, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item is created detached, and its XML layout attributes
    // are not applied as layout parameters.
    return ViewDataBinding.<ItemProfileLoggedBinding>inflateInternal(inflater, R.layout.item_profile_logged, null, false, component);
  }

  @NonNull
  public static ItemProfileLoggedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileLoggedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_profile_logged, because that layout
    // id selects the binding class.
    return (ItemProfileLoggedBinding)bind(component, view, R.layout.item_profile_logged);
  }
}
