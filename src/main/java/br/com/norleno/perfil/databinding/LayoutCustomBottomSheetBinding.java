/*
 * Binds the custom bottom sheet layout, made of a title, three buttons and two dividers, to typed
 * fields. The inflate overloads create the view and pass it to bind; bind can also wrap a view
 * that is already inflated. bind looks the children up one by one in a fixed order and stops at
 * the first one that is missing, so a built instance always has all six references. The root
 * ConstraintLayout returned by getRoot is the view to place in the sheet.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.perfil.R;

public final class LayoutCustomBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  /**
   * Typed only as View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private; bind is the only path that creates an instance, and only after every lookup has
   * succeeded.
   */
  private LayoutCustomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOne, @NonNull Button buttonThree, @NonNull Button buttonTwo,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView tvDialogTitle) {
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
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the return value is the inflated root and not
    // the parent; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order buttonOne, buttonThree, buttonTwo, divider1, divider2,
    // tvDialogTitle. When more than one view is missing, the first in this order is the one
    // reported; for example, with buttonThree and buttonTwo both missing, the message names
    // buttonThree.
    missingId: {
      id = R.id.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new LayoutCustomBottomSheetBinding((ConstraintLayout) rootView, buttonOne,
          buttonThree, buttonTwo, divider1, divider2, tvDialogTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
