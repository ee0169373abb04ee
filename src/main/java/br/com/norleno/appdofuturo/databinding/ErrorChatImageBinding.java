/*
 * Exposes the two buttons of the error_chat_image layout as typed fields and offers static
 * factories for the binding. The inflate overloads create the view tree from that layout resource,
 * and bind wraps an existing tree. The overloads without a component fill in DataBindingUtil's
 * default component and delegate, so each path ends in inflateInternal or the base bind. It has no
 * bindable variables.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding for error_chat_image, written from OpenChatFragment.showErrorImage.
 */
@SuppressWarnings("unchecked")
public abstract class ErrorChatImageBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.Button btSendImage;

  @androidx.annotation.NonNull
  public final android.widget.Button btnBack;

  protected ErrorChatImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.Button btSendImage,
      android.widget.Button btnBack) {
    // _localFieldCount is passed through for the base class's observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendImage = btSendImage;
    this.btnBack = btnBack;
  }

  @androidx.annotation.NonNull
  public static ErrorChatImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ErrorChatImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ErrorChatImageBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.error_chat_image, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ErrorChatImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ErrorChatImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return androidx.databinding.ViewDataBinding.<ErrorChatImageBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.error_chat_image, null, false, component);
  }

  public static ErrorChatImageBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorChatImageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Binds to the given view with the error_chat_image resource id and casts the result to this
    // type.
    return (ErrorChatImageBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.error_chat_image);
  }
}
