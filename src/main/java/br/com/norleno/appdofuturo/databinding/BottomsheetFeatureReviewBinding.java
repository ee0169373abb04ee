/*
 * Wraps the bottomsheet_feature_review layout, whose root is a ConstraintLayout, with typed
 * references to seven child views: a send button, a message field and its input layout, a close
 * control, a rating bar, and title and description texts. inflate creates the view tree and passes
 * it to bind. bind resolves the ids one at a time and returns the binding only if all seven are
 * found. Otherwise it throws, naming the first missing id. Unlike the other review sheets, the
 * close control is held as a plain View.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomsheetFeatureReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final TextInputEditText etMessage;

  /**
   * Typed as View rather than ImageView, so callers can use only View members such as click
   * listeners and visibility without a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextInputLayout tlSuggestion;

  @NonNull
  public final TextView tvReviewDescription;

  @NonNull
  public final TextView tvReviewTitle;

  private BottomsheetFeatureReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSend, @NonNull TextInputEditText etMessage, @NonNull View ivClose,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextInputLayout tlSuggestion,
      @NonNull TextView tvReviewDescription, @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etMessage = etMessage;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.tlSuggestion = tlSuggestion;
    this.tvReviewDescription = tvReviewDescription;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned ConstraintLayout is the tree inflate created or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static BottomsheetFeatureReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFeatureReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to work out layout parameters, since attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.bottomsheet_feature_review, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // Sends the new tree through bind, so a layout lacking any of the seven ids fails at once.
    return bind(root);
  }

  @NonNull
  public static BottomsheetFeatureReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so on a break it names the failing view. If only
    // ratingBar is absent, the first three lookups succeed and the error names ratingBar.
    missingId: {
      id = R.id.btSend;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // Because the field is a plain View, any view type with this id satisfies the lookup.
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tlSuggestion;
      TextInputLayout tlSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tlSuggestion == null) {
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

      // The root cast throws ClassCastException when rootView is some other ViewGroup, even though
      // all children were found.
      return new BottomsheetFeatureReviewBinding((ConstraintLayout) rootView, btSend, etMessage,
          ivClose, ratingBar, tlSuggestion, tvReviewDescription, tvReviewTitle);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a returned binding always has every field populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
