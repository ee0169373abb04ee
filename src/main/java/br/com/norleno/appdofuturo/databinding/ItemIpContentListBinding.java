/*
 * Holds the two text views and two bindable strings for the item_ip_content_list layout, with
 * static factories that inflate or bind that layout through the data binding library. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * result is the subclass that implements the abstract setters. The getters only return the last
 * stored strings.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class ItemIpContentListBinding extends ViewDataBinding {
  public final TextView tvDescription;

  public final TextView tvPosition;

  /**
   * Both strings are null until the subclass setters assign them.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected String mDescription;

  /**
   * Both text views arrive already located by the subclass constructor and are never reassigned.
   */
  protected ItemIpContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvPosition = tvPosition;
  }

  public abstract void setPosition(@Nullable String Position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemIpContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIpContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIpContentListBinding>inflateInternal(inflater, R.layout.item_ip_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIpContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIpContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<ItemIpContentListBinding>inflateInternal(inflater, R.layout.item_ip_content_list, null, false, component);
  }

  public static ItemIpContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIpContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_ip_content_list for the cast to hold.
    return (ItemIpContentListBinding)bind(component, view, R.layout.item_ip_content_list);
  }
}
