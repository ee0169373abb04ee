/*
 * Declares the typed binding for the item_contact_list layout. It holds three text views and an
 * options image as final fields, three bindable strings for position, primary contact and
 * secondary contact with getters, and abstract setters that a subclass implements. Static inflate
 * overloads go through inflateInternal with R.layout.item_contact_list and can attach to a parent.
 * The bind overloads wrap a view that is already inflated from that layout. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactOptions;

  @NonNull
  public final TextView tvContactPrimary;

  @NonNull
  public final TextView tvContactSecondary;

  @NonNull
  public final TextView tvCounter;

  /**
   * Kept as a String, so the caller supplies the position already formatted; the implementation in
   * this package writes it unchanged into tvCounter.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected String mContactPrimary;

  @Bindable
  protected String mContactSecondary;

  /**
   * _localFieldCount sizes the observable field tracking in ViewDataBinding; the implementation in
   * this package passes 0.
   */
  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactOptions, TextView tvContactPrimary, TextView tvContactSecondary,
      TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactOptions = ivContactOptions;
    this.tvContactPrimary = tvContactPrimary;
    this.tvContactSecondary = tvContactSecondary;
    this.tvCounter = tvCounter;
  }

  /**
   * Abstract so that only the concrete binding marks the matching dirty bit. The getter returns
   * the stored value even before the views are updated.
   */
  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setContactPrimary(@Nullable String contactPrimary);

  @Nullable
  public String getContactPrimary() {
    return mContactPrimary;
  }

  public abstract void setContactSecondary(@Nullable String contactSecondary);

  @Nullable
  public String getContactSecondary() {
    return mContactSecondary;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets it supply layout params, and attachToRoot decides whether the view is
    // added to it.
    return inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  /**
   * Uses an existing view tree; nothing is inflated.
   */
  public static ItemContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
