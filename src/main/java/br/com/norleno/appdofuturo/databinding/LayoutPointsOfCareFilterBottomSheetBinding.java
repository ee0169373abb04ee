/*
 * Binds the points-of-care filter bottom sheet layout to typed fields: two AppCompatButtons, the
 * count and maxCount texts, a close ImageView, two LinearLayouts, the options RecyclerView and the
 * title. Callers get an instance through inflate, which inflates
 * R.layout.layout_points_of_care_filter_bottom_sheet and forwards the root to bind, or they call
 * bind directly on a view they already inflated. bind checks all nine children before constructing
 * anything, so a returned binding never holds a null view.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

/**
 * Final with a private constructor: the static inflate and bind factories are the only way to get
 * an instance, and every field is fixed once it is built.
 */
public final class LayoutPointsOfCareFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClearFilter;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSelectedNumber;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final TextView maxCount;

  @NonNull
  public final RecyclerView rvFilterOptions;

  @NonNull
  public final TextView tvBottomSheetTitle;

  private LayoutPointsOfCareFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClearFilter, @NonNull AppCompatButton btnFilter,
      @NonNull TextView count, @NonNull ImageView ivClose, @NonNull LinearLayout llSelectedNumber,
      @NonNull LinearLayout llWarning, @NonNull TextView maxCount,
      @NonNull RecyclerView rvFilterOptions, @NonNull TextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.btnFilter = btnFilter;
    this.count = count;
    this.ivClose = ivClose;
    this.llSelectedNumber = llSelectedNumber;
    this.llWarning = llWarning;
    this.maxCount = maxCount;
    this.rvFilterOptions = rvFilterOptions;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already cast to ConstraintLayout; it is the top of the
    // inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutPointsOfCareFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into LayoutParams,
    // so whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsOfCareFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is a separate addView, so the binding is built from
    // the same standalone root either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_points_of_care_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsOfCareFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in a fixed order from btn_clear_filter to tv_bottom_sheet_title, so only one id
    // is reported even when several are absent; with both ll_warning and max_count missing, the
    // message names ll_warning.
    missingId: {
      id = R.id.btn_clear_filter;
      AppCompatButton btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_selected_number;
      LinearLayout llSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedNumber == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.max_count;
      TextView maxCount = ViewBindings.findChildViewById(rootView, id);
      if (maxCount == null) {
        break missingId;
      }

      id = R.id.rv_filter_options;
      RecyclerView rvFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOptions == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      return new LayoutPointsOfCareFilterBottomSheetBinding((ConstraintLayout) rootView,
          btnClearFilter, btnFilter, count, ivClose, llSelectedNumber, llWarning, maxCount,
          rvFilterOptions, tvBottomSheetTitle);
    }
    // getResourceName gives the full package:type/entry name, so the exception points at the exact
    // view id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
