/*
 * Binds the select_image_bottom_sheet_core layout to seven typed fields under a ConstraintLayout
 * root: three text views named for camera, document and gallery, two dividers, an image named
 * indicator, and a title. Callers get a binding from either inflate overload or by passing an
 * already inflated view to bind. bind checks each id in declaration order and throws for the first
 * absent one, so the private constructor only ever receives non-null views.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

@SuppressWarnings("all")
public final class SelectImageBottomSheetCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnDocument;

  @NonNull
  public final TextView btnGallery;

  /**
   * divider1 and divider2 are typed as plain View, so whatever view class carries these ids is
   * accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView tvTitle;

  private SelectImageBottomSheetCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCamera, @NonNull TextView btnDocument, @NonNull TextView btnGallery,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView indicator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnDocument = btnDocument;
    this.btnGallery = btnGallery;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageBottomSheetCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageBottomSheetCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so inflate returns the inflated root
    // itself. Attaching is done below only when requested, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.select_image_bottom_sheet_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageBottomSheetCoreBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    // Each step assigns id before looking it up, which lets the single exception path report the
    // exact missing view; if btnGallery is absent, the lookups from divider1 onward never run.
    missingId: {
      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnDocument;
      TextView btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new SelectImageBottomSheetCoreBinding((ConstraintLayout) rootView, btnCamera,
          btnDocument, btnGallery, divider1, divider2, indicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
