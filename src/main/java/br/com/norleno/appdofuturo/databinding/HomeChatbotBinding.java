/*
 * Binds the home_chatbot layout, a ConstraintLayout root that holds a card with two icons and a
 * title. Each child view is found by id and kept in a final field. inflate creates the layout and
 * passes its root to bind, which either returns a complete binding or throws when a child is
 * missing. getRoot returns that root so it can be placed into a hierarchy.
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

public final class HomeChatbotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardHighlight;

  @NonNull
  public final ImageView cardIconChat;

  @NonNull
  public final ImageView cardRightIconChat;

  @NonNull
  public final TextView cardTitleChat;

  @NonNull
  public final CardView cardViewChat;

  private HomeChatbotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardHighlight, @NonNull ImageView cardIconChat,
      @NonNull ImageView cardRightIconChat, @NonNull TextView cardTitleChat,
      @NonNull CardView cardViewChat) {
    this.rootView = rootView;
    this.cardHighlight = cardHighlight;
    this.cardIconChat = cardIconChat;
    this.cardRightIconChat = cardRightIconChat;
    this.cardTitleChat = cardTitleChat;
    this.cardViewChat = cardViewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root itself. When attachToParent is
    // true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChatbotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving the labeled block with break keeps id at the lookup that failed, so the code after
    // the block can name that view.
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

      id = R.id.card_view_chat;
      CardView cardViewChat = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChat == null) {
        break missingId;
      }

      // Reached only when all five children were found; rootView must itself be a ConstraintLayout
      // for this cast to succeed.
      return new HomeChatbotBinding((ConstraintLayout) rootView, cardHighlight, cardIconChat,
          cardRightIconChat, cardTitleChat, cardViewChat);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the name of card_title_chat when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
