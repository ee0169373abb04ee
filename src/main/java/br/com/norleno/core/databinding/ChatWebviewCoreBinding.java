/*
 * Abstract data-binding base for the chat_webview_core layout. It exposes a nested loading
 * binding, a title, a toolbar and a web view as final fields that the constructor sets once. Every
 * static inflate and bind overload routes through ViewDataBinding with R.layout.chat_webview_core.
 * DataBinderMapperImpl creates the concrete subclass after its tag check.
 */
package br.com.norleno.core.databinding;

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

import br.com.norleno.core.R;

public abstract class ChatWebviewCoreBinding extends ViewDataBinding {
  @NonNull
  public final CoreProgressLoadingBinding layoutLoading;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewChatbot;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four view references are assigned
   * only here and cannot change afterwards.
   */
  protected ChatWebviewCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CoreProgressLoadingBinding layoutLoading, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull WebView webViewChatbot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.title = title;
    this.toolbar = toolbar;
    this.webViewChatbot = webViewChatbot;
  }

  @NonNull
  public static ChatWebviewCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil.getDefaultComponent(). This one
    // attaches the result to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatWebviewCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatWebviewCoreBinding>inflateInternal(inflater, R.layout.chat_webview_core, root, attachToRoot, component);
  }

  @NonNull
  public static ChatWebviewCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatWebviewCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ChatWebviewCoreBinding>inflateInternal(inflater, R.layout.chat_webview_core, null, false, component);
  }

  @NonNull
  public static ChatWebviewCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatWebviewCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout id. When resolved through DataBinderMapperImpl, a view whose tag
    // is not "layout/chat_webview_core_0" raises IllegalArgumentException, and a tagged view
    // yields ChatWebviewCoreBindingImpl, which satisfies the cast.
    return (ChatWebviewCoreBinding)bind(component, view, R.layout.chat_webview_core);
  }
}
