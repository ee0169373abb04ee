/*
 * Binds the custom profile dialog, which has an icon, a title, a message, a close button and two
 * buttons in a button row split by a guideline. The inflate overloads create the view and then
 * call bind, which can also wrap a view that already exists. bind looks up eight children by id;
 * alertDialogParent is not looked up but taken from the root itself. An instance is built only
 * when every lookup succeeds, and otherwise the first missing id is reported in a
 * NullPointerException.
 */
package br.com.norleno.perfil.databinding;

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

import br.com.norleno.perfil.R;

public final class ProfileDialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertButtons;

  @NonNull
  public final ImageView alertDialogIcon;

  @NonNull
  public final TextView alertDialogMessage;

  /**
   * Refers to the same object as the private rootView, so alertDialogParent and getRoot() are
   * interchangeable.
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

  /**
   * The guideline is bound like the other views, so the layout must contain it or bind fails.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * Private, so bind is the only way in; both rootView and alertDialogParent receive the same
   * root.
   */
  private ProfileDialogCustomBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by the addView below, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.profile_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id set before each lookup is the one reported if that lookup returns null; views after
    // it are skipped.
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

      // The root itself carries the alertDialogParent id, so no search is made and this step
      // cannot fail as a missing view. The cast runs before the title lookup, so a root that is
      // not a ConstraintLayout throws ClassCastException here even when later views are missing.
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

      // The resource id is dialog_close while the field is dialogClose; a failure here reports the
      // resource name dialog_close.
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

      // rootView is cast again for the first argument; it is the same object as alertDialogParent.
      return new ProfileDialogCustomBinding((ConstraintLayout) rootView, alertButtons,
          alertDialogIcon, alertDialogMessage, alertDialogParent, alertDialogTitle, btnLeft,
          btnRight, dialogClose, guideLine);
    }
    // Reached only after a break; id is the last value assigned, which is the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
