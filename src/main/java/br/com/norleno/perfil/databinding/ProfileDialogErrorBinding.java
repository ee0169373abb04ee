/*
 * Binds the error dialog layout, made of an icon, a title, a message and a single dismiss button.
 * The inflate overloads create the view and pass it to bind; bind looks up four children by id and
 * takes alertDialogParent straight from the root. If a lookup fails, bind throws a
 * NullPointerException naming that id, so every built instance holds all references.
 */
package br.com.norleno.perfil.databinding;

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

import br.com.norleno.perfil.R;

public final class ProfileDialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertDialogIcon;

  @NonNull
  public final TextView alertDialogMessage;

  /**
   * The same object as rootView, because the root view carries this id.
   */
  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final AppCompatButton btnDismiss;

  /**
   * Private; only bind creates instances, and alertDialogParent and rootView are given the same
   * view.
   */
  private ProfileDialogErrorBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so root is always the inflated view; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.profile_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is icon, message, title, dismiss button; the first missing view in that
    // order is the one reported, e.g. a missing message hides whether the title exists.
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

      // No lookup is needed because the root is this view; the cast throws ClassCastException at
      // once if the root is not a ConstraintLayout, before the title and button are checked.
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

      return new ProfileDialogErrorBinding((ConstraintLayout) rootView, alertDialogIcon,
          alertDialogMessage, alertDialogParent, alertDialogTitle, btnDismiss);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
