/*
 * Gives typed access to the activity_lgpd layout through the data binding library. All six static
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_lgpd. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose how the view tree is created and
 * attached.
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

public abstract class ActivityLgpdBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ActivityLgpdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLgpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the binding's root is the
    // inflated view itself.
    return (ActivityLgpdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lgpd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLgpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return (ActivityLgpdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lgpd, null, false, component);
  }

  public static ActivityLgpdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLgpdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_lgpd view; the cast relies on the library returning this
    // binding type for that layout id.
    return (ActivityLgpdBinding)bind(component, view, R.layout.activity_lgpd);
  }
}
