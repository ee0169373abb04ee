/*
 * Gives typed, final references to the four views of the activity_force_update layout, on top of
 * ViewDataBinding. An instance comes either from inflating that layout with an inflate overload or
 * from wrapping an already inflated view with bind. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads that take
 * one, so each path ends in a ViewDataBinding call that is keyed by
 * R.layout.activity_force_update.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TelvetraButton btUpdate;

  @NonNull
  public final ImageView ivForceUpdate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view reference is assigned once here and stays fixed, so callers always reach the views
   * of the root passed to the superclass.
   */
  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelvetraButton btUpdate, ImageView ivForceUpdate, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.ivForceUpdate = ivForceUpdate;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, which keeps existing callers
    // free of the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is what ties this binding to activity_force_update; with
    // attachToRoot false, root is not the parent of the returned root view.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root view is detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_force_update, because the layout id
    // selects which binding the base bind builds.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
