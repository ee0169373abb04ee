/*
 * Wraps the bottomsheet_review layout, whose root is a ConstraintLayout, with typed references to
 * seven child views: like and dislike buttons, a guideline, close and review images, and title and
 * description texts. inflate produces the view tree and routes it through bind. bind resolves
 * every id in a fixed order and either constructs the binding or throws for the first id it cannot
 * find. Each field is final and refers to a view of the single root the binding wraps.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class BottomsheetReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDislike;

  @NonNull
  public final Button btLike;

  /**
   * A ConstraintLayout Guideline has no content of its own, but it is still a required id, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final TextView tvReviewDescription;

  @NonNull
  public final TextView tvReviewTitle;

  private BottomsheetReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDislike,
      @NonNull Button btLike, @NonNull Guideline guideLine, @NonNull ImageView ivClose,
      @NonNull ImageView ivReview, @NonNull TextView tvReviewDescription,
      @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.btDislike = btDislike;
    this.btLike = btLike;
    this.guideLine = guideLine;
    this.ivClose = ivClose;
    this.ivReview = ivReview;
    this.tvReviewDescription = tvReviewDescription;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout root for use as the sheet's content view.
    return rootView;
  }

  @NonNull
  public static BottomsheetReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here, and the attach decision is made just below.
    View root = inflater.inflate(R.layout.bottomsheet_review, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Validation in bind means a binding is returned only when every view was found.
    return bind(root);
  }

  @NonNull
  public static BottomsheetReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block by break jumps straight to the error path. Because id is set before each
    // lookup, the reported id is the first absent one: with btDislike and btLike present but
    // guideLine missing, the message names guideLine.
    missingId: {
      id = R.id.btDislike;
      Button btDislike = ViewBindings.findChildViewById(rootView, id);
      if (btDislike == null) {
        break missingId;
      }

      id = R.id.btLike;
      Button btLike = ViewBindings.findChildViewById(rootView, id);
      if (btLike == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReview;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.tvReviewDescription;
      TextView tvReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDescription == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BottomsheetReviewBinding((ConstraintLayout) rootView, btDislike, btLike, guideLine,
          ivClose, ivReview, tvReviewDescription, tvReviewTitle);
    }
    // The numeric id is turned into its resource name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting through an exception ensures no caller gets a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
