/*
 * Wraps the fragment_item_list layout in an object exposing its SafeAreaLayout root and fourteen
 * child views as final fields. The views range from toolbar pieces and two TelvetraButton
 * instances to a RecyclerView and a GenericErrorView. The inflate overloads create the tree and
 * hand it to bind, which resolves every id before building the object. No partly bound instance
 * can exist: the constructor is private and is reached only after all fourteen lookups succeed.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public final class FragmentItemListBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ConstraintLayout btCanSeeResults;

  @NonNull
  public final TelvetraButton btnSeeAll;

  @NonNull
  public final TelvetraButton btnShareResult;

  @NonNull
  public final GenericErrorView errorView;

  /**
   * Bound from R.id.iv_filter_medic; the snake_case id differs in form from this field name, so
   * search the layout for the id as written there. llButtons, toolbarTitle and tvFilterMedic
   * follow the same pattern.
   */
  @NonNull
  public final ImageView ivFilterMedic;

  @NonNull
  public final ImageView ivSeeResults;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvFileId;

  @NonNull
  public final TextView tvFilterMedic;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentItemListBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ConstraintLayout btCanSeeResults, @NonNull TelvetraButton btnSeeAll,
      @NonNull TelvetraButton btnShareResult, @NonNull GenericErrorView errorView,
      @NonNull ImageView ivFilterMedic, @NonNull ImageView ivSeeResults,
      @NonNull LinearLayout llButtons, @NonNull RecyclerView rvItems, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull AppCompatTextView tvFileId,
      @NonNull TextView tvFilterMedic, @NonNull AppCompatTextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCanSeeResults = btCanSeeResults;
    this.btnSeeAll = btnSeeAll;
    this.btnShareResult = btnShareResult;
    this.errorView = errorView;
    this.ivFilterMedic = ivFilterMedic;
    this.ivSeeResults = ivSeeResults;
    this.llButtons = llButtons;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFileId = tvFileId;
    this.tvFilterMedic = tvFilterMedic;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against when it is
    // inflated, so whoever later adds getRoot() to a container sets its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this listed order. When several ids are absent, only the first one in this
      // sequence is reported, so fixing it and running again may surface the next.
      id = R.id.btCanSeeResults;
      ConstraintLayout btCanSeeResults = ViewBindings.findChildViewById(rootView, id);
      if (btCanSeeResults == null) {
        break missingId;
      }

      id = R.id.btnSeeAll;
      // The result takes the variable's type. A view with this id that is not a TelvetraButton
      // throws ClassCastException here instead of taking the missing-id path.
      TelvetraButton btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.btnShareResult;
      TelvetraButton btnShareResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShareResult == null) {
        break missingId;
      }

      id = R.id.errorView;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The id names here mix camelCase and snake_case. Each must match the layout's id exactly,
      // or this lookup returns null and the missing-id path reports it.
      id = R.id.iv_filter_medic;
      ImageView ivFilterMedic = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterMedic == null) {
        break missingId;
      }

      id = R.id.ivSeeResults;
      ImageView ivSeeResults = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeResults == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvFileId;
      AppCompatTextView tvFileId = ViewBindings.findChildViewById(rootView, id);
      if (tvFileId == null) {
        break missingId;
      }

      id = R.id.tv_filter_medic;
      TextView tvFilterMedic = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMedic == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top-level view is not a SafeAreaLayout, a
      // failure separate from the missing-id path. The arguments are matched by position, and
      // several share a type (two TelvetraButton, two ImageView, several text views). Reordering
      // them still compiles but binds fields to the wrong views.
      return new FragmentItemListBinding((SafeAreaLayout) rootView, btCanSeeResults, btnSeeAll,
          btnShareResult, errorView, ivFilterMedic, ivSeeResults, llButtons, rvItems, toolbar,
          toolbarTitle, tvFileId, tvFilterMedic, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
