/*
 * Gives typed access to the four views of fetch_list_notification_unlogged. The layout binds no
 * variables, so there are no setters or getters, only final view fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fetch_list_notification_unlogged. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public abstract class FetchListNotificationUnloggedBinding extends ViewDataBinding {

  /**
   * A TelvetraButton, so bind() fails if the layout's view with this id is a different type.
   */
  @NonNull
  public final TelvetraButton btnAction;

  @NonNull
  public final LinearLayout fetchListNotificationUnlogged;

  /**
   * Shares its field name and id with the image in the error layout binding, but refers to this
   * layout's own view.
   */
  @NonNull
  public final ImageView ivSearchNotificationError;

  /**
   * The only text view; nothing here sets its text, so it shows what the layout defines until a
   * caller changes it.
   */
  @NonNull
  public final TextView tvSearchNotificationError;

  /**
   * Subclasses pass the views they located in the inflated layout; the fields are final and stay
   * fixed for the binding's lifetime.
   */
  protected FetchListNotificationUnloggedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TelvetraButton btnAction, LinearLayout fetchListNotificationUnlogged,
      ImageView ivSearchNotificationError, TextView tvSearchNotificationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.fetchListNotificationUnlogged = fetchListNotificationUnlogged;
    this.ivSearchNotificationError = ivSearchNotificationError;
    this.tvSearchNotificationError = tvSearchNotificationError;
  }

  @NonNull
  public static FetchListNotificationUnloggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNotificationUnloggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FetchListNotificationUnloggedBinding>inflateInternal(inflater, R.layout.fetch_list_notification_unlogged, root, attachToRoot, component);
  }

  @NonNull
  public static FetchListNotificationUnloggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNotificationUnloggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add binding.getRoot() to its
    // hierarchy.
    return ViewDataBinding.<FetchListNotificationUnloggedBinding>inflateInternal(inflater, R.layout.fetch_list_notification_unlogged, null, false, component);
  }

  @NonNull
  public static FetchListNotificationUnloggedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNotificationUnloggedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fetch_list_notification_unlogged
    // layout.
    return (FetchListNotificationUnloggedBinding)bind(component, view, R.layout.fetch_list_notification_unlogged);
  }
}
