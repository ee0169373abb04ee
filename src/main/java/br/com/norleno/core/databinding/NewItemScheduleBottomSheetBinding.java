/*
 * Binds the new_item_schedule_bottom_sheet layout to seven typed view fields under a LinearLayout
 * root: a ConstraintLayout named btnLayout, a divider, two image views, and a title and subtitle
 * pair inside their own LinearLayout. Both inflate overloads end in bind, which is also the entry
 * point for a view inflated elsewhere. Lookups run in the order the fields are declared, and the
 * first failure ends the method, so a binding is built only once all seven views are found.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

@SuppressWarnings("all")
public final class NewItemScheduleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the more
   * specific fields fail with ClassCastException if the view under their id has a different class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llTitleSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private NewItemScheduleBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnLayout, @NonNull View divider,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLeftIcon,
      @NonNull LinearLayout llTitleSubtitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivLeftIcon = ivLeftIcon;
    this.llTitleSubtitle = llTitleSubtitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_item_schedule_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemScheduleBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    // id is rewritten before each lookup, so on a break it holds exactly the id that was not
    // found; for example, a layout lacking only ivLeftIcon passes btnLayout, divider and ivArrow,
    // then reports ivLeftIcon.
    missingId: {
      id = R.id.btnLayout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_title_subtitle;
      LinearLayout llTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSubtitle == null) {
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

      // The root is cast to LinearLayout, so a root of another class fails here with
      // ClassCastException even when every child was found.
      return new NewItemScheduleBottomSheetBinding((LinearLayout) rootView, btnLayout, divider,
          ivArrow, ivLeftIcon, llTitleSubtitle, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
