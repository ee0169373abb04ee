/*
 * Binds the add-file placeholder: a card, an add-photo icon and a position label. It can be
 * inflated on its own through the inflate overloads, and it is also built by
 * LayoutItemFileBinding.bind around the view found there under R.id.placeholder. In both cases
 * bind checks the three children in order and throws at the first one that is missing, so an
 * instance always has all of them.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.perfil.R;

public final class LayoutPlaceholderFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewNewImage;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final TextView tvPositionImage;

  /**
   * Private; reachable only through bind after all three lookups have succeeded.
   */
  private LayoutPlaceholderFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewNewImage, @NonNull ImageView ivAddPhoto,
      @NonNull TextView tvPositionImage) {
    this.rootView = rootView;
    this.cardViewNewImage = cardViewNewImage;
    this.ivAddPhoto = ivAddPhoto;
    this.tvPositionImage = tvPositionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned root is the inflated view itself;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_placeholder_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so on a break id names the missing view; for example, a missing
    // ivAddPhoto reports R.id.ivAddPhoto, and tvPositionImage is not searched.
    missingId: {
      id = R.id.cardViewNewImage;
      CardView cardViewNewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewImage == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvPositionImage;
      TextView tvPositionImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionImage == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; when called from LayoutItemFileBinding this is the
      // view with id placeholder.
      return new LayoutPlaceholderFileBinding((ConstraintLayout) rootView, cardViewNewImage,
          ivAddPhoto, tvPositionImage);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
