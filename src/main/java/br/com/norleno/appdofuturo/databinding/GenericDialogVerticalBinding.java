/*
 * Gives typed access through data binding to the eight views of generic_dialog_vertical: a parent
 * ConstraintLayout, three TelvetraButtons, close and icon ImageViews, and title and description
 * text views. This abstract class declares the view fields plus the inflate and bind entry points.
 * Each entry point passes the generic_dialog_vertical id to ViewDataBinding, which supplies the
 * concrete instance. No bindable variables are declared, so callers configure the views directly.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public abstract class GenericDialogVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final TelvetraButton buttonFirst;

  @NonNull
  public final TelvetraButton buttonSecond;

  @NonNull
  public final TelvetraButton buttonThird;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views that are already resolved and passes _localFieldCount through to
   * ViewDataBinding unchanged.
   */
  protected GenericDialogVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertDialogParent, TelvetraButton buttonFirst,
      TelvetraButton buttonSecond, TelvetraButton buttonThird, ImageView closeButton,
      ImageView dialogIcon, TextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogParent = alertDialogParent;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.closeButton = closeButton;
    this.dialogIcon = dialogIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GenericDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured as given, so with true the dialog layout is added to root.
    return ViewDataBinding.<GenericDialogVerticalBinding>inflateInternal(inflater, R.layout.generic_dialog_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static GenericDialogVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<GenericDialogVerticalBinding>inflateInternal(inflater, R.layout.generic_dialog_vertical, null, false, component);
  }

  public static GenericDialogVerticalBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericDialogVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type using the generic_dialog_vertical
    // layout id.
    return (GenericDialogVerticalBinding)bind(component, view, R.layout.generic_dialog_vertical);
  }
}
