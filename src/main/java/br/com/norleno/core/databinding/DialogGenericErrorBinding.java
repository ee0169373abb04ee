/*
 * View-binding wrapper for the dialog_generic_error layout, a ConstraintLayout root with a close
 * icon, an icon, a title, a message and a dismiss button. inflate inflates without attaching, adds
 * the view to parent when asked, and then passes it to bind. bind takes the root as
 * alertDialogParent, then finds the five children by id in a fixed order. The first one that is
 * absent stops the lookups, and a NullPointerException is thrown with its resource name.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

public final class DialogGenericErrorBinding implements ViewBinding {
  /**
   * Same object as alertDialogParent; getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final ImageView errorDialogCloseIcon;

  @NonNull
  public final ImageView errorDialogIcon;

  @NonNull
  public final TextView errorDialogMessage;

  @NonNull
  public final TextView errorDialogTitle;

  private DialogGenericErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogParent, @NonNull AppCompatButton btnDismiss,
      @NonNull ImageView errorDialogCloseIcon, @NonNull ImageView errorDialogIcon,
      @NonNull TextView errorDialogMessage, @NonNull TextView errorDialogTitle) {
    this.rootView = rootView;
    this.alertDialogParent = alertDialogParent;
    this.btnDismiss = btnDismiss;
    this.errorDialogCloseIcon = errorDialogCloseIcon;
    this.errorDialogIcon = errorDialogIcon;
    this.errorDialogMessage = errorDialogMessage;
    this.errorDialogTitle = errorDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets a non-null parent supply layout params without adding the view; addView
    // then does the attaching. A null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout alertDialogParent = (ConstraintLayout) rootView;

      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // errorDialogCloseIcon is looked up after btnDismiss and before errorDialogIcon. If both
      // icons are missing, errorDialogCloseIcon is the one reported.
      id = R.id.errorDialogCloseIcon;
      ImageView errorDialogCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.errorDialogIcon;
      ImageView errorDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogIcon == null) {
        break missingId;
      }

      id = R.id.errorDialogMessage;
      TextView errorDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogMessage == null) {
        break missingId;
      }

      id = R.id.errorDialogTitle;
      TextView errorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTitle == null) {
        break missingId;
      }

      return new DialogGenericErrorBinding((ConstraintLayout) rootView, alertDialogParent,
          btnDismiss, errorDialogCloseIcon, errorDialogIcon, errorDialogMessage, errorDialogTitle);
    }
    // Reached only through a break, with id still holding the view that failed. Its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
