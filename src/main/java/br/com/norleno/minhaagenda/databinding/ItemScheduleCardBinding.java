/*
 * Holds typed references to the views of the schedule card layout, so callers reach them without
 * repeated findViewById calls. Either inflate overload builds R.layout.item_schedule_card and
 * passes the new root to bind. bind can also be called directly on a view inflated elsewhere. It
 * looks up each required child by id and hands them all to the private constructor. Every field is
 * final and set once, so a binding always reflects the view tree it was built from, and a missing
 * child makes bind throw rather than return a partial binding.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.minhaagenda.R;

public final class ItemScheduleCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the layout's top-level ConstraintLayout, a
   * different object from cardView, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to every view it
   * references, so addressGroup, facilitiesGroup and physicalScheduleContainer each show or hide a
   * set of views in one call.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final TextView btSeeDetails;

  @NonNull
  public final TextView bulletFacilities;

  @NonNull
  public final TextView bulletHour;

  @NonNull
  public final TextView bulletLocation;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final Group facilitiesGroup;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final Group physicalScheduleContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFacilities;

  @NonNull
  public final TextView tvFacilitiesLabel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ItemScheduleCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group addressGroup,
      @NonNull TextView btSeeDetails, @NonNull TextView bulletFacilities,
      @NonNull TextView bulletHour, @NonNull TextView bulletLocation,
      @NonNull ConstraintLayout cardView, @NonNull Group facilitiesGroup,
      @NonNull ImageView ivLocation, @NonNull Group physicalScheduleContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvDay,
      @NonNull TextView tvFacilities, @NonNull TextView tvFacilitiesLabel, @NonNull TextView tvHour,
      @NonNull TextView tvHourLabel, @NonNull TextView tvLocation, @NonNull TextView tvMonth,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.btSeeDetails = btSeeDetails;
    this.bulletFacilities = bulletFacilities;
    this.bulletHour = bulletHour;
    this.bulletLocation = bulletLocation;
    this.cardView = cardView;
    this.facilitiesGroup = facilitiesGroup;
    this.ivLocation = ivLocation;
    this.physicalScheduleContainer = physicalScheduleContainer;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDay = tvDay;
    this.tvFacilities = tvFacilities;
    this.tvFacilitiesLabel = tvFacilitiesLabel;
    this.tvHour = tvHour;
    this.tvHourLabel = tvHourLabel;
    this.tvLocation = tvLocation;
    this.tvMonth = tvMonth;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemScheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, while still using parent, when given, to build layout params; the root is
    // then added explicitly so bind always receives the card root. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_schedule_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before its lookup, so a break leaves the id of the first
    // missing view; lookups run in the order written, so if both tvDay and tvHour were missing,
    // only tvDay would be reported.
    missingId: {
      id = R.id.addressGroup;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no child has this id.
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.btSeeDetails;
      TextView btSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btSeeDetails == null) {
        break missingId;
      }

      id = R.id.bulletFacilities;
      TextView bulletFacilities = ViewBindings.findChildViewById(rootView, id);
      if (bulletFacilities == null) {
        break missingId;
      }

      id = R.id.bulletHour;
      TextView bulletHour = ViewBindings.findChildViewById(rootView, id);
      if (bulletHour == null) {
        break missingId;
      }

      id = R.id.bulletLocation;
      TextView bulletLocation = ViewBindings.findChildViewById(rootView, id);
      if (bulletLocation == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.facilitiesGroup;
      Group facilitiesGroup = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesGroup == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.physicalScheduleContainer;
      Group physicalScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (physicalScheduleContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFacilities;
      TextView tvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilities == null) {
        break missingId;
      }

      id = R.id.tvFacilitiesLabel;
      TextView tvFacilitiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilitiesLabel == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourLabel;
      TextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new ItemScheduleCardBinding((ConstraintLayout) rootView, addressGroup, btSeeDetails,
          bulletFacilities, bulletHour, bulletLocation, cardView, facilitiesGroup, ivLocation,
          physicalScheduleContainer, tvAddress, tvAddressLabel, tvDay, tvFacilities,
          tvFacilitiesLabel, tvHour, tvHourLabel, tvLocation, tvMonth, tvStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the exception message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
