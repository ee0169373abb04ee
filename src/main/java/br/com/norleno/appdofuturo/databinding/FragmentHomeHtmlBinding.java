/*
 * Declares the data-binding base for the fragment_home_html layout. It holds the scroll container,
 * toolbar and WebView, plus a bindable title string. The concrete subclass implements setHmtlTitle
 * and the rebinding. The static inflate and bind overloads all go through the data binding
 * library, using either the default component or one the caller gives, and cast the result to this
 * type.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentHomeHtmlBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollParentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvContent;

  /**
   * Read back by getHmtlTitle. It is written only through setHmtlTitle in the subclass, so setting
   * it also marks the binding for a refresh.
   */
  @Bindable
  protected String mHmtlTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0.
   */
  protected FragmentHomeHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollParentView, Toolbar toolbar, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollParentView = scrollParentView;
    this.toolbar = toolbar;
    this.wvContent = wvContent;
  }

  public abstract void setHmtlTitle(@Nullable String HmtlTitle);

  @Nullable
  public String getHmtlTitle() {
    return mHmtlTitle;
  }

  @NonNull
  public static FragmentHomeHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to produce for
    // it.
    return ViewDataBinding.<FragmentHomeHtmlBinding>inflateInternal(inflater, R.layout.fragment_home_html, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent: the root is neither attached nor given
    // parent layout parameters.
    return ViewDataBinding.<FragmentHomeHtmlBinding>inflateInternal(inflater, R.layout.fragment_home_html, null, false, component);
  }

  @NonNull
  public static FragmentHomeHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_home_html layout. A root from another layout
    // does not yield this type.
    return (FragmentHomeHtmlBinding)bind(component, view, R.layout.fragment_home_html);
  }
}
