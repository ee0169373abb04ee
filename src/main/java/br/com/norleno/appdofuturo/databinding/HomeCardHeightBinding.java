/*
 * Wraps the home_card_height layout, whose root is a ConstraintLayout, as typed references to a
 * CardView and an AppCompatImageView. inflate creates the tree and passes its root to bind. bind
 * looks up both ids in order and returns an instance whose fields are final, or throws a
 * NullPointerException naming the first missing id.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public final class HomeCardHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardImageHeight;

  @NonNull
  public final CardView cardViewImageHeight;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private HomeCardHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardImageHeight, @NonNull CardView cardViewImageHeight) {
    this.rootView = rootView;
    this.cardImageHeight = cardImageHeight;
    this.cardViewImageHeight = cardViewImageHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the card's own root rather than parent, while parent
    // can still supply layout parameters.
    View root = inflater.inflate(R.layout.home_card_height, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardHeightBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure can report which view was missing.
    int id;
    // A missing view breaks to the error path; the return is reached only when both views exist.
    missingId: {
      id = R.id.card_image_height;
      AppCompatImageView cardImageHeight = ViewBindings.findChildViewById(rootView, id);
      if (cardImageHeight == null) {
        break missingId;
      }

      id = R.id.card_view_image_height;
      CardView cardViewImageHeight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageHeight == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new HomeCardHeightBinding((ConstraintLayout) rootView, cardImageHeight,
          cardViewImageHeight);
    }
    // For example, if only card_view_image_height is missing, id holds R.id.card_view_image_height
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
