/*
 * Binds the attendance category item layout to final fields: a LinearLayout root with a title
 * TextView and a LinearLayout that holds buttons. The inflate methods inflate the layout detached,
 * optionally add the root to the parent, and finish in bind. bind looks up both children by ID and
 * throws, naming the first missing one.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class ItemAttendanceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so it exposes the LinearLayout methods directly on the container.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView categoryTitle;

  private ItemAttendanceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; a null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.item_attendance_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // buttonsContainer is checked before categoryTitle, so when both are missing the message names
    // buttonsContainer.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemAttendanceCategoryBinding((LinearLayout) rootView, buttonsContainer,
          categoryTitle);
    }
    // Runs only after a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
