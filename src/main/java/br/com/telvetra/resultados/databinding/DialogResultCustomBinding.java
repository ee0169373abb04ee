/*
 * Holds direct references to the views of the dialog_result_custom layout, with no bindable values
 * and no rebinding. inflate creates the view tree and then calls bind. bind looks up each required
 * child by id and returns a fully populated instance, or throws NullPointerException naming the
 * first id it could not find. The root view itself serves as alertDialogParent, so the root must
 * be a ConstraintLayout.
 */
package br.com.telvetra.resultados.databinding;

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

import br.com.telvetra.resultados.R;

public final class DialogResultCustomBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private DialogResultCustomBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogResultCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so that layout
    // parameters can be created for the root. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_result_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogResultCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. A successful run returns from inside the block instead.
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

      // The root is not looked up by id. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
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

      // The layout id dialog_close is stored in the field dialogClose.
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

      return new DialogResultCustomBinding((ConstraintLayout) rootView, alertButtons, alertDialogIcon,
          alertDialogMessage, alertDialogParent, alertDialogTitle, btnLeft, btnRight, dialogClose,
          guideLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
