/*
 * Declares the data-binding holder for the dialog_alert_result layout: typed references to its
 * views plus three bindable string variables for message, title and button text. The setters are
 * abstract, so a subclass decides how a new value reaches the views. The getters just return the
 * last value stored in the protected fields. Every inflate and bind overload funnels into the
 * deprecated variants that take a component, passing DataBindingUtil's default component when none
 * is given.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

public abstract class DialogAlertResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertButtons;

  @NonNull
  public final ImageView alertDialogIcon;

  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivIndicateArrow;

  /**
   * Backing field returned by getAlertMessage. Nothing in this class writes it, so it stays null
   * until subclass code stores a value.
   */
  @Bindable
  protected String mAlertMessage;

  @Bindable
  protected String mAlertTitle;

  @Bindable
  protected String mButtonText;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments are stored exactly as given.
   */
  protected DialogAlertResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertButtons, ImageView alertDialogIcon,
      ConstraintLayout alertDialogParent, ImageView btnClose, AppCompatButton btnOk,
      TextView dialogMessage, TextView dialogTitle, ImageView ivIndicateArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButtons = alertButtons;
    this.alertDialogIcon = alertDialogIcon;
    this.alertDialogParent = alertDialogParent;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.ivIndicateArrow = ivIndicateArrow;
  }

  public abstract void setAlertMessage(@Nullable String alertMessage);

  @Nullable
  public String getAlertMessage() {
    return mAlertMessage;
  }

  public abstract void setAlertTitle(@Nullable String alertTitle);

  @Nullable
  public String getAlertTitle() {
    return mAlertTitle;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static DialogAlertResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_alert_result and binds the result with the given
    // component, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogAlertResultBinding>inflateInternal(inflater, R.layout.dialog_alert_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAlertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attach false, so the returned root has no
    // parent-derived layout params.
    return ViewDataBinding.<DialogAlertResultBinding>inflateInternal(inflater, R.layout.dialog_alert_result, null, false, component);
  }

  @NonNull
  public static DialogAlertResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id, and the result is cast to this
    // binding type.
    return (DialogAlertResultBinding)bind(component, view, R.layout.dialog_alert_result);
  }
}
