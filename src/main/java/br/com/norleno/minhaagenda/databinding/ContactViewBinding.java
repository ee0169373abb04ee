/*
 * Wraps the contact_view layout, whose root is a ConstraintLayout; no child view is captured.
 * Inflation goes through bind, which checks only for null and casts, so the binding serves only as
 * a typed root handle.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.norleno.minhaagenda.R;

/** View binding for contact_view (generated form; included by layout_contact_bottom_fragment; ContactBottomSheet finds its views by id). */
public final class ContactViewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Only the root is held, so getRoot is the binding's only accessor.
   */
  private ContactViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view itself, so bind receives the layout root; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactViewBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails here with the message "rootView"
    // instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContactViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
