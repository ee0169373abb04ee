/*
 * Holds typed references to the filter bottom sheet's views: two TelvetraButtons, a close icon, a
 * linear layout, a recycler view and two text views under a RelativeLayout root. inflate always
 * inflates without attaching, then adds the view to the parent only if asked. Both paths end in
 * bind, which looks up each view by id and builds the instance only if all seven are found.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public final class FilterMedicBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TelvetraButton btnClear;

  @NonNull
  public final TelvetraButton btnFilter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FilterMedicBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TelvetraButton btnClear, @NonNull TelvetraButton btnFilter, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnFilter = btnFilter;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.recyclerview = recyclerview;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMedicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMedicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still provides layout
    // parameters. The addView below does the attaching, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.filter_medic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMedicBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // at the first view that was not found. Views are checked in this order, and only that first
    // missing one is reported.
    missingId: {
      id = R.id.btnClear;
      // findChildViewById searches the children and deeper descendants of rootView; it returns
      // null when rootView is not a ViewGroup.
      TelvetraButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      TelvetraButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FilterMedicBottomSheetBinding((RelativeLayout) rootView, btnClear, btnFilter,
          ivClose, linearLayout, recyclerview, tvSubtitle, tvTitle);
    }
    // Turns the failing numeric id into its full resource name (package, type and entry) for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
