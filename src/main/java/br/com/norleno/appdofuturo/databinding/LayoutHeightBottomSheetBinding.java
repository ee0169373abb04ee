/*
 * Keeps typed references to the views of the height bottom sheet: the back and save buttons, a
 * guideline, the npCentimeters NumberPicker and the title text. The constructor is private, so
 * instances come only from bind, which the inflate overloads call after inflating
 * R.layout.layout_height_bottom_sheet. bind either finds every required child and returns a
 * binding whose fields are all set, or throws, so callers never see a partly filled instance.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class LayoutHeightBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final NumberPicker npCentimeters;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutHeightBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBack,
      @NonNull Button btSave, @NonNull Guideline guideLine, @NonNull NumberPicker npCentimeters,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSave = btSave;
    this.guideLine = guideLine;
    this.npCentimeters = npCentimeters;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeightBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so the
    // returned root is detached and whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeightBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the add is
    // done explicitly below; parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_height_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeightBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found; a layout lacking guideLine, for example, leaves here with id equal to R.id.guideLine
    // and the two later lookups never run.
    missingId: {
      id = R.id.btBack;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.npCentimeters;
      NumberPicker npCentimeters = ViewBindings.findChildViewById(rootView, id);
      if (npCentimeters == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new LayoutHeightBottomSheetBinding((ConstraintLayout) rootView, btBack, btSave,
          guideLine, npCentimeters, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
