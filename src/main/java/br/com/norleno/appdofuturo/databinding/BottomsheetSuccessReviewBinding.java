/*
 * Wraps the bottomsheet_success_review layout, whose root is a ConstraintLayout, with typed
 * references to five child views: a continue button, close and review images, and title and
 * description texts. inflate builds the tree and passes it to bind. bind checks each id in turn
 * and yields the binding only when all five resolve. Otherwise it throws with the name of the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class BottomsheetSuccessReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BottomsheetSuccessReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivClose, @NonNull ImageView ivReview,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivClose = ivClose;
    this.ivReview = ivReview;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the wrapped ConstraintLayout, the view to place in a sheet.
    return rootView;
  }

  @NonNull
  public static BottomsheetSuccessReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSuccessReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, since attachment is decided explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.bottomsheet_success_review, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    // Runs the new tree through bind so any missing id fails immediately.
    return bind(root);
  }

  @NonNull
  public static BottomsheetSuccessReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. If only tvTitle
    // is absent, the first four lookups succeed and tvTitle is reported.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a rootView that is not a ConstraintLayout.
      return new BottomsheetSuccessReviewBinding((ConstraintLayout) rootView, btContinue, ivClose,
          ivReview, tvDescription, tvTitle);
    }
    // Maps the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception guarantees a returned binding never holds a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
