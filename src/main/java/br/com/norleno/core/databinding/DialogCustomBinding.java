/*
 * View-binding wrapper for the dialog_custom layout. Its ConstraintLayout root holds an icon, a
 * title, a message, a button container with left and right buttons, a close button and a
 * guideline. inflate builds the tree and hands it to bind, which looks up each child by id in a
 * fixed order. It stops at the first child that is absent and throws NullPointerException with
 * that id's resource name. The root itself fills alertDialogParent, so it is never looked up as a
 * child, and the private constructor sets every field exactly once.
 */
package br.com.norleno.core.databinding;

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

import br.com.norleno.core.R;

public final class DialogCustomBinding implements ViewBinding {
  /**
   * Same object as alertDialogParent, kept separately as the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertButtons;

  @NonNull
  public final ImageView alertDialogIcon;

  @NonNull
  public final TextView alertDialogMessage;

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

  private DialogCustomBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only supplies layout params; addView then attaches
    // when requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up when a break occurs, so the single throw after the block
    // names the first missing view. Because lookups run in the listed order, if both btnLeft and
    // btnRight are missing, only btnLeft is reported.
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

      // Needs no null check, but the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout. A missing icon or message is still reported first, because those lookups
      // come earlier.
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

      return new DialogCustomBinding((ConstraintLayout) rootView, alertButtons, alertDialogIcon,
          alertDialogMessage, alertDialogParent, alertDialogTitle, btnLeft, btnRight, dialogClose,
          guideLine);
    }
    // Reached only through a break. The name is resolved from the root view's resources in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
