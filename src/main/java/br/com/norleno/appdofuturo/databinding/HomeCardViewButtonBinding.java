/*
 * Holds typed, non-null references to the views of the home_card_view_button layout: a card, a
 * container, a title, left and right icons, and a linear progress indicator. Both inflate
 * overloads inflate that layout and hand the root to bind, which resolves the six children by id
 * in a fixed order. If any lookup fails, bind throws and names the first id it did not find.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class HomeCardViewButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the card_highlight id with a field of HomeCardHighlightBinding. Each binding searches
   * only under its own root, so the two do not clash.
   */
  @NonNull
  public final ConstraintLayout cardHighlight;

  @NonNull
  public final ImageView cardIconChat;

  @NonNull
  public final ImageView cardRightIconChat;

  @NonNull
  public final TextView cardTitleChat;

  @NonNull
  public final CardView cardViewButton;

  /**
   * The lookup result is cast to LinearProgressIndicator, so bind throws ClassCastException if the
   * view carrying location_progress is of another class.
   */
  @NonNull
  public final LinearProgressIndicator locationProgress;

  private HomeCardViewButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardHighlight, @NonNull ImageView cardIconChat,
      @NonNull ImageView cardRightIconChat, @NonNull TextView cardTitleChat,
      @NonNull CardView cardViewButton, @NonNull LinearProgressIndicator locationProgress) {
    this.rootView = rootView;
    this.cardHighlight = cardHighlight;
    this.cardIconChat = cardIconChat;
    this.cardRightIconChat = cardRightIconChat;
    this.cardTitleChat = cardTitleChat;
    this.cardViewButton = cardViewButton;
    this.locationProgress = locationProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attachment, if asked for, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_card_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardViewButtonBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress and is read only on the failure path.
    int id;
    missingId: {
      id = R.id.card_highlight;
      ConstraintLayout cardHighlight = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlight == null) {
        break missingId;
      }

      id = R.id.card_icon_chat;
      ImageView cardIconChat = ViewBindings.findChildViewById(rootView, id);
      if (cardIconChat == null) {
        break missingId;
      }

      id = R.id.card_right_icon_chat;
      ImageView cardRightIconChat = ViewBindings.findChildViewById(rootView, id);
      if (cardRightIconChat == null) {
        break missingId;
      }

      id = R.id.card_title_chat;
      TextView cardTitleChat = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleChat == null) {
        break missingId;
      }

      id = R.id.card_view_button;
      CardView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.location_progress;
      LinearProgressIndicator locationProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
        break missingId;
      }

      // All six lookups passed, and rootView must itself be a ConstraintLayout for this cast.
      return new HomeCardViewButtonBinding((ConstraintLayout) rootView, cardHighlight, cardIconChat,
          cardRightIconChat, cardTitleChat, cardViewButton, locationProgress);
    }
    // For example, if card_title_chat is missing, id still holds R.id.card_title_chat and the
    // exception message ends in id/card_title_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
