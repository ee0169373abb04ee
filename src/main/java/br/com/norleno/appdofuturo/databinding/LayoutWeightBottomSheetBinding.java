/*
 * Gives typed access to the weight bottom sheet's views: back and save buttons, a guideline, two
 * NumberPickers named npKilo and npGrams, and the title text. The inflate overloads inflate
 * R.layout.layout_weight_bottom_sheet and then call bind, which locates each child by id and
 * builds the binding. Because bind throws instead of returning a partial result, code that reads
 * npKilo and npGrams can rely on both being present.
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

/**
 * One binding belongs to one inflated sheet; the fields are final, so a new sheet view needs a new
 * binding from inflate or bind.
 */
public final class LayoutWeightBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final NumberPicker npGrams;

  @NonNull
  public final NumberPicker npKilo;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutWeightBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBack, @NonNull Button btSave, @NonNull Guideline guideLine,
      @NonNull NumberPicker npGrams, @NonNull NumberPicker npKilo,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSave = btSave;
    this.guideLine = guideLine;
    this.npGrams = npGrams;
    this.npKilo = npKilo;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not resolved, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only contributes LayoutParams; the explicit addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_weight_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow field order, with npGrams before npKilo; if both pickers are absent, the
    // error names npGrams, because the first failed lookup breaks out with its id still held in
    // id.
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

      id = R.id.npGrams;
      NumberPicker npGrams = ViewBindings.findChildViewById(rootView, id);
      if (npGrams == null) {
        break missingId;
      }

      id = R.id.npKilo;
      NumberPicker npKilo = ViewBindings.findChildViewById(rootView, id);
      if (npKilo == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LayoutWeightBottomSheetBinding((ConstraintLayout) rootView, btBack, btSave,
          guideLine, npGrams, npKilo, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
