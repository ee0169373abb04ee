/*
 * Binds the internal_review_banner_csat layout: a ConstraintLayout root with two CardViews, an
 * inner ConstraintLayout, a close ImageButton, an icon, and title and description texts. inflate
 * builds the tree and passes it to bind, which looks up the seven children in a fixed order and
 * wraps them with the root. The first absent child stops the search and raises a
 * NullPointerException carrying that view's resource name.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

public final class InternalReviewBannerCsatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assessmentContent;

  /**
   * assessmentView and cardStarReview are both CardViews, so swapping their constructor arguments
   * would still compile.
   */
  @NonNull
  public final CardView assessmentView;

  @NonNull
  public final CardView cardStarReview;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InternalReviewBannerCsatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assessmentContent, @NonNull CardView assessmentView,
      @NonNull CardView cardStarReview, @NonNull ImageButton closeButton,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.assessmentContent = assessmentContent;
    this.assessmentView = assessmentView;
    this.cardStarReview = cardStarReview;
    this.closeButton = closeButton;
    this.leftIcon = leftIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalReviewBannerCsatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalReviewBannerCsatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflater does not attach, and
    // attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.internal_review_banner_csat, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalReviewBannerCsatBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // id is set before each lookup so that a break leaves it on the missing view. For example, if
    // leftIcon is absent, the four earlier views were found, tv_description and tv_title are not
    // searched, and the exception names the leftIcon resource.
    missingId: {
      id = R.id.assessmentContent;
      ConstraintLayout assessmentContent = ViewBindings.findChildViewById(rootView, id);
      if (assessmentContent == null) {
        break missingId;
      }

      id = R.id.assessmentView;
      CardView assessmentView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentView == null) {
        break missingId;
      }

      id = R.id.cardStarReview;
      CardView cardStarReview = ViewBindings.findChildViewById(rootView, id);
      if (cardStarReview == null) {
        break missingId;
      }

      // Several resource IDs here use snake case, such as close_button, tv_description and
      // tv_title, while the fields use camel case; renaming an ID in the layout means changing
      // these lookups too.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a non-ConstraintLayout root
      // with every child present throws ClassCastException here.
      return new InternalReviewBannerCsatBinding((ConstraintLayout) rootView, assessmentContent,
          assessmentView, cardStarReview, closeButton, leftIcon, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
