/*
 * Holds typed references to the title, toolbar and chatbot WebView of the open-chat layout, and
 * offers static factories that inflate or bind that layout. Every overload ends up in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_open_chat. The shorter overloads
 * pass DataBindingUtil's default component.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentOpenChatBinding extends ViewDataBinding {
  public final TextView title;

  public final Toolbar toolbar;

  public final WebView webViewChatbot;

  /**
   * Each view reference is final and set only here, so it holds for the binding's lifetime.
   */
  protected FragmentOpenChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Toolbar toolbar, WebView webViewChatbot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toolbar = toolbar;
    this.webViewChatbot = webViewChatbot;
  }

  public static FragmentOpenChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentOpenChatBinding>inflateInternal(inflater, R.layout.fragment_open_chat, root, attachToRoot, component);
  }

  public static FragmentOpenChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenChatBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentOpenChatBinding>inflateInternal(inflater, R.layout.fragment_open_chat, null, false, component);
  }

  public static FragmentOpenChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenChatBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from fragment_open_chat.
    return (FragmentOpenChatBinding)bind(component, view, R.layout.fragment_open_chat);
  }
}
