/*
 * Holds direct references to the views of the point-of-care facilities item: a ConstraintLayout
 * root with an image and a title. inflate builds the layout and passes it to bind. bind looks up
 * each child by id and throws when one is absent. Nothing here observes data or rebinds.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class ItemPointOfCareFacilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final ConstraintLayout clFacilitiesItem;

  @NonNull
  public final AppCompatImageView ivFacilitiesImage;

  @NonNull
  public final AppCompatTextView tvFacilitiesTitle;

  private ItemPointOfCareFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFacilitiesItem, @NonNull AppCompatImageView ivFacilitiesImage,
      @NonNull AppCompatTextView tvFacilitiesTitle) {
    this.rootView = rootView;
    this.clFacilitiesItem = clFacilitiesItem;
    this.ivFacilitiesImage = ivFacilitiesImage;
    this.tvFacilitiesTitle = tvFacilitiesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointOfCareFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointOfCareFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false but with the parent still yields the parent's layout parameters. The
    // view is then added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_point_of_care_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointOfCareFacilitiesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported when it is missing
    int id;
    // Each missing view breaks out of the labelled block with id still set to that view's id, so
    // the error names exactly which view was missing.
    missingId: {
      // This throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clFacilitiesItem = (ConstraintLayout) rootView;

      id = R.id.iv_facilities_image;
      AppCompatImageView ivFacilitiesImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFacilitiesImage == null) {
        break missingId;
      }

      id = R.id.tv_facilities_title;
      AppCompatTextView tvFacilitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilitiesTitle == null) {
        break missingId;
      }

      return new ItemPointOfCareFacilitiesBinding((ConstraintLayout) rootView, clFacilitiesItem,
          ivFacilitiesImage, tvFacilitiesTitle);
    }
    // getResourceName gives the id's package:type/name form, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
