/*
 * Gives typed access to the activity_terms layout through the data binding library. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.activity_terms, and the bind
 * overloads call ViewDataBinding.bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so the default and explicit-component paths produce the
 * same kind of binding.
 */
package br.com.norleno.lgpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.lgpd.R;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  /**
   * Passes the local field count to ViewDataBinding, which sizes its per-field observer tracking
   * from it.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps root as a source of layout parameters only; the returned binding
    // wraps the inflated view, not root.
    return (ActivityTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so no container layout parameters are applied to the
    // root.
    return (ActivityTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_terms; the cast assumes the library
    // maps that layout id to this binding type.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
