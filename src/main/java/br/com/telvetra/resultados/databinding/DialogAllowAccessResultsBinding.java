/*
 * Binds the dialog_allow_access_results layout, whose root is a ConstraintLayout, to a holder with
 * its button container, icon, close and OK views and message text. inflate creates the tree and
 * passes it to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is exposed both through getRoot and
 * as the alertDialogParent field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;

public final class DialogAllowAccessResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertButtons;

  @NonNull
  public final ImageView alertDialogIcon;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView dialogMessage;

  private DialogAllowAccessResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertButtons, @NonNull ImageView alertDialogIcon,
      @NonNull ConstraintLayout alertDialogParent, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnOk, @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.alertButtons = alertButtons;
    this.alertDialogIcon = alertDialogIcon;
    this.alertDialogParent = alertDialogParent;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllowAccessResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllowAccessResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root, which bind needs. Attachment happens
    // next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_allow_access_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllowAccessResultsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the id of the first missing view for the
    // error message.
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

      // The root cast sits between lookups: if the root is not a ConstraintLayout,
      // ClassCastException is thrown only after alertButtons and alertDialogIcon were already
      // found.
      ConstraintLayout alertDialogParent = (ConstraintLayout) rootView;

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      return new DialogAllowAccessResultsBinding((ConstraintLayout) rootView, alertButtons,
          alertDialogIcon, alertDialogParent, btnClose, btnOk, dialogMessage);
    }
    // Reached only through a break; the int id is turned into its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
