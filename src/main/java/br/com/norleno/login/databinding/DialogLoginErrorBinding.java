/*
 * Binds the error dialog layout: an icon, a title, a message and a single dismiss button under a
 * ConstraintLayout root. inflate builds the tree from dialog_login_error and passes it to bind.
 * bind checks four descendants in order and throws, naming the first missing id. The root itself
 * is exposed both through getRoot and as alertDialogParent.
 */
package br.com.norleno.login.databinding;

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

import br.com.norleno.login.R;

public final class DialogLoginErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertDialogIcon;

  @NonNull
  public final TextView alertDialogMessage;

  /**
   * The root view under a second name; it holds the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final AppCompatButton btnDismiss;

  /**
   * Private; bind calls it only after every looked-up child has passed its null check.
   */
  private DialogLoginErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertDialogIcon, @NonNull TextView alertDialogMessage,
      @NonNull ConstraintLayout alertDialogParent, @NonNull TextView alertDialogTitle,
      @NonNull AppCompatButton btnDismiss) {
    this.rootView = rootView;
    this.alertDialogIcon = alertDialogIcon;
    this.alertDialogMessage = alertDialogMessage;
    this.alertDialogParent = alertDialogParent;
    this.alertDialogTitle = alertDialogTitle;
    this.btnDismiss = btnDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never asks the inflater to attach, so bind receives this layout's root; with attachToParent
   * true, parent must be non-null.
   */
  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order icon, message, title, dismiss button, so that is the order in which a
   * missing view is reported.
   */
  @NonNull
  public static DialogLoginErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.alertDialogIcon;
      ImageView alertDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogIcon == null) {
        break missingId;
      }

      id = R.id.alertDialogMessage;
      TextView alertDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogMessage == null) {
        break missingId;
      }

      // The root carries the parent id and is not among its own descendants, so it is cast
      // directly; no break can happen at this step.
      ConstraintLayout alertDialogParent = (ConstraintLayout) rootView;

      id = R.id.alertDialogTitle;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      return new DialogLoginErrorBinding((ConstraintLayout) rootView, alertDialogIcon,
          alertDialogMessage, alertDialogParent, alertDialogTitle, btnDismiss);
    }
    // Builds the message from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
