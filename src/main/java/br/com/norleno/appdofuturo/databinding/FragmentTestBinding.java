/*
 * Exposes the fragment_test layout as a data-binding object that holds one TextView and a nullable
 * Integer sum. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the fragment_test layout id, and the returned concrete subclass resolves the views and
 * implements setSum. Callers pass the sum to setSum, and the subclass writes it into tvSum on its
 * next rebind.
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

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSum;

  /**
   * Last value handed to setSum; it stays null until setSum is first called, and getSum returns it
   * unchanged.
   */
  @Bindable
  protected Integer mSum;

  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSum = tvSum;
  }

  public abstract void setSum(@Nullable Integer Sum);

  @Nullable
  public Integer getSum() {
    return mSum;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so with true the inflated layout is added to root.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
