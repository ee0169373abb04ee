/*
 * Holds typed, non-null references to the views of the home_card_image_bg layout: a background
 * image, title and description text, the card, and an inner text container. Callers either inflate
 * the layout through an inflate overload or pass an inflated root to bind. Both routes end in
 * bind, which looks each view up by id and either returns a complete instance or throws.
 */
package br.com.norleno.appdofuturo.databinding;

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

import br.com.norleno.appdofuturo.R;

public final class HomeCardImageBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDescriptionImageBg;

  @NonNull
  public final ImageView cardImageBackground;

  @NonNull
  public final TextView cardTitleImageBg;

  @NonNull
  public final CardView cardViewImageBg;

  @NonNull
  public final ConstraintLayout clCardText;

  private HomeCardImageBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDescriptionImageBg, @NonNull ImageView cardImageBackground,
      @NonNull TextView cardTitleImageBg, @NonNull CardView cardViewImageBg,
      @NonNull ConstraintLayout clCardText) {
    this.rootView = rootView;
    this.cardDescriptionImageBg = cardDescriptionImageBg;
    this.cardImageBackground = cardImageBackground;
    this.cardTitleImageBg = cardTitleImageBg;
    this.cardViewImageBg = cardViewImageBg;
    this.clCardText = clCardText;
  }

  /**
   * Returns the root that bind received, the view to place on screen. The public fields all lie
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.home_card_image_bg, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardImageBgBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null. Leaving it by return never reaches
    // the throw.
    missingId: {
      id = R.id.card_description_image_bg;
      TextView cardDescriptionImageBg = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionImageBg == null) {
        break missingId;
      }

      id = R.id.card_image_background;
      ImageView cardImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBackground == null) {
        break missingId;
      }

      id = R.id.card_title_image_bg;
      TextView cardTitleImageBg = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleImageBg == null) {
        break missingId;
      }

      id = R.id.card_view_image_bg;
      CardView cardViewImageBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageBg == null) {
        break missingId;
      }

      id = R.id.clCardText;
      ConstraintLayout clCardText = ViewBindings.findChildViewById(rootView, id);
      if (clCardText == null) {
        break missingId;
      }

      return new HomeCardImageBgBinding((ConstraintLayout) rootView, cardDescriptionImageBg,
          cardImageBackground, cardTitleImageBg, cardViewImageBg, clCardText);
    }
    // Builds the message from the id of the failed lookup. With clCardText absent but the first
    // four views present, the text ends in id/clCardText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
