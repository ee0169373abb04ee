/*
 * View-binding wrapper for the dialog_error layout, a ConstraintLayout root with an icon, a title,
 * a message and a dismiss button. inflate inflates without attaching, adds the view to parent when
 * asked, and then calls bind. bind casts the root, finds each child by id in a fixed order, and
 * throws NullPointerException naming the first child that is missing.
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

public final class DialogErrorBinding implements ViewBinding {
  /**
   * Refers to the same ConstraintLayout as alertDialogParent; both are taken from the bound root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final ImageView errorDialogIcon;

  @NonNull
  public final TextView errorDialogMessage;

  @NonNull
  public final TextView errorDialogTitle;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogParent, @NonNull AppCompatButton btnDismiss,
      @NonNull ImageView errorDialogIcon, @NonNull TextView errorDialogMessage,
      @NonNull TextView errorDialogTitle) {
    this.rootView = rootView;
    this.alertDialogParent = alertDialogParent;
    this.btnDismiss = btnDismiss;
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. Attaching is done by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout alertDialogParent = (ConstraintLayout) rootView;

      // Children are checked in this fixed order, and id keeps the current one. If btnDismiss and
      // errorDialogIcon are both absent, btnDismiss is the one reported after the block.
      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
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

      return new DialogErrorBinding((ConstraintLayout) rootView, alertDialogParent, btnDismiss,
          errorDialogIcon, errorDialogMessage, errorDialogTitle);
    }
    // Reached only through a break. The id left from the failed lookup is resolved through the
    // root view's resources into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
