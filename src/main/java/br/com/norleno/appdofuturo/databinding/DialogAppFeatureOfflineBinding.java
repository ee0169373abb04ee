/*
 * Holds typed references to the close image and the two text views of the
 * dialog_app_feature_offline layout. It also offers static ways to get an instance: the inflate
 * overloads create the view tree from that layout resource, and bind wraps a view tree that
 * already exists. The overloads without a component argument pass the default component from
 * DataBindingUtil and then delegate, so every path reaches inflateInternal or the base bind. There
 * are no bindable variables.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding for dialog_app_feature_offline, written from DialogUtils.showDialogFeatureOffline.
 */
@SuppressWarnings("unchecked")
public abstract class DialogAppFeatureOfflineBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView dialogClose;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSite;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWhatsApp;

  /**
   * _localFieldCount is the number of observed fields passed to the base class. The subclass
   * supplies the views taken from its slot array.
   */
  protected DialogAppFeatureOfflineBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView dialogClose,
      android.widget.TextView tvSite,
      android.widget.TextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.tvSite = tvSite;
    this.tvWhatsApp = tvWhatsApp;
  }

  @androidx.annotation.NonNull
  public static DialogAppFeatureOfflineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogAppFeatureOfflineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The root parent supplies layout params. The inflated view is added to it only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<DialogAppFeatureOfflineBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.dialog_app_feature_offline, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogAppFeatureOfflineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogAppFeatureOfflineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and no attaching, the caller must add binding.getRoot() to a parent
    // itself.
    return androidx.databinding.ViewDataBinding.<DialogAppFeatureOfflineBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.dialog_app_feature_offline, null, false, component);
  }

  public static DialogAppFeatureOfflineBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppFeatureOfflineBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Binds to the given view with this layout's resource id and casts the result to this type.
    return (DialogAppFeatureOfflineBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.dialog_app_feature_offline);
  }
}
