/*
 * Holds typed references to the views of layout_custom_bottom_sheet: a ConstraintLayout root with
 * a title, three buttons and two dividers. It has no bindable values and no rebind logic. Both
 * inflate overloads end in bind, which looks up each required child by id. bind either builds the
 * instance or throws with the name of the first id it could not find.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutCustomBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonThree;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutCustomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonThree,
      @NonNull MaterialButton buttonTwo, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. LayoutInflater.inflate with
    // attach set returns the parent rather than the inflated view, and bind needs the inflated
    // root.
    View root = inflater.inflate(R.layout.layout_custom_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the missing view. Lookups run in the order written, so buttonThree is checked before
    // buttonTwo and the first absent one is the one reported.
    missingId: {
      id = R.id.buttonOne;
      MaterialButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      MaterialButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      MaterialButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is present.
      return new LayoutCustomBottomSheetBinding((ConstraintLayout) rootView, buttonOne, buttonThree,
          buttonTwo, divider1, divider2, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
