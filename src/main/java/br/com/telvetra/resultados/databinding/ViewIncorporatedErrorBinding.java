/*
 * Abstract data-binding holder for the view_incorporated_error layout, exposing five of its child
 * views. Each static factory routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The overloads without a component fill in DataBindingUtil's default
 * component. The concrete binding subclass supplies the child views and the rebind logic through
 * the protected constructor.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public abstract class ViewIncorporatedErrorBinding extends ViewDataBinding {
  @NonNull
  public final TelvetraButton btActionView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerAnimation;

  @NonNull
  public final ImageView ivServerError;

  @NonNull
  public final TextView tvTitle;

  protected ViewIncorporatedErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelvetraButton btActionView, ConstraintLayout container, ConstraintLayout containerAnimation,
      ImageView ivServerError, TextView tvTitle) {
    // The base class receives the component, root and local field count. The five view references
    // are stored here once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionView = btActionView;
    this.container = container;
    this.containerAnimation = containerAnimation;
    this.ivServerError = ivServerError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewIncorporatedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads only add the default component. Every inflate path ends in
    // inflateInternal with the same layout id, so behaviour differs only by parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncorporatedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIncorporatedErrorBinding>inflateInternal(inflater, R.layout.view_incorporated_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncorporatedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncorporatedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the view comes back detached and the caller
    // decides where to add it.
    return ViewDataBinding.<ViewIncorporatedErrorBinding>inflateInternal(inflater, R.layout.view_incorporated_error, null, false, component);
  }

  public static ViewIncorporatedErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncorporatedErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works with the generic binding type, so the result is cast here. The view
    // passed in must come from view_incorporated_error for the cast to hold.
    return (ViewIncorporatedErrorBinding)bind(component, view, R.layout.view_incorporated_error);
  }
}
