/*
 * Wraps the profile bottom sheet layout, exposing its add-account button, an indicator image, the
 * profile RecyclerView and the dialog title as non-null fields. inflate builds the view tree from
 * R.layout.layout_profile_bottom_sheet and hands its root to bind; bind can also be called on a
 * root inflated elsewhere. Either path yields a binding only when all four children are present,
 * and otherwise throws NullPointerException naming the missing id.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class LayoutProfileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddAccount;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutProfileBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddAccount, @NonNull ImageView indicator,
      @NonNull RecyclerView profileRecyclerView, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btAddAccount = btAddAccount;
    this.indicator = indicator;
    this.profileRecyclerView = profileRecyclerView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides LayoutParams during inflation; attaching is done by
    // addView afterward, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id it is about to search for, so a break leaves id naming the missing
    // view; if profileRecyclerView is absent, btAddAccount and indicator were found but
    // tvDialogTitle is never checked.
    missingId: {
      id = R.id.btAddAccount;
      Button btAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btAddAccount == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.profileRecyclerView;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must also be a ConstraintLayout for
      // this cast to pass.
      return new LayoutProfileBottomSheetBinding((ConstraintLayout) rootView, btAddAccount,
          indicator, profileRecyclerView, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
