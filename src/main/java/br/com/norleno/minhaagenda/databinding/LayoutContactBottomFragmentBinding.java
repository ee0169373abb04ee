/*
 * Binds a layout made of a title, a subtitle and an included contact view, exposing the latter as
 * its own nested binding. inflate builds R.layout.layout_contact_bottom_fragment and calls bind.
 * bind finds the included view, wraps it with ContactViewBinding.bind, then checks the two text
 * views. It throws naming the first missing id.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.minhaagenda.R;

public final class LayoutContactBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the included views are reached through it, and its
   * getRoot() gives the included view itself.
   */
  @NonNull
  public final ContactViewBinding contactView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutContactBottomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactViewBinding contactView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added explicitly, so bind receives this layout's root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contact_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactBottomFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contactView;
      // Looked up as a plain View because only the included root is needed here; its own children
      // are resolved by the nested binding.
      View contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }
      // This call runs before tvSubtitle and tvTitle are checked, so any failure it raises
      // surfaces ahead of theirs.
      ContactViewBinding binding_contactView = ContactViewBinding.bind(contactView);

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutContactBottomFragmentBinding((ConstraintLayout) rootView,
          binding_contactView, tvSubtitle, tvTitle);
    }
    // Reached only by break; the id left in id belongs to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
