/*
 * Binds the single close button of the popup_notifications layout to a typed field, with inflate
 * feeding the new root into bind. bind returns an instance only when closeButton is found below
 * the root, which must be a ConstraintLayout; otherwise it throws a NullPointerException naming
 * the id.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public final class PopupNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TelvetraButton closeButton;

  private PopupNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TelvetraButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned; addView then attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.closeButton;
      // The search covers the root's descendants, so the button must be a child and not the root
      // itself.
      TelvetraButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new PopupNotificationsBinding((ConstraintLayout) rootView, closeButton);
    }
    // With only one lookup, id here is always R.id.closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
