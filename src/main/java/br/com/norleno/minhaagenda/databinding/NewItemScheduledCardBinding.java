/*
 * View binding for a scheduled-item card whose root is a ConstraintLayout. The root holds text
 * labels, three TelvetraButton instances, an image tooltip, two dividers, a nested
 * ConstraintLayout and a RecyclerView of steps. inflate always inflates without attaching, adds
 * the root to the parent if asked, and then calls bind. bind looks up each required child by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. Only when
 * all twenty are found does it build the binding, whose fields are final. Unlike the data binding
 * types here, it holds no variables and no dirty state.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;
import br.com.norleno.minhaagenda.R;

@SuppressWarnings("unchecked")
public final class NewItemScheduledCardBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; cardView below is a separate ConstraintLayout found
   * among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final AppCompatTextView btNavigationSchedule;

  @NonNull
  public final TextView btReschedule;

  @NonNull
  public final AppCompatImageView btStepTooltipProcedures;

  /**
   * One of three TelvetraButton fields, along with howToPrepare and showMoreButton.
   */
  @NonNull
  public final TelvetraButton btnAction;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView conventionStatusDetails;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TelvetraButton howToPrepare;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerSteps;

  @NonNull
  public final TelvetraButton showMoreButton;

  @NonNull
  public final TextView tvArrivedHourLabel;

  @NonNull
  public final TextView tvExamDate;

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

  /**
   * The constructor is private, so instances come only from bind, which passes a view found by id
   * for every argument.
   */
  private NewItemScheduledCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancel,
      @NonNull AppCompatTextView btNavigationSchedule, @NonNull TextView btReschedule,
      @NonNull AppCompatImageView btStepTooltipProcedures, @NonNull TelvetraButton btnAction,
      @NonNull ConstraintLayout cardView, @NonNull TextView conventionStatusDetails,
      @NonNull View divider1, @NonNull View divider2, @NonNull TelvetraButton howToPrepare,
      @NonNull RecyclerView recyclerSteps, @NonNull TelvetraButton showMoreButton,
      @NonNull TextView tvArrivedHourLabel, @NonNull TextView tvExamDate,
      @NonNull TextView tvExamsListProcedures, @NonNull TextView tvExamsProcedures,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvNextSteps) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btNavigationSchedule = btNavigationSchedule;
    this.btReschedule = btReschedule;
    this.btStepTooltipProcedures = btStepTooltipProcedures;
    this.btnAction = btnAction;
    this.cardView = cardView;
    this.conventionStatusDetails = conventionStatusDetails;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.howToPrepare = howToPrepare;
    this.recyclerSteps = recyclerSteps;
    this.showMoreButton = showMoreButton;
    this.tvArrivedHourLabel = tvArrivedHourLabel;
    this.tvExamDate = tvExamDate;
    this.tvExamsListProcedures = tvExamsListProcedures;
    this.tvExamsProcedures = tvExamsProcedures;
    this.tvLocation = tvLocation;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNextSteps = tvNextSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static NewItemScheduledCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemScheduledCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card's own root rather than the parent, so bind
    // gets the right tree; attaching is done separately below.
    View root = inflater.inflate(R.layout.new_item_scheduled_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemScheduledCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this listed order, so if both bt_cancel and tv_next_steps are absent only
    // bt_cancel is reported.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches the descendants of rootView, not rootView itself; the result's
      // type is checked only when it is assigned, so a view of another class under this id raises
      // ClassCastException.
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_navigation_schedule;
      AppCompatTextView btNavigationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btNavigationSchedule == null) {
        break missingId;
      }

      id = R.id.bt_reschedule;
      TextView btReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btReschedule == null) {
        break missingId;
      }

      id = R.id.bt_step_tooltip_procedures;
      AppCompatImageView btStepTooltipProcedures = ViewBindings.findChildViewById(rootView, id);
      if (btStepTooltipProcedures == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TelvetraButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.card_view;
      // Found as a descendant, so this is a nested ConstraintLayout, not the root.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.convention_status_details;
      TextView conventionStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (conventionStatusDetails == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.howToPrepare;
      TelvetraButton howToPrepare = ViewBindings.findChildViewById(rootView, id);
      if (howToPrepare == null) {
        break missingId;
      }

      id = R.id.recycler_steps;
      // A missing recycler_steps stops the lookups here, and the ids after it are never tried.
      RecyclerView recyclerSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSteps == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      TelvetraButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_arrived_hour_label;
      TextView tvArrivedHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedHourLabel == null) {
        break missingId;
      }

      id = R.id.tv_exam_date;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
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

      // Reached only if no break fired; the root cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new NewItemScheduledCardBinding((ConstraintLayout) rootView, btCancel,
          btNavigationSchedule, btReschedule, btStepTooltipProcedures, btnAction, cardView,
          conventionStatusDetails, divider1, divider2, howToPrepare, recyclerSteps, showMoreButton,
          tvArrivedHourLabel, tvExamDate, tvExamsListProcedures, tvExamsProcedures, tvLocation,
          tvLocationInfo, tvLocationTitle, tvNextSteps);
    }
    // Only reached through a break, so id is the missing view's; getResourceName expands it into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any of these ids fails here at bind time rather than later on
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
