/*
 * Holds typed, final references to the views of the fragment_card_vaccination layout under a
 * SafeAreaLayout root, including a custom ErrorView, an empty-state layout and a RecyclerView. The
 * inflate overloads inflate that layout, attach it only on request, and hand the root to bind.
 * bind resolves the seven required child ids in order and either builds the holder or throws a
 * NullPointerException naming the first id that was not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.utils.ErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentCardVaccinationBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btVaccinationSchedule;

  /**
   * The empty-state layout and the list are separate children; this holder only exposes them and
   * does not switch between them.
   */
  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvVaccination;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so every instance comes from bind after all seven lookups succeed.
   */
  private FragmentCardVaccinationBinding(@NonNull SafeAreaLayout rootView,
      @NonNull Button btVaccinationSchedule, @NonNull ConstraintLayout emptyState,
      @NonNull ErrorView errorView, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvVaccination, @NonNull Toolbar toolbar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btVaccinationSchedule = btVaccinationSchedule;
    this.emptyState = emptyState;
    this.errorView = errorView;
    this.ivEmpty = ivEmpty;
    this.rvVaccination = rvVaccination;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_card_vaccination, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardVaccinationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was missing.
    missingId: {
      // Lookup order decides which id is reported: if btVaccinationSchedule is present but
      // emptyState is not, the message names emptyState.
      id = R.id.btVaccinationSchedule;
      Button btVaccinationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btVaccinationSchedule == null) {
        break missingId;
      }

      id = R.id.emptyState;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvVaccination;
      RecyclerView rvVaccination = ViewBindings.findChildViewById(rootView, id);
      if (rvVaccination == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException instead.
      return new FragmentCardVaccinationBinding((SafeAreaLayout) rootView, btVaccinationSchedule,
          emptyState, errorView, ivEmpty, rvVaccination, toolbar, tvMessage);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
