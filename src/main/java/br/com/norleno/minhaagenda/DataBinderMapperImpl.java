/*
 * Maps this module's layout resources to their view-binding classes for the Android data binding
 * library, and back. A layout resource id from R.layout is first turned into a small internal
 * number (1 to 42) through a sparse table filled in a static block. getDataBinder then switches on
 * that number, checks the root view's tag string and builds the matching binding class. Two nested
 * holder tables serve the reverse lookups: one from a layout tag string to its resource id, and
 * one from a binding variable number to its property name. collectDependencies lists three other
 * mappers that cover layouts and variables outside these tables.
 */
package br.com.norleno.minhaagenda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.databinding.ActivityCheckInBindingImpl;
import br.com.norleno.minhaagenda.databinding.ActivityCustomWebviewBindingImpl;
import br.com.norleno.minhaagenda.databinding.ActivityNewCheckInBindingImpl;
import br.com.norleno.minhaagenda.databinding.AutoCancelationScheduleBottomSheetBindingImpl;
import br.com.norleno.minhaagenda.databinding.CheckInOnboardingBottomSheetBindingImpl;
import br.com.norleno.minhaagenda.databinding.CustomCheckinDialogBindingImpl;
import br.com.norleno.minhaagenda.databinding.DialogAutoCancellationBindingImpl;
import br.com.norleno.minhaagenda.databinding.DialogAutoCancellationErrorBindingImpl;
import br.com.norleno.minhaagenda.databinding.DialogAutoCancellationSuccessBindingImpl;
import br.com.norleno.minhaagenda.databinding.DialogCancellationScheduleBindingImpl;
import br.com.norleno.minhaagenda.databinding.DialogCustomModalBindingImpl;
import br.com.norleno.minhaagenda.databinding.DialogRescheduleBindingImpl;
import br.com.norleno.minhaagenda.databinding.DialogScheduleOptionsBindingImpl;
import br.com.norleno.minhaagenda.databinding.DialogVerticalButtonsGenericBindingImpl;
import br.com.norleno.minhaagenda.databinding.EmptyOrderArrivalBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInConfirmationBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInDatePickerBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInEditProfileBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInExpandedImageBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInPersonalDataBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInPregnancyTimeBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInResponsibleBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInResponsibleRegisterStageOneBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInResponsibleRegisterStageTwoBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentCheckInSendImageBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentHealthInsuranceBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentNewScheduleDetailBindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentNewScheduleDetailV2BindingImpl;
import br.com.norleno.minhaagenda.databinding.FragmentTotemTicketBindingImpl;
import br.com.norleno.minhaagenda.databinding.HealthPlanCardItemBindingImpl;
import br.com.norleno.minhaagenda.databinding.ImageListItemBindingImpl;
import br.com.norleno.minhaagenda.databinding.ItemBsContactButtonBindingImpl;
import br.com.norleno.minhaagenda.databinding.LayoutRelationshipBottomSheetBindingImpl;
import br.com.norleno.minhaagenda.databinding.LayoutSelectImageBottomSheetBindingImpl;
import br.com.norleno.minhaagenda.databinding.OnboardingTipsCardViewBindingImpl;
import br.com.norleno.minhaagenda.databinding.ScheduleBottomSheetBindingImpl;
import br.com.norleno.minhaagenda.databinding.ScheduleExamBottomSheetBindingImpl;
import br.com.norleno.minhaagenda.databinding.ScheduleMenuItemBindingImpl;
import br.com.norleno.minhaagenda.databinding.ViewLoadingBindingImpl;
import br.com.norleno.minhaagenda.databinding.ViewPhotographyTipsBindingImpl;
import br.com.norleno.minhaagenda.databinding.ViewRelationshipItemBindingImpl;
import br.com.norleno.minhaagenda.databinding.ViewResponsibleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of androidx DataBinderMapper that covers exactly the 42 layouts listed below. Every
 * layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and a put into
 * InnerLayoutIdLookup. Adding or removing a layout means changing all four, or lookups by tag and
 * binding by resource id fall out of step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 42 with no gaps and none set to 0. SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 is kept free to mean "layout not handled here", and
   * getDataBinder depends on that.
   */
  private static final int LAYOUT_ACTIVITYCHECKIN = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYNEWCHECKIN = 3;

  private static final int LAYOUT_AUTOCANCELATIONSCHEDULEBOTTOMSHEET = 4;

  private static final int LAYOUT_CHECKINONBOARDINGBOTTOMSHEET = 5;

  private static final int LAYOUT_CUSTOMCHECKINDIALOG = 6;

  private static final int LAYOUT_DIALOGAUTOCANCELLATION = 7;

  private static final int LAYOUT_DIALOGAUTOCANCELLATIONERROR = 8;

  private static final int LAYOUT_DIALOGAUTOCANCELLATIONSUCCESS = 9;

  private static final int LAYOUT_DIALOGCANCELLATIONSCHEDULE = 10;

  private static final int LAYOUT_DIALOGCUSTOMMODAL = 11;

  private static final int LAYOUT_DIALOGRESCHEDULE = 12;

  private static final int LAYOUT_DIALOGSCHEDULEOPTIONS = 13;

  private static final int LAYOUT_DIALOGVERTICALBUTTONSGENERIC = 14;

  private static final int LAYOUT_EMPTYORDERARRIVAL = 15;

  private static final int LAYOUT_FRAGMENTCHECKINCONFIRMATION = 16;

  private static final int LAYOUT_FRAGMENTCHECKINDATEPICKER = 17;

  private static final int LAYOUT_FRAGMENTCHECKINEDITPROFILE = 18;

  private static final int LAYOUT_FRAGMENTCHECKINEXPANDEDIMAGE = 19;

  private static final int LAYOUT_FRAGMENTCHECKINPERSONALDATA = 20;

  private static final int LAYOUT_FRAGMENTCHECKINPREGNANCYTIME = 21;

  private static final int LAYOUT_FRAGMENTCHECKINRESPONSIBLE = 22;

  private static final int LAYOUT_FRAGMENTCHECKINRESPONSIBLEREGISTERSTAGEONE = 23;

  private static final int LAYOUT_FRAGMENTCHECKINRESPONSIBLEREGISTERSTAGETWO = 24;

  private static final int LAYOUT_FRAGMENTCHECKINSENDIMAGE = 25;

  private static final int LAYOUT_FRAGMENTHEALTHINSURANCE = 26;

  private static final int LAYOUT_FRAGMENTNEWSCHEDULEDETAIL = 27;

  private static final int LAYOUT_FRAGMENTNEWSCHEDULEDETAILV2 = 28;

  private static final int LAYOUT_FRAGMENTTOTEMTICKET = 29;

  private static final int LAYOUT_HEALTHPLANCARDITEM = 30;

  private static final int LAYOUT_IMAGELISTITEM = 31;

  private static final int LAYOUT_ITEMBSCONTACTBUTTON = 32;

  private static final int LAYOUT_LAYOUTRELATIONSHIPBOTTOMSHEET = 33;

  private static final int LAYOUT_LAYOUTSELECTIMAGEBOTTOMSHEET = 34;

  private static final int LAYOUT_ONBOARDINGTIPSCARDVIEW = 35;

  private static final int LAYOUT_SCHEDULEBOTTOMSHEET = 36;

  private static final int LAYOUT_SCHEDULEEXAMBOTTOMSHEET = 37;

  private static final int LAYOUT_SCHEDULEMENUITEM = 38;

  private static final int LAYOUT_VIEWLOADING = 39;

  private static final int LAYOUT_VIEWPHOTOGRAPHYTIPS = 40;

  private static final int LAYOUT_VIEWRELATIONSHIPITEM = 41;

  private static final int LAYOUT_VIEWRESPONSIBLEITEM = 42;

  /**
   * Translates an R.layout resource id, which is a large value fixed at build time, into one of
   * the small LAYOUT_ numbers so the switch in getDataBinder can use compact constant cases. The
   * initial capacity of 42 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Fills the table once, when the class is initialised, so it is complete before any
    // getDataBinder call can read it. Each resource id is a key only once; a second put with the
    // same key would silently replace the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_webview, LAYOUT_ACTIVITYCUSTOMWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_check_in, LAYOUT_ACTIVITYNEWCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_cancelation_schedule_bottom_sheet, LAYOUT_AUTOCANCELATIONSCHEDULEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_onboarding_bottom_sheet, LAYOUT_CHECKINONBOARDINGBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_checkin_dialog, LAYOUT_CUSTOMCHECKINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_cancellation, LAYOUT_DIALOGAUTOCANCELLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_cancellation_error, LAYOUT_DIALOGAUTOCANCELLATIONERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_cancellation_success, LAYOUT_DIALOGAUTOCANCELLATIONSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancellation_schedule, LAYOUT_DIALOGCANCELLATIONSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_modal, LAYOUT_DIALOGCUSTOMMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reschedule, LAYOUT_DIALOGRESCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_options, LAYOUT_DIALOGSCHEDULEOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vertical_buttons_generic, LAYOUT_DIALOGVERTICALBUTTONSGENERIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_order_arrival, LAYOUT_EMPTYORDERARRIVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_confirmation, LAYOUT_FRAGMENTCHECKINCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_date_picker, LAYOUT_FRAGMENTCHECKINDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_edit_profile, LAYOUT_FRAGMENTCHECKINEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_expanded_image, LAYOUT_FRAGMENTCHECKINEXPANDEDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_personal_data, LAYOUT_FRAGMENTCHECKINPERSONALDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_pregnancy_time, LAYOUT_FRAGMENTCHECKINPREGNANCYTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_responsible, LAYOUT_FRAGMENTCHECKINRESPONSIBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_responsible_register_stage_one, LAYOUT_FRAGMENTCHECKINRESPONSIBLEREGISTERSTAGEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_responsible_register_stage_two, LAYOUT_FRAGMENTCHECKINRESPONSIBLEREGISTERSTAGETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_send_image, LAYOUT_FRAGMENTCHECKINSENDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_insurance, LAYOUT_FRAGMENTHEALTHINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_schedule_detail, LAYOUT_FRAGMENTNEWSCHEDULEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_schedule_detail_v2, LAYOUT_FRAGMENTNEWSCHEDULEDETAILV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_totem_ticket, LAYOUT_FRAGMENTTOTEMTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_plan_card_item, LAYOUT_HEALTHPLANCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_list_item, LAYOUT_IMAGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bs_contact_button, LAYOUT_ITEMBSCONTACTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_relationship_bottom_sheet, LAYOUT_LAYOUTRELATIONSHIPBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_image_bottom_sheet, LAYOUT_LAYOUTSELECTIMAGEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_tips_card_view, LAYOUT_ONBOARDINGTIPSCARDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_bottom_sheet, LAYOUT_SCHEDULEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_exam_bottom_sheet, LAYOUT_SCHEDULEEXAMBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_menu_item, LAYOUT_SCHEDULEMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_photography_tips, LAYOUT_VIEWPHOTOGRAPHYTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_relationship_item, LAYOUT_VIEWRELATIONSHIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_responsible_item, LAYOUT_VIEWRESPONSIBLEITEM);
      }

  /**
   * Builds the binding object for one inflated layout whose root is a single view. The result is
   * null when layoutId is not one of this module's 42 layouts. A known layout with a missing tag,
   * or with the wrong tag, throws instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resource ids absent from the table give 0. For example, R.layout.view_loading gives 39,
        // while a resource id from another module gives 0, so the whole if block is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values from 1 to 42 can reach the switch; 0 drops straight to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout tag string, such as "layout/view_loading_0", and it
      // confirms that the view really came from the layout named by layoutId.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string. This
      // is treated as an error rather than returning null, so a matched layout never silently
      // yields no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a single expected string and either constructs the binding
      // or throws. No case falls through, and the switch covers all 42 LAYOUT_ values, so a
      // positive localizedLayoutId always ends in a return or a throw inside it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKIN: {
          // The string literal is on the left side of equals, and tag is typed as Object. A tag
          // that is not a String, or a String with a different name or suffix (for example
          // "layout/activity_check_in_1"), compares false and leads to the exception below.
          if ("layout/activity_check_in_0".equals(tag)) {
            // The binding is built with the same component and root view that were passed in, so
            // any DataBindingComponent the caller supplied reaches the binding class.
            return new ActivityCheckInBindingImpl(component, view);
          }
          // Reaching this line means the resource id matched, but the view carries a tag for some
          // other layout or variant. The received tag goes into the message so the mismatch can be
          // seen.
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMWEBVIEW: {
          if ("layout/activity_custom_webview_0".equals(tag)) {
            return new ActivityCustomWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCHECKIN: {
          if ("layout/activity_new_check_in_0".equals(tag)) {
            return new ActivityNewCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCANCELATIONSCHEDULEBOTTOMSHEET: {
          if ("layout/auto_cancelation_schedule_bottom_sheet_0".equals(tag)) {
            return new AutoCancelationScheduleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_cancelation_schedule_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKINONBOARDINGBOTTOMSHEET: {
          if ("layout/check_in_onboarding_bottom_sheet_0".equals(tag)) {
            return new CheckInOnboardingBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_in_onboarding_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCHECKINDIALOG: {
          if ("layout/custom_checkin_dialog_0".equals(tag)) {
            return new CustomCheckinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_checkin_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOCANCELLATION: {
          if ("layout/dialog_auto_cancellation_0".equals(tag)) {
            return new DialogAutoCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOCANCELLATIONERROR: {
          if ("layout/dialog_auto_cancellation_error_0".equals(tag)) {
            return new DialogAutoCancellationErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_cancellation_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOCANCELLATIONSUCCESS: {
          if ("layout/dialog_auto_cancellation_success_0".equals(tag)) {
            return new DialogAutoCancellationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_cancellation_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELLATIONSCHEDULE: {
          if ("layout/dialog_cancellation_schedule_0".equals(tag)) {
            return new DialogCancellationScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMMODAL: {
          if ("layout/dialog_custom_modal_0".equals(tag)) {
            return new DialogCustomModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESCHEDULE: {
          if ("layout/dialog_reschedule_0".equals(tag)) {
            return new DialogRescheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reschedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULEOPTIONS: {
          if ("layout/dialog_schedule_options_0".equals(tag)) {
            return new DialogScheduleOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERTICALBUTTONSGENERIC: {
          if ("layout/dialog_vertical_buttons_generic_0".equals(tag)) {
            return new DialogVerticalButtonsGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vertical_buttons_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYORDERARRIVAL: {
          if ("layout/empty_order_arrival_0".equals(tag)) {
            return new EmptyOrderArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_order_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINCONFIRMATION: {
          if ("layout/fragment_check_in_confirmation_0".equals(tag)) {
            return new FragmentCheckInConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINDATEPICKER: {
          if ("layout/fragment_check_in_date_picker_0".equals(tag)) {
            return new FragmentCheckInDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINEDITPROFILE: {
          if ("layout/fragment_check_in_edit_profile_0".equals(tag)) {
            return new FragmentCheckInEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINEXPANDEDIMAGE: {
          if ("layout/fragment_check_in_expanded_image_0".equals(tag)) {
            return new FragmentCheckInExpandedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_expanded_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINPERSONALDATA: {
          if ("layout/fragment_check_in_personal_data_0".equals(tag)) {
            return new FragmentCheckInPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINPREGNANCYTIME: {
          if ("layout/fragment_check_in_pregnancy_time_0".equals(tag)) {
            return new FragmentCheckInPregnancyTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_pregnancy_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINRESPONSIBLE: {
          if ("layout/fragment_check_in_responsible_0".equals(tag)) {
            return new FragmentCheckInResponsibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_responsible is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINRESPONSIBLEREGISTERSTAGEONE: {
          if ("layout/fragment_check_in_responsible_register_stage_one_0".equals(tag)) {
            return new FragmentCheckInResponsibleRegisterStageOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_responsible_register_stage_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINRESPONSIBLEREGISTERSTAGETWO: {
          if ("layout/fragment_check_in_responsible_register_stage_two_0".equals(tag)) {
            return new FragmentCheckInResponsibleRegisterStageTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_responsible_register_stage_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINSENDIMAGE: {
          if ("layout/fragment_check_in_send_image_0".equals(tag)) {
            return new FragmentCheckInSendImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_send_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHINSURANCE: {
          if ("layout/fragment_health_insurance_0".equals(tag)) {
            return new FragmentHealthInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCHEDULEDETAIL: {
          if ("layout/fragment_new_schedule_detail_0".equals(tag)) {
            return new FragmentNewScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_schedule_detail is invalid. Received: " + tag);
        }
        // fragment_new_schedule_detail_v2 is a resource separate from fragment_new_schedule_detail
        // (case 27). It has its own number, tag string and binding class, and the two must not
        // share entries.
        case  LAYOUT_FRAGMENTNEWSCHEDULEDETAILV2: {
          if ("layout/fragment_new_schedule_detail_v2_0".equals(tag)) {
            return new FragmentNewScheduleDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_schedule_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOTEMTICKET: {
          if ("layout/fragment_totem_ticket_0".equals(tag)) {
            return new FragmentTotemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_totem_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHPLANCARDITEM: {
          if ("layout/health_plan_card_item_0".equals(tag)) {
            return new HealthPlanCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_plan_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGELISTITEM: {
          if ("layout/image_list_item_0".equals(tag)) {
            return new ImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBSCONTACTBUTTON: {
          if ("layout/item_bs_contact_button_0".equals(tag)) {
            return new ItemBsContactButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bs_contact_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRELATIONSHIPBOTTOMSHEET: {
          if ("layout/layout_relationship_bottom_sheet_0".equals(tag)) {
            return new LayoutRelationshipBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_relationship_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTIMAGEBOTTOMSHEET: {
          if ("layout/layout_select_image_bottom_sheet_0".equals(tag)) {
            return new LayoutSelectImageBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_image_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTIPSCARDVIEW: {
          if ("layout/onboarding_tips_card_view_0".equals(tag)) {
            return new OnboardingTipsCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_tips_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEBOTTOMSHEET: {
          if ("layout/schedule_bottom_sheet_0".equals(tag)) {
            return new ScheduleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEEXAMBOTTOMSHEET: {
          if ("layout/schedule_exam_bottom_sheet_0".equals(tag)) {
            return new ScheduleExamBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_exam_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEMENUITEM: {
          if ("layout/schedule_menu_item_0".equals(tag)) {
            return new ScheduleMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_menu_item is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(component, view, R.layout.view_loading) gets 39 from the
        // table, lands here, and returns a ViewLoadingBindingImpl only when the view's tag equals
        // "layout/view_loading_0".
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHOTOGRAPHYTIPS: {
          if ("layout/view_photography_tips_0".equals(tag)) {
            return new ViewPhotographyTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_photography_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRELATIONSHIPITEM: {
          if ("layout/view_relationship_item_0".equals(tag)) {
            return new ViewRelationshipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_relationship_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESPONSIBLEITEM: {
          if ("layout/view_responsible_item_0".equals(tag)) {
            return new ViewResponsibleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_responsible_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. A null result tells the caller that this mapper has no
    // binding for the layout, so a layout from another module's table is never handled here.
    return null;
  }

  /**
   * Variant for a layout whose inflated content is an array of root views instead of one root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so a layout foreign to this module
    // gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws, just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the 42 layouts has a case for a view array. A known layout whose first view has a
    // tag, and every unknown layout, both end here with null.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout resource id, using the
   * InnerLayoutIdLookup table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being used as a map key, keeping the "not found"
    // value the same as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers that nested class's static block, so its
    // map is filled on demand. A missing tag gives null from the HashMap, which becomes 0; a found
    // Integer is unboxed. For example, "layout/schedule_menu_item_0" returns
    // R.layout.schedule_menu_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its property name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so numbers outside 0 to 65 yield
    // null. For example, 33 gives "isLoading" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts and variables this one does not cover. The list holds
   * the library's base adapters mapper plus the mappers of the two other packages imported by full
   * name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. A new ArrayList is built on every call, so
    // callers get separate lists and separate mapper instances each time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed because all three classes share this class's simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.norleno.core.DataBinderMapperImpl());
    result.add(new br.com.norleno.perfil.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable-name strings. Its static block runs only when the class is first
   * used, which happens on the first convertBrIdToString call rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 66 matches the entries from 0 to 65. The numbers are dense and in ascending
     * order, so each put appends at the end of the SparseArray's sorted key list.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Key 0 is the catch-all name "_all". Keys 1 to 65 then follow the property names in
      // alphabetical order. Inserting a new name shifts every later number, so any code holding a
      // number must change with this table.
      sKeys.put(0, "_all");
      // Each number is the id of a property used by this module's layouts. Several names are close
      // variants of one another, such as isPdf and isPdfFile, or title and titleText, and they are
      // listed as distinct entries.
      sKeys.put(1, "bodyMessage");
      sKeys.put(2, "buttonIcon");
      sKeys.put(3, "buttonText");
      sKeys.put(4, "cardNumber");
      sKeys.put(5, "checked");
      sKeys.put(6, "company");
      sKeys.put(7, "customerAddress");
      sKeys.put(8, "customerBirthData");
      sKeys.put(9, "customerComplement");
      sKeys.put(10, "customerCpf");
      sKeys.put(11, "customerFullName");
      sKeys.put(12, "customerHealthPlan");
      sKeys.put(13, "customerHeightValue");
      sKeys.put(14, "customerName");
      sKeys.put(15, "customerWeightValue");
      sKeys.put(16, "description");
      sKeys.put(17, "descriptionText");
      sKeys.put(18, "dialogTitle");
      sKeys.put(19, "expirationDate");
      sKeys.put(20, "firstButtonText");
      sKeys.put(21, "hasDigitalSchedule");
      sKeys.put(22, "hasImage");
      sKeys.put(23, "hasResponsible");
      sKeys.put(24, "healthPlanName");
      sKeys.put(25, "iconImage");
      sKeys.put(26, "inputEmail");
      sKeys.put(27, "inputName");
      sKeys.put(28, "inputPhone");
      sKeys.put(29, "isButtonEnabled");
      sKeys.put(30, "isHealthPlanCard");
      sKeys.put(31, "isInstructionEnabled");
      sKeys.put(32, "isLastScreen");
      sKeys.put(33, "isLoading");
      sKeys.put(34, "isPdf");
      sKeys.put(35, "isPdfFile");
      sKeys.put(36, "isToolbarVisible");
      sKeys.put(37, "menuTitle");
      sKeys.put(38, "openingHours");
      sKeys.put(39, "phoneNumber");
      sKeys.put(40, "plan");
      sKeys.put(41, "procedureList");
      sKeys.put(42, "proceduresQuantity");
      sKeys.put(43, "relationshipName");
      sKeys.put(44, "responsibleName");
      sKeys.put(45, "scheduleArriveHour");
      sKeys.put(46, "scheduleDate");
      sKeys.put(47, "searchHint");
      sKeys.put(48, "secondButtonText");
      sKeys.put(49, "selectedAddress");
      sKeys.put(50, "selectedRelationship");
      sKeys.put(51, "shouldGetByCpf");
      sKeys.put(52, "showInfoLabel");
      sKeys.put(53, "stepTitle");
      sKeys.put(54, "subTitle");
      sKeys.put(55, "text");
      sKeys.put(56, "tipDigitalDoc");
      sKeys.put(57, "tipDoc");
      sKeys.put(58, "tipIconRes");
      sKeys.put(59, "tipPlanCard");
      sKeys.put(60, "tipTakePicture");
      sKeys.put(61, "tipTextRes");
      sKeys.put(62, "title");
      sKeys.put(63, "titleText");
      sKeys.put(64, "welcomeName");
      sKeys.put(65, "whatsAppUrl");
    }
  }

  /**
   * Holder class for the tag-string-to-resource map used by getLayoutId. Like InnerBrLookup, it is
   * filled on first use rather than at outer class load.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 42 matches the number of layouts. Each key is the same tag string that the
     * matching getDataBinder case compares against. The two must stay identical, or a tag that
     * getLayoutId resolves would then be rejected by getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Every key follows the pattern "layout/" + resource name + "_0". A full trip:
      // getLayoutId("layout/activity_check_in_0") returns R.layout.activity_check_in. That id maps
      // to 1 in INTERNAL_LAYOUT_ID_LOOKUP, which selects case LAYOUT_ACTIVITYCHECKIN, and that
      // case accepts the same tag.
      sKeys.put("layout/activity_check_in_0", R.layout.activity_check_in);
      sKeys.put("layout/activity_custom_webview_0", R.layout.activity_custom_webview);
      sKeys.put("layout/activity_new_check_in_0", R.layout.activity_new_check_in);
      sKeys.put("layout/auto_cancelation_schedule_bottom_sheet_0", R.layout.auto_cancelation_schedule_bottom_sheet);
      sKeys.put("layout/check_in_onboarding_bottom_sheet_0", R.layout.check_in_onboarding_bottom_sheet);
      sKeys.put("layout/custom_checkin_dialog_0", R.layout.custom_checkin_dialog);
      sKeys.put("layout/dialog_auto_cancellation_0", R.layout.dialog_auto_cancellation);
      sKeys.put("layout/dialog_auto_cancellation_error_0", R.layout.dialog_auto_cancellation_error);
      sKeys.put("layout/dialog_auto_cancellation_success_0", R.layout.dialog_auto_cancellation_success);
      sKeys.put("layout/dialog_cancellation_schedule_0", R.layout.dialog_cancellation_schedule);
      sKeys.put("layout/dialog_custom_modal_0", R.layout.dialog_custom_modal);
      sKeys.put("layout/dialog_reschedule_0", R.layout.dialog_reschedule);
      sKeys.put("layout/dialog_schedule_options_0", R.layout.dialog_schedule_options);
      sKeys.put("layout/dialog_vertical_buttons_generic_0", R.layout.dialog_vertical_buttons_generic);
      sKeys.put("layout/empty_order_arrival_0", R.layout.empty_order_arrival);
      sKeys.put("layout/fragment_check_in_confirmation_0", R.layout.fragment_check_in_confirmation);
      sKeys.put("layout/fragment_check_in_date_picker_0", R.layout.fragment_check_in_date_picker);
      sKeys.put("layout/fragment_check_in_edit_profile_0", R.layout.fragment_check_in_edit_profile);
      sKeys.put("layout/fragment_check_in_expanded_image_0", R.layout.fragment_check_in_expanded_image);
      sKeys.put("layout/fragment_check_in_personal_data_0", R.layout.fragment_check_in_personal_data);
      sKeys.put("layout/fragment_check_in_pregnancy_time_0", R.layout.fragment_check_in_pregnancy_time);
      sKeys.put("layout/fragment_check_in_responsible_0", R.layout.fragment_check_in_responsible);
      // This key and the stage-two key differ only in the words "one" and "two". Each maps to its
      // own resource, and each must match its own case string exactly.
      sKeys.put("layout/fragment_check_in_responsible_register_stage_one_0", R.layout.fragment_check_in_responsible_register_stage_one);
      sKeys.put("layout/fragment_check_in_responsible_register_stage_two_0", R.layout.fragment_check_in_responsible_register_stage_two);
      sKeys.put("layout/fragment_check_in_send_image_0", R.layout.fragment_check_in_send_image);
      sKeys.put("layout/fragment_health_insurance_0", R.layout.fragment_health_insurance);
      sKeys.put("layout/fragment_new_schedule_detail_0", R.layout.fragment_new_schedule_detail);
      // This key differs from the "layout/fragment_new_schedule_detail_0" key above only by "_v2",
      // and it resolves to a separate resource id.
      sKeys.put("layout/fragment_new_schedule_detail_v2_0", R.layout.fragment_new_schedule_detail_v2);
      sKeys.put("layout/fragment_totem_ticket_0", R.layout.fragment_totem_ticket);
      sKeys.put("layout/health_plan_card_item_0", R.layout.health_plan_card_item);
      sKeys.put("layout/image_list_item_0", R.layout.image_list_item);
      sKeys.put("layout/item_bs_contact_button_0", R.layout.item_bs_contact_button);
      sKeys.put("layout/layout_relationship_bottom_sheet_0", R.layout.layout_relationship_bottom_sheet);
      sKeys.put("layout/layout_select_image_bottom_sheet_0", R.layout.layout_select_image_bottom_sheet);
      sKeys.put("layout/onboarding_tips_card_view_0", R.layout.onboarding_tips_card_view);
      sKeys.put("layout/schedule_bottom_sheet_0", R.layout.schedule_bottom_sheet);
      sKeys.put("layout/schedule_exam_bottom_sheet_0", R.layout.schedule_exam_bottom_sheet);
      sKeys.put("layout/schedule_menu_item_0", R.layout.schedule_menu_item);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_photography_tips_0", R.layout.view_photography_tips);
      sKeys.put("layout/view_relationship_item_0", R.layout.view_relationship_item);
      // This is the last of the 42 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and the
      // switch but not added here can still be bound by resource id, yet getLayoutId would return
      // 0 for its tag.
      sKeys.put("layout/view_responsible_item_0", R.layout.view_responsible_item);
    }
  }
}
