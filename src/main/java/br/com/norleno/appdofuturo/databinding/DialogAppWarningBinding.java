/*
 * Exposes typed references to the dismiss button, icon, message and title views of the
 * dialog_app_warning layout. It also holds one bindable Boolean, mHasIcon, that a subclass turns
 * into the icon's visibility. The inflate overloads create views from the layout resource, and
 * bind attaches to an existing tree. Overloads without a component use DataBindingUtil's default
 * component and then delegate.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding for dialog_app_warning, written from DialogUtils.showWarningDialog; hasIcon shows the icon.
 */
@SuppressWarnings("unchecked")
public abstract class DialogAppWarningBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.Button btnDismiss;

  @androidx.annotation.NonNull
  public final android.widget.ImageView warningDialogIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView warningDialogMessage;

  @androidx.annotation.NonNull
  public final android.widget.TextView warningDialogTitle;

  /**
   * A nullable bindable value. It is written by the subclass's setHasIcon and read back through
   * getHasIcon.
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean mHasIcon;

  protected DialogAppWarningBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.Button btnDismiss,
      android.widget.ImageView warningDialogIcon,
      android.widget.TextView warningDialogMessage,
      android.widget.TextView warningDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.warningDialogIcon = warningDialogIcon;
    this.warningDialogMessage = warningDialogMessage;
    this.warningDialogTitle = warningDialogTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind so the icon view reflects it.
   */
  public abstract void setHasIcon(@androidx.annotation.Nullable java.lang.Boolean hasIcon);

  @androidx.annotation.Nullable
  public java.lang.Boolean getHasIcon() {
    return mHasIcon;
  }

  @androidx.annotation.NonNull
  public static DialogAppWarningBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogAppWarningBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The view is added to root only when attachToRoot is true. Otherwise root only provides
    // layout params.
    return androidx.databinding.ViewDataBinding.<DialogAppWarningBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.dialog_app_warning, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogAppWarningBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogAppWarningBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return androidx.databinding.ViewDataBinding.<DialogAppWarningBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.dialog_app_warning, null, false, component);
  }

  public static DialogAppWarningBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppWarningBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Binds to the given view with the dialog_app_warning resource id and casts the result to this
    // type.
    return (DialogAppWarningBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.dialog_app_warning);
  }
}
