/*
 * Binds the custom two-button login dialog layout, giving typed access to its title, message,
 * icon, close button, left and right buttons, button container and guideline. Instances come from
 * inflate, which inflates dialog_login_custom and passes the tree to bind, or from bind on a tree
 * the caller already holds. bind checks eight descendants by id in a fixed order and throws,
 * naming the first one missing. The root itself is exposed both through getRoot and as
 * alertDialogParent.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

public final class DialogLoginCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertButtons;

  @NonNull
  public final ImageView alertDialogIcon;

  @NonNull
  public final TextView alertDialogMessage;

  /**
   * Same object as rootView; it is a public field so callers can reach the root under its layout
   * id as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final Guideline guideLine;

  /**
   * Only bind calls it, and it passes the root twice: once as rootView and once as
   * alertDialogParent.
   */
  private DialogLoginCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertButtons, @NonNull ImageView alertDialogIcon,
      @NonNull TextView alertDialogMessage, @NonNull ConstraintLayout alertDialogParent,
      @NonNull TextView alertDialogTitle, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull ImageButton dialogClose,
      @NonNull Guideline guideLine) {
    this.rootView = rootView;
    this.alertButtons = alertButtons;
    this.alertDialogIcon = alertDialogIcon;
    this.alertDialogMessage = alertDialogMessage;
    this.alertDialogParent = alertDialogParent;
    this.alertDialogTitle = alertDialogTitle;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dialogClose = dialogClose;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching and then calling addView keeps the binding rooted at the dialog's
   * own layout; attachToParent true with a null parent ends in NullPointerException.
   */
  @NonNull
  public static DialogLoginCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all eight lookups succeed; any failure breaks out with id naming that view.
   */
  @NonNull
  public static DialogLoginCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.alertButtons;
      ConstraintLayout alertButtons = ViewBindings.findChildViewById(rootView, id);
      if (alertButtons == null) {
        break missingId;
      }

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

      // The parent id belongs to the root, which a search among its descendants would not reach,
      // so the root is cast instead of looked up and this step never breaks out; a root that is
      // not a ConstraintLayout throws ClassCastException here, before the title lookup.
      ConstraintLayout alertDialogParent = (ConstraintLayout) rootView;

      id = R.id.alertDialogTitle;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // The layout id is dialog_close while the field is dialogClose.
      id = R.id.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      return new DialogLoginCustomBinding((ConstraintLayout) rootView, alertButtons,
          alertDialogIcon, alertDialogMessage, alertDialogParent, alertDialogTitle, btnLeft,
          btnRight, dialogClose, guideLine);
    }
    // Reached only via a break, so id always holds one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
