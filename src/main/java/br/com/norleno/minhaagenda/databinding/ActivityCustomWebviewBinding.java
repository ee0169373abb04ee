/*
 * Abstract binding for the custom webview layout. It holds the layout's toolbar and WebView and
 * offers static factories that all end in ViewDataBinding: they either inflate
 * R.layout.activity_custom_webview through inflateInternal or bind a view inflated from that
 * layout. The overloads without a component argument use DataBindingUtil's default component.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class ActivityCustomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes in views it has already read out of its bindings array.
   */
  protected ActivityCustomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a root given, the inflated view is added to that root.
    return ViewDataBinding.<ActivityCustomWebviewBinding>inflateInternal(inflater, R.layout.activity_custom_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<ActivityCustomWebviewBinding>inflateInternal(inflater, R.layout.activity_custom_webview, null, false, component);
  }

  @NonNull
  public static ActivityCustomWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_custom_webview.
    return (ActivityCustomWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_custom_webview);
  }
}
