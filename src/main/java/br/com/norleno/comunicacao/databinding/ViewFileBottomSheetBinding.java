/*
 * Wraps the view_file_bottom_sheet layout, a LinearLayout root with three child views exposed as
 * final fields. Both inflate overloads inflate the layout and then call bind. bind finds each
 * child by id beneath the root and returns the binding only when all three exist. Otherwise it
 * throws an exception naming the first id not found; instances are created nowhere else, as the
 * constructor is private.
 */
package br.com.norleno.comunicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.comunicacao.R;

public final class ViewFileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelection;

  private ViewFileBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFileList, @NonNull TextView tvEmpty, @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.rvFileList = rvFileList;
    this.tvEmpty = tvEmpty;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent only afterwards, so bind gets the
    // layout's root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_file_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break id still holds the view that was not
    // found; with tvEmpty absent, rvFileList is found first and the error reports tvEmpty, never
    // tvSelection.
    missingId: {
      id = R.id.rvFileList;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // rootView must be a LinearLayout itself for this cast to succeed.
      return new ViewFileBottomSheetBinding((LinearLayout) rootView, rvFileList, tvEmpty,
          tvSelection);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
