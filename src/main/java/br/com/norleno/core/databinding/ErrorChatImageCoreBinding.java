/*
 * Exposes four views of the error_chat_image_core layout as final fields of an abstract
 * data-binding class: two TelvetraButton controls, an image and a body text. Static factories
 * either inflate the layout or bind an existing view. The factories without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated variants, which give
 * R.layout.error_chat_image_core to inflateInternal or bind.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.core.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

@SuppressWarnings("unchecked")
public abstract class ErrorChatImageCoreBinding extends ViewDataBinding {
  @NonNull
  public final TelvetraButton btSendImage;

  @NonNull
  public final TelvetraButton btnBack;

  @NonNull
  public final AppCompatImageView ivDialog;

  @NonNull
  public final TextView tvBodyMessage;

  /**
   * Stores the four views as given, with no null check. Both buttons are TelvetraButton instances.
   */
  protected ErrorChatImageCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelvetraButton btSendImage, TelvetraButton btnBack, AppCompatImageView ivDialog,
      TextView tvBodyMessage) {
    // Java requires this call first, so ViewDataBinding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendImage = btSendImage;
    this.btnBack = btnBack;
    this.ivDialog = ivDialog;
    this.tvBodyMessage = tvBodyMessage;
  }

  @NonNull
  public static ErrorChatImageCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorChatImageCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding typed by the explicit type
    // argument; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ErrorChatImageCoreBinding>inflateInternal(inflater, R.layout.error_chat_image_core, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorChatImageCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorChatImageCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the returned root detached until the caller adds it.
    return ViewDataBinding.<ErrorChatImageCoreBinding>inflateInternal(inflater, R.layout.error_chat_image_core, null, false, component);
  }

  @NonNull
  public static ErrorChatImageCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorChatImageCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ErrorChatImageCoreBinding, so view must come from
    // error_chat_image_core.
    return (ErrorChatImageCoreBinding)bind(component, view, R.layout.error_chat_image_core);
  }
}
