/*
 * Binds the views of the scheduled free-demand card layout into final typed fields, so callers can
 * update them without searching the tree each time. The two inflate overloads create
 * R.layout.item_scheduled_free_demand_card and defer to bind. bind finds every required child,
 * builds the binding through the private constructor, or throws naming the first absent id.
 * Several ids in this layout are snake_case while the matching fields are camelCase, so search the
 * layout by the converted name. The binding only locates views; configuring the RecyclerView,
 * buttons and texts is left to the caller.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;
import br.com.norleno.minhaagenda.R;

public final class ItemScheduledFreeDemandCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCollectHour;

  /**
   * Declared as AppCompatTextView, so the view with id bt_navigation_schedule must be that class
   * or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btNavigationSchedule;

  @NonNull
  public final TelvetraButton btnAction;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView conventionStatusDetails;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them, and their
   * layout entries may be any view class.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TelvetraButton howToPrepare;

  /**
   * Nothing here sets an adapter or a layout manager; the caller must supply both before any step
   * rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerSteps;

  @NonNull
  public final TelvetraButton showMoreButton;

  @NonNull
  public final TextView tvExamsListProcedures;

  @NonNull
  public final TextView tvExamsProcedures;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvNextSteps;

  @NonNull
  public final TextView tvRequestExamDate;

  @NonNull
  public final TextView tvServiceInOrder;

  /**
   * Private; bind is the only caller and has already rejected null for each view.
   */
  private ItemScheduledFreeDemandCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCollectHour, @NonNull AppCompatTextView btNavigationSchedule,
      @NonNull TelvetraButton btnAction, @NonNull ConstraintLayout cardView,
      @NonNull TextView conventionStatusDetails, @NonNull View divider2, @NonNull View dividerOne,
      @NonNull TelvetraButton howToPrepare, @NonNull RecyclerView recyclerSteps,
      @NonNull TelvetraButton showMoreButton, @NonNull TextView tvExamsListProcedures,
      @NonNull TextView tvExamsProcedures, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationInfo, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvNextSteps, @NonNull TextView tvRequestExamDate,
      @NonNull TextView tvServiceInOrder) {
    this.rootView = rootView;
    this.btCollectHour = btCollectHour;
    this.btNavigationSchedule = btNavigationSchedule;
    this.btnAction = btnAction;
    this.cardView = cardView;
    this.conventionStatusDetails = conventionStatusDetails;
    this.divider2 = divider2;
    this.dividerOne = dividerOne;
    this.howToPrepare = howToPrepare;
    this.recyclerSteps = recyclerSteps;
    this.showMoreButton = showMoreButton;
    this.tvExamsListProcedures = tvExamsListProcedures;
    this.tvExamsProcedures = tvExamsProcedures;
    this.tvLocation = tvLocation;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNextSteps = tvNextSteps;
    this.tvRequestExamDate = tvRequestExamDate;
    this.tvServiceInOrder = tvServiceInOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledFreeDemandCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledFreeDemandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card root rather than parent; the explicit
    // addView then attaches it when requested. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_scheduled_free_demand_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledFreeDemandCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it holds the first id that was not
    // found; later lookups are skipped once one fails.
    missingId: {
      id = R.id.btCollectHour;
      TextView btCollectHour = ViewBindings.findChildViewById(rootView, id);
      if (btCollectHour == null) {
        break missingId;
      }

      // Resource ids and field names differ in spelling here: bt_navigation_schedule maps to
      // btNavigationSchedule and btn_action to btnAction, while ids such as btCollectHour keep the
      // same spelling in both.
      id = R.id.bt_navigation_schedule;
      AppCompatTextView btNavigationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btNavigationSchedule == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TelvetraButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cardView;
      // cardView is a child with its own id inside the root, not the root itself; both are
      // ConstraintLayouts.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.convention_status_details;
      TextView conventionStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (conventionStatusDetails == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.howToPrepare;
      TelvetraButton howToPrepare = ViewBindings.findChildViewById(rootView, id);
      if (howToPrepare == null) {
        break missingId;
      }

      id = R.id.recycler_steps;
      RecyclerView recyclerSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSteps == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      TelvetraButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_exams_list_procedures;
      TextView tvExamsListProcedures = ViewBindings.findChildViewById(rootView, id);
      if (tvExamsListProcedures == null) {
        break missingId;
      }

      id = R.id.tv_exams_procedures;
      TextView tvExamsProcedures = ViewBindings.findChildViewById(rootView, id);
      if (tvExamsProcedures == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_info;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_steps;
      TextView tvNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSteps == null) {
        break missingId;
      }

      id = R.id.tvRequestExamDate;
      TextView tvRequestExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestExamDate == null) {
        break missingId;
      }

      id = R.id.tvServiceInOrder;
      TextView tvServiceInOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInOrder == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here even when
      // every child was found.
      return new ItemScheduledFreeDemandCardBinding((ConstraintLayout) rootView, btCollectHour,
          btNavigationSchedule, btnAction, cardView, conventionStatusDetails, divider2, dividerOne,
          howToPrepare, recyclerSteps, showMoreButton, tvExamsListProcedures, tvExamsProcedures,
          tvLocation, tvLocationInfo, tvLocationTitle, tvNextSteps, tvRequestExamDate,
          tvServiceInOrder);
    }
    // Only reached via break; the numeric id is resolved to its full resource name so the
    // NullPointerException message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
