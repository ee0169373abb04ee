/*
 * Gives typed, final references to the five views of the check-in unit confirmation layout: two
 * TelvetraButtons, an image, and a title and description text under a SafeAreaLayout root. inflate
 * reads R.layout.fragment_check_in_confirm_unit, attaches it to the parent only on request, and
 * hands the root to bind. bind resolves each child by id and throws NullPointerException naming
 * the first one it cannot find.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;
import br.com.norleno.minhaagenda.R;

public final class FragmentCheckInConfirmUnitBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final TelvetraButton btConfirm;

  @NonNull
  public final TelvetraButton btSelectUnit;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentCheckInConfirmUnitBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TelvetraButton btConfirm, @NonNull TelvetraButton btSelectUnit,
      @NonNull ImageView ivCheckIn, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btSelectUnit = btSelectUnit;
    this.ivCheckIn = ivCheckIn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInConfirmUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInConfirmUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens through addView below, so bind
    // works on the inflated root and not on the parent.
    View root = inflater.inflate(R.layout.fragment_check_in_confirm_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInConfirmUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Leaving this block by break means a lookup failed; the throw after it uses the id held at
    // that moment.
    missingId: {
      id = R.id.btConfirm;
      TelvetraButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btSelectUnit;
      TelvetraButton btSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (btSelectUnit == null) {
        break missingId;
      }

      id = R.id.ivCheckIn;
      ImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned non-null views.
      return new FragmentCheckInConfirmUnitBinding((SafeAreaLayout) rootView, btConfirm, btSelectUnit,
          ivCheckIn, tvDescription, tvTitle);
    }
    // For example, if btSelectUnit is absent, btConfirm passes, id is set to R.id.btSelectUnit,
    // the break fires, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
