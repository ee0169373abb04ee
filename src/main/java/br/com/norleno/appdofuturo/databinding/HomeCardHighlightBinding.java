/*
 * Holds typed, non-null references to the views of the home_card_highlight layout, so callers
 * reach its section title, icon, title, description text and containers without their own lookups.
 * Both inflate overloads inflate that layout and end in bind, and a caller holding an already
 * inflated root can call bind directly. bind fetches each child by id in a fixed order and stops
 * at the first one absent, so an instance exists only when all seven were found.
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

public final class HomeCardHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDescriptionHighlight;

  @NonNull
  public final ConstraintLayout cardHighlight;

  @NonNull
  public final ConstraintLayout cardHighlightTitleBackground;

  @NonNull
  public final ImageView cardIconHighlight;

  @NonNull
  public final TextView cardTitleHighlight;

  @NonNull
  public final CardView cardViewHighlight;

  @NonNull
  public final TextView sectionTitleHighlight;

  private HomeCardHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDescriptionHighlight, @NonNull ConstraintLayout cardHighlight,
      @NonNull ConstraintLayout cardHighlightTitleBackground,
      @NonNull ImageView cardIconHighlight, @NonNull TextView cardTitleHighlight,
      @NonNull CardView cardViewHighlight, @NonNull TextView sectionTitleHighlight) {
    this.rootView = rootView;
    this.buttonDescriptionHighlight = buttonDescriptionHighlight;
    this.cardHighlight = cardHighlight;
    this.cardHighlightTitleBackground = cardHighlightTitleBackground;
    this.cardIconHighlight = cardIconHighlight;
    this.cardTitleHighlight = cardTitleHighlight;
    this.cardViewHighlight = cardViewHighlight;
    this.sectionTitleHighlight = sectionTitleHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root detached and without layout params from any container.
   */
  @NonNull
  public static HomeCardHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params that fit it. Attaching
    // is done by addView below instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_card_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, and ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static HomeCardHighlightBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    int id;
    // A failed lookup breaks out of this labeled block, which skips construction and falls through
    // to the error below.
    missingId: {
      id = R.id.button_description_highlight;
      TextView buttonDescriptionHighlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescriptionHighlight == null) {
        break missingId;
      }

      id = R.id.card_highlight;
      ConstraintLayout cardHighlight = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlight == null) {
        break missingId;
      }

      id = R.id.card_highlight_title_background;
      ConstraintLayout cardHighlightTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlightTitleBackground == null) {
        break missingId;
      }

      id = R.id.card_icon_highlight;
      ImageView cardIconHighlight = ViewBindings.findChildViewById(rootView, id);
      if (cardIconHighlight == null) {
        break missingId;
      }

      id = R.id.card_title_highlight;
      TextView cardTitleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleHighlight == null) {
        break missingId;
      }

      id = R.id.card_view_highlight;
      CardView cardViewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHighlight == null) {
        break missingId;
      }

      id = R.id.section_title_highlight;
      TextView sectionTitleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleHighlight == null) {
        break missingId;
      }

      return new HomeCardHighlightBinding((ConstraintLayout) rootView, buttonDescriptionHighlight,
          cardHighlight, cardHighlightTitleBackground, cardIconHighlight, cardTitleHighlight,
          cardViewHighlight, sectionTitleHighlight);
    }
    // getResourceName turns the int id into its full name. If card_icon_highlight is absent, id
    // was last set at that step and the message ends in id/card_icon_highlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
