/*
 * Abstract data binding for the notification permission prompt. It holds the two buttons, the
 * image card, the shadow, and the title and body texts of fragment_notification_permission, plus a
 * bindable, nullable Boolean isLastTry. Static inflate and bind factories go through
 * ViewDataBinding with this layout id. A subclass implements setIsLastTry and applies the value to
 * the views.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding base for fragment_notification_permission (its Impl is checked in): isLastTry picks the btDisable label.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentNotificationPermissionBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.Button btAgree;

  @androidx.annotation.NonNull
  public final android.widget.Button btDisable;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cvImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivShadow;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPushBody;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPushTitle;

  /**
   * A boxed Boolean, so it has three states: true, false, and null until it is first set.
   * getIsLastTry returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean mIsLastTry;

  /**
   * Receives the views the subclass has already resolved, in parameter order, and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected FragmentNotificationPermissionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.Button btAgree,
      android.widget.Button btDisable,
      androidx.cardview.widget.CardView cvImage,
      android.widget.ImageView ivShadow,
      android.widget.TextView tvPushBody,
      android.widget.TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btDisable = btDisable;
    this.cvImage = cvImage;
    this.ivShadow = ivShadow;
    this.tvPushBody = tvPushBody;
    this.tvPushTitle = tvPushTitle;
  }

  /**
   * Implementations store the value in mIsLastTry and schedule a rebind. Null is accepted.
   */
  public abstract void setIsLastTry(@androidx.annotation.Nullable java.lang.Boolean isLastTry);

  @androidx.annotation.Nullable
  public java.lang.Boolean getIsLastTry() {
    return mIsLastTry;
  }

  @androidx.annotation.NonNull
  public static FragmentNotificationPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentNotificationPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<FragmentNotificationPermissionBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.fragment_notification_permission, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentNotificationPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentNotificationPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return androidx.databinding.ViewDataBinding.<FragmentNotificationPermissionBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.fragment_notification_permission, null, false, component);
  }

  public static FragmentNotificationPermissionBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // For a view that was already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationPermissionBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // The layout id lets the base bind choose the binding class, and the cast assumes it matches
    // this type.
    return (FragmentNotificationPermissionBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.fragment_notification_permission);
  }
}
