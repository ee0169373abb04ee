/*
 * Gives typed access to the check-in form layout's toolbar, leave text and web view through the
 * AndroidX data binding base class. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the R.layout.fragment_checkin_form
 * id, so the binding subclass that the data binding library picks for that layout receives the
 * view references. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

/**
 * Abstract so a subclass constructor supplies the views; the three view fields are final and set
 * once in the constructor.
 */
public abstract class FragmentCheckinFormBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final WebView wvCheckin;

  protected FragmentCheckinFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvLeave, WebView wvCheckin) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvLeave = tvLeave;
    this.wvCheckin = wvCheckin;
  }

  @NonNull
  public static FragmentCheckinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding mapped to it, attaching the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCheckinFormBinding>inflateInternal(inflater, R.layout.fragment_checkin_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the returned view has no parent, and the caller must add it to a container.
    return ViewDataBinding.<FragmentCheckinFormBinding>inflateInternal(inflater, R.layout.fragment_checkin_form, null, false, component);
  }

  /**
   * Unlike inflate, bind wraps a view that is already inflated, and that view must come from
   * fragment_checkin_form.
   */
  public static FragmentCheckinFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCheckinFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class the base bind builds.
    return (FragmentCheckinFormBinding)bind(component, view, R.layout.fragment_checkin_form);
  }
}
