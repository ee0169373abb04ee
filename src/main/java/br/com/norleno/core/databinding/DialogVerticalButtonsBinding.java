/*
 * Exposes the seven views of the dialog_vertical_buttons layout as final fields, among them
 * buttonFirst, buttonSecond and btClose, and builds instances by inflating that layout or by
 * binding to an existing view from it. Short overloads pass DataBindingUtil's default component on
 * to the deprecated overloads, which hand R.layout.dialog_vertical_buttons to inflateInternal or
 * bind.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.core.R;

@SuppressWarnings("unchecked")
public abstract class DialogVerticalButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final AppCompatImageButton btClose;

  /**
   * buttonFirst is an AppCompatButton while buttonSecond below is an AppCompatTextView, so only
   * buttonFirst can be treated as a Button despite the paired names.
   */
  @NonNull
  public final AppCompatButton buttonFirst;

  @NonNull
  public final AppCompatTextView buttonSecond;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogVerticalButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertDialogParent, AppCompatImageButton btClose,
      AppCompatButton buttonFirst, AppCompatTextView buttonSecond, ImageView dialogIcon,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogParent = alertDialogParent;
    this.btClose = btClose;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.dialogIcon = dialogIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component reaches inflateInternal unchanged along with the layout ID; root and
    // attachToRoot follow LayoutInflater's rules for parent and attachment.
    return ViewDataBinding.<DialogVerticalButtonsBinding>inflateInternal(inflater, R.layout.dialog_vertical_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachment is off, so the caller is responsible for adding the
    // returned root view to a hierarchy.
    return ViewDataBinding.<DialogVerticalButtonsBinding>inflateInternal(inflater, R.layout.dialog_vertical_buttons, null, false, component);
  }

  @NonNull
  public static DialogVerticalButtonsBinding bind(@NonNull View view) {
    // This only attaches to a view that already exists; it does not inflate
    // dialog_vertical_buttons itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerticalButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_vertical_buttons.
    return (DialogVerticalButtonsBinding)bind(component, view, R.layout.dialog_vertical_buttons);
  }
}
