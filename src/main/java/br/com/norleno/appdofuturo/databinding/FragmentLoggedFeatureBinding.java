/*
 * Declares the binding type for the fragment_logged_feature layout: seven view references and one
 * bindable string, featureName, whose setter a concrete subclass must implement. The static
 * inflate and bind overloads all go through ViewDataBinding's shared helpers with the
 * fragment_logged_feature layout ID. The overloads without a component argument pass
 * DataBindingUtil's default component, and the overloads taking a component are marked deprecated.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentLoggedFeatureBinding extends ViewDataBinding {
  @NonNull
  public final FetchListNotificationUnloggedBinding fetchListNotificationUnlogged;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llContentLayout;

  @NonNull
  public final LinearLayoutCompat llcActionContinue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @Bindable
  protected String mFeatureName;

  protected FragmentLoggedFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FetchListNotificationUnloggedBinding fetchListNotificationUnlogged, ImageView ivHelp,
      ImageView ivImage, LinearLayoutCompat llContentLayout, LinearLayoutCompat llcActionContinue,
      Toolbar toolbar, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetchListNotificationUnlogged = fetchListNotificationUnlogged;
    this.ivHelp = ivHelp;
    this.ivImage = ivImage;
    this.llContentLayout = llContentLayout;
    this.llcActionContinue = llcActionContinue;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
  }

  /**
   * Left abstract because storing the value and scheduling the rebind is done by the concrete
   * subclass.
   */
  public abstract void setFeatureName(@Nullable String featureName);

  @Nullable
  public String getFeatureName() {
    return mFeatureName;
  }

  @NonNull
  public static FragmentLoggedFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoggedFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentLoggedFeatureBinding>inflateInternal(inflater, R.layout.fragment_logged_feature, null, false, component);
  }

  @NonNull
  public static FragmentLoggedFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as above, but this overload can attach the root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoggedFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoggedFeatureBinding>inflateInternal(inflater, R.layout.fragment_logged_feature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoggedFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoggedFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call works from the layout ID, so view must be the root of a
    // fragment_logged_feature layout for the cast to succeed.
    return (FragmentLoggedFeatureBinding)bind(component, view, R.layout.fragment_logged_feature);
  }
}
