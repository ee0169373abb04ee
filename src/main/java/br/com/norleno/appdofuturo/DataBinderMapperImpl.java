/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes of 65
 * layouts, and maps binding-variable ids to their names. getDataBinder turns a platform R.layout
 * id into a local id 1..65 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is
 * the exact string expected for that layout, and only then constructs the matching BindingImpl
 * with the given component and view. getLayoutId goes the other way, from tag string to R.layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All
 * three tables are static, filled once in static initializers and only read afterwards;
 * collectDependencies hands back mappers of other packages so their layouts are resolved by those
 * mappers rather than by these tables.
 */
package br.com.norleno.appdofuturo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.databinding.ActivityForceUpdateBindingImpl;
import br.com.norleno.appdofuturo.databinding.ActivityMainBindingImpl;
import br.com.norleno.appdofuturo.databinding.ActivityUnavailableSystemBindingImpl;
import br.com.norleno.appdofuturo.databinding.CarouselBgItemBindingImpl;
import br.com.norleno.appdofuturo.databinding.DialogAppCustomBindingImpl;
import br.com.norleno.appdofuturo.databinding.DialogAppCustomModalBindingImpl;
import br.com.norleno.appdofuturo.databinding.DialogAppFeatureOfflineBindingImpl;
import br.com.norleno.appdofuturo.databinding.DialogAppWarningBindingImpl;
import br.com.norleno.appdofuturo.databinding.ErrorChatImageBindingImpl;
import br.com.norleno.appdofuturo.databinding.FetchListNoContentBindingImpl;
import br.com.norleno.appdofuturo.databinding.FetchListNotificationErrorBindingImpl;
import br.com.norleno.appdofuturo.databinding.FetchListNotificationUnloggedBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentActionCallBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentAddressListBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentAddressOptionsBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentAllPointOfCareBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentCheckinCarouselItemBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentCheckinFormBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentContactListBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentExamManualDetailBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentExamManualSearchBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentHomeBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentHomeHtmlBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentLoggedFeatureBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentMedicalCareListBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentNewsDetailBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentNotificationPermissionBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentOpenChatBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentPointOfCareDetailBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentPointsOfCareListBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentPointsOfCareSearchBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentProfileBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentScheduleTicketBindingImpl;
import br.com.norleno.appdofuturo.databinding.FragmentTestBindingImpl;
import br.com.norleno.appdofuturo.databinding.GenericDialogVerticalBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemAddressListBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemAvailableUnityBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemButtonListBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemContactListBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemInstructionListBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemIpContentListBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemMedicalCareListBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemNewsCardCarouselBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemNewsCardListBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemNewsDetailBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemProfileLoggedBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemQuickLinkBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemSelectStateBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemServiceCardBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemServiceMenuBindingImpl;
import br.com.norleno.appdofuturo.databinding.ItemVerticalMenuBindingImpl;
import br.com.norleno.appdofuturo.databinding.LayoutCustomExamBottomSheetBindingImpl;
import br.com.norleno.appdofuturo.databinding.ManualExamItemListBindingImpl;
import br.com.norleno.appdofuturo.databinding.MedicalRequestExpandedImageBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerActionCallBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerCollapseStringBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerExamManualBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerExamManualDetailInstructionItemBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerExamManualDetailInstructionsBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerPointOfCareDetailHoursBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerPointOfCareDetailScheduleBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerPointsOfCareBindingImpl;
import br.com.norleno.appdofuturo.databinding.RecyclerStateGroupBindingImpl;
import br.com.norleno.appdofuturo.databinding.SelectImageChatBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every method reads only the static tables or builds new objects, so
 * separate instances of this mapper behave identically and share the same lookup data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 65 with no gaps or repeats. They are only switch labels and are never
   * stored outside this class.
   */
  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 1;

  /**
   * Each constant is used in exactly two places: as a value in the static block below and as a
   * case label in the single-view getDataBinder. Because case labels must be compile-time
   * constants, these have to stay static final ints initialised with literals.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYUNAVAILABLESYSTEM = 3;

  private static final int LAYOUT_CAROUSELBGITEM = 4;

  private static final int LAYOUT_DIALOGAPPCUSTOM = 5;

  private static final int LAYOUT_DIALOGAPPCUSTOMMODAL = 6;

  private static final int LAYOUT_DIALOGAPPFEATUREOFFLINE = 7;

  private static final int LAYOUT_DIALOGAPPWARNING = 8;

  private static final int LAYOUT_ERRORCHATIMAGE = 9;

  private static final int LAYOUT_FETCHLISTNOCONTENT = 10;

  private static final int LAYOUT_FETCHLISTNOTIFICATIONERROR = 11;

  private static final int LAYOUT_FETCHLISTNOTIFICATIONUNLOGGED = 12;

  private static final int LAYOUT_FRAGMENTACTIONCALL = 13;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 14;

  private static final int LAYOUT_FRAGMENTADDRESSOPTIONS = 15;

  private static final int LAYOUT_FRAGMENTALLPOINTOFCARE = 16;

  private static final int LAYOUT_FRAGMENTCHECKINCAROUSELITEM = 17;

  private static final int LAYOUT_FRAGMENTCHECKINFORM = 18;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 19;

  private static final int LAYOUT_FRAGMENTEXAMMANUALDETAIL = 20;

  private static final int LAYOUT_FRAGMENTEXAMMANUALSEARCH = 21;

  /**
   * fragment_home_html gets 22 here while fragment_home gets 64 near the end; they are unrelated
   * entries with different R.layout keys and different tag strings, so neither case can accept the
   * other's view.
   */
  private static final int LAYOUT_FRAGMENTHOMEHTML = 22;

  private static final int LAYOUT_FRAGMENTLOGGEDFEATURE = 23;

  private static final int LAYOUT_FRAGMENTMEDICALCARELIST = 24;

  private static final int LAYOUT_FRAGMENTNEWHOME = 25;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 26;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSION = 27;

  private static final int LAYOUT_FRAGMENTOPENCHAT = 28;

  private static final int LAYOUT_FRAGMENTPOINTOFCAREDETAIL = 29;

  private static final int LAYOUT_FRAGMENTPOINTSOFCARELIST = 30;

  private static final int LAYOUT_FRAGMENTPOINTSOFCARESEARCH = 31;

  private static final int LAYOUT_FRAGMENTPROFILE = 32;

  private static final int LAYOUT_FRAGMENTSCHEDULETICKET = 33;

  private static final int LAYOUT_FRAGMENTTEST = 34;

  private static final int LAYOUT_GENERICDIALOGVERTICAL = 35;

  private static final int LAYOUT_ITEMADDRESSLIST = 36;

  private static final int LAYOUT_ITEMAVAILABLEUNITY = 37;

  private static final int LAYOUT_ITEMBUTTONLIST = 38;

  private static final int LAYOUT_ITEMCONTACTLIST = 39;

  private static final int LAYOUT_ITEMINSTRUCTIONLIST = 40;

  private static final int LAYOUT_ITEMIPCONTENTLIST = 41;

  private static final int LAYOUT_ITEMMEDICALCARELIST = 42;

  private static final int LAYOUT_ITEMNEWSCARDCAROUSEL = 43;

  private static final int LAYOUT_ITEMNEWSCARDLIST = 44;

  private static final int LAYOUT_ITEMNEWSDETAIL = 45;

  private static final int LAYOUT_ITEMPROFILELOGGED = 46;

  private static final int LAYOUT_ITEMQUICKLINK = 47;

  private static final int LAYOUT_ITEMSELECTSTATE = 48;

  /**
   * item_service_menu is 49 and the similarly named item_service_card is 65; they dispatch to
   * different binding classes and expect different tags.
   */
  private static final int LAYOUT_ITEMSERVICEMENU = 49;

  private static final int LAYOUT_ITEMVERTICALMENU = 50;

  private static final int LAYOUT_LAYOUTCUSTOMEXAMBOTTOMSHEET = 51;

  private static final int LAYOUT_MANUALEXAMITEMLIST = 52;

  private static final int LAYOUT_MEDICALREQUESTEXPANDEDIMAGE = 53;

  private static final int LAYOUT_RECYCLERACTIONCALL = 54;

  private static final int LAYOUT_RECYCLERCOLLAPSESTRING = 55;

  private static final int LAYOUT_RECYCLEREXAMMANUAL = 56;

  private static final int LAYOUT_RECYCLEREXAMMANUALDETAILINSTRUCTIONITEM = 57;

  private static final int LAYOUT_RECYCLEREXAMMANUALDETAILINSTRUCTIONS = 58;

  private static final int LAYOUT_RECYCLERPOINTOFCAREDETAILHOURS = 59;

  private static final int LAYOUT_RECYCLERPOINTOFCAREDETAILSCHEDULE = 60;

  private static final int LAYOUT_RECYCLERPOINTSOFCARE = 61;

  private static final int LAYOUT_RECYCLERSTATEGROUP = 62;

  private static final int LAYOUT_SELECTIMAGECHATBOTTOMSHEET = 63;

  /**
   * Values 1 through 63 follow the alphabetical order of the layout file names, but 64 and 65
   * break that order, so a constant's number says nothing about where its layout name sorts.
   */
  private static final int LAYOUT_FRAGMENTHOME = 64;

  /**
   * 65 is the highest local id, equal to the capacity given to SparseIntArray below and to
   * InnerLayoutIdLookup's map, so neither table has to grow while its static block fills it.
   */
  private static final int LAYOUT_ITEMSERVICECARD = 65;

  /**
   * This table keys the platform layout resource id to the local 1..65 constant that the switch
   * below dispatches on. A new layout needs four matching edits: a constant, an entry here, a case
   * in the switch and a tag entry in InnerLayoutIdLookup. If any one is missing, that layout
   * silently yields null or 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Keys are R.layout resource ids and values the local constants. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts has no effect on lookups;
    // putting the same key a second time would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.activity_unavailable_system, LAYOUT_ACTIVITYUNAVAILABLESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.carousel_bg_item, LAYOUT_CAROUSELBGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.dialog_app_custom, LAYOUT_DIALOGAPPCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.dialog_app_custom_modal, LAYOUT_DIALOGAPPCUSTOMMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.dialog_app_feature_offline, LAYOUT_DIALOGAPPFEATUREOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.dialog_app_warning, LAYOUT_DIALOGAPPWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.error_chat_image, LAYOUT_ERRORCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fetch_list_no_content, LAYOUT_FETCHLISTNOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fetch_list_notification_error, LAYOUT_FETCHLISTNOTIFICATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fetch_list_notification_unlogged, LAYOUT_FETCHLISTNOTIFICATIONUNLOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_action_call, LAYOUT_FRAGMENTACTIONCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_address_options, LAYOUT_FRAGMENTADDRESSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_all_point_of_care, LAYOUT_FRAGMENTALLPOINTOFCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_checkin_carousel_item, LAYOUT_FRAGMENTCHECKINCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_checkin_form, LAYOUT_FRAGMENTCHECKINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_exam_manual_detail, LAYOUT_FRAGMENTEXAMMANUALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_exam_manual_search, LAYOUT_FRAGMENTEXAMMANUALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_home_html, LAYOUT_FRAGMENTHOMEHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_logged_feature, LAYOUT_FRAGMENTLOGGEDFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_medical_care_list, LAYOUT_FRAGMENTMEDICALCARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_notification_permission, LAYOUT_FRAGMENTNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_open_chat, LAYOUT_FRAGMENTOPENCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_point_of_care_detail, LAYOUT_FRAGMENTPOINTOFCAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_points_of_care_list, LAYOUT_FRAGMENTPOINTSOFCARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_points_of_care_search, LAYOUT_FRAGMENTPOINTSOFCARESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_schedule_ticket, LAYOUT_FRAGMENTSCHEDULETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.generic_dialog_vertical, LAYOUT_GENERICDIALOGVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_available_unity, LAYOUT_ITEMAVAILABLEUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_button_list, LAYOUT_ITEMBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_instruction_list, LAYOUT_ITEMINSTRUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_ip_content_list, LAYOUT_ITEMIPCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_medical_care_list, LAYOUT_ITEMMEDICALCARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_news_card_carousel, LAYOUT_ITEMNEWSCARDCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_news_card_list, LAYOUT_ITEMNEWSCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_news_detail, LAYOUT_ITEMNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_profile_logged, LAYOUT_ITEMPROFILELOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_quick_link, LAYOUT_ITEMQUICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_select_state, LAYOUT_ITEMSELECTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_service_menu, LAYOUT_ITEMSERVICEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_vertical_menu, LAYOUT_ITEMVERTICALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.layout_custom_exam_bottom_sheet, LAYOUT_LAYOUTCUSTOMEXAMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.manual_exam_item_list, LAYOUT_MANUALEXAMITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.medical_request_expanded_image, LAYOUT_MEDICALREQUESTEXPANDEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_action_call, LAYOUT_RECYCLERACTIONCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_collapse_string, LAYOUT_RECYCLERCOLLAPSESTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_exam_manual, LAYOUT_RECYCLEREXAMMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_exam_manual_detail_instruction_item, LAYOUT_RECYCLEREXAMMANUALDETAILINSTRUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_exam_manual_detail_instructions, LAYOUT_RECYCLEREXAMMANUALDETAILINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_point_of_care_detail_hours, LAYOUT_RECYCLERPOINTOFCAREDETAILHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_point_of_care_detail_schedule, LAYOUT_RECYCLERPOINTOFCAREDETAILSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_points_of_care, LAYOUT_RECYCLERPOINTSOFCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.recycler_state_group, LAYOUT_RECYCLERSTATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.select_image_chat_bottom_sheet, LAYOUT_SELECTIMAGECHATBOTTOMSHEET);
    // These last two entries sit outside the alphabetical run, matching constants 64 and 65; since
    // the array sorts keys on insertion, their position here changes nothing for getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.appdofuturo.R.layout.item_service_card, LAYOUT_ITEMSERVICECARD);
  }

  /**
   * Builds the binding for a single inflated root view. An unknown layoutId returns null before
   * the view is touched, so a null view with a foreign layout id still yields null, whereas a
   * known layout id with a null view fails with NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no local id is 0, which is why the test
    // below is > 0. Example: R.layout.fragment_profile gives 32, while the id of a layout owned by
    // another package's mapper gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of foreign layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error rather than a miss: the caller gets an
      // exception instead of the null that an unknown layout would produce.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control leaves this switch only for
      // a value that matches no label; the table holds only 1..65 and every one of them has a
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORCEUPDATE: {
          // The constant string is on the left of equals, so a tag that is not a String, such as
          // an Integer, simply compares unequal and reaches the throw instead of causing a
          // ClassCastException or NullPointerException.
          if ("layout/activity_force_update_0".equals(tag)) {
            // A new binding object is created on every call; nothing is cached here, so two calls
            // for the same view return two distinct bindings.
            return new ActivityForceUpdateBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses the
          // tag's toString. A view inflated from activity_force_update but carrying another
          // layout's tag ends here.
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.activity_main) reads 2 from the table, lands here,
        // and returns ActivityMainBindingImpl only if the tag is exactly layout/activity_main_0.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNAVAILABLESYSTEM: {
          if ("layout/activity_unavailable_system_0".equals(tag)) {
            return new ActivityUnavailableSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unavailable_system is invalid. Received: " + tag);
        }
        // The comparison is exact and case-sensitive: a tag with different casing, an extra space
        // or another suffix fails equals and throws below, even though it names the same layout.
        case  LAYOUT_CAROUSELBGITEM: {
          if ("layout/carousel_bg_item_0".equals(tag)) {
            return new CarouselBgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_bg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPCUSTOM: {
          if ("layout/dialog_app_custom_0".equals(tag)) {
            return new DialogAppCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_custom is invalid. Received: " + tag);
        }
        // Matching is on the whole string, not a prefix, so a view tagged
        // layout/dialog_app_custom_0 (local id 5) is rejected here even though that name is a
        // prefix of this layout's name.
        case  LAYOUT_DIALOGAPPCUSTOMMODAL: {
          if ("layout/dialog_app_custom_modal_0".equals(tag)) {
            return new DialogAppCustomModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_custom_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPFEATUREOFFLINE: {
          if ("layout/dialog_app_feature_offline_0".equals(tag)) {
            return new DialogAppFeatureOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_feature_offline is invalid. Received: " + tag);
        }
        // This method reads only the root view's tag; whatever the BindingImpl constructor does
        // with child views happens after this check has passed.
        case  LAYOUT_DIALOGAPPWARNING: {
          if ("layout/dialog_app_warning_0".equals(tag)) {
            return new DialogAppWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORCHATIMAGE: {
          if ("layout/error_chat_image_0".equals(tag)) {
            return new ErrorChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_chat_image is invalid. Received: " + tag);
        }
        // The three fetch_list layouts have local ids 10, 11 and 12 and three separate cases; each
        // accepts only its own tag, so they cannot stand in for one another.
        case  LAYOUT_FETCHLISTNOCONTENT: {
          if ("layout/fetch_list_no_content_0".equals(tag)) {
            return new FetchListNoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fetch_list_no_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FETCHLISTNOTIFICATIONERROR: {
          if ("layout/fetch_list_notification_error_0".equals(tag)) {
            return new FetchListNotificationErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fetch_list_notification_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FETCHLISTNOTIFICATIONUNLOGGED: {
          if ("layout/fetch_list_notification_unlogged_0".equals(tag)) {
            return new FetchListNotificationUnloggedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fetch_list_notification_unlogged is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIONCALL: {
          if ("layout/fragment_action_call_0".equals(tag)) {
            return new FragmentActionCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_call is invalid. Received: " + tag);
        }
        // fragment_address_list (14) and item_address_list (36) share part of their names but have
        // separate ids, tags and binding classes.
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSOPTIONS: {
          if ("layout/fragment_address_options_0".equals(tag)) {
            return new FragmentAddressOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPOINTOFCARE: {
          if ("layout/fragment_all_point_of_care_0".equals(tag)) {
            return new FragmentAllPointOfCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_point_of_care is invalid. Received: " + tag);
        }
        // Local id 17. As for every case, the R.layout id picks the case first and the tag only
        // confirms it, so a view of this layout passed with a wrong layoutId would be checked
        // against the wrong tag and throw.
        case  LAYOUT_FRAGMENTCHECKINCAROUSELITEM: {
          if ("layout/fragment_checkin_carousel_item_0".equals(tag)) {
            return new FragmentCheckinCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkin_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINFORM: {
          if ("layout/fragment_checkin_form_0".equals(tag)) {
            return new FragmentCheckinFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkin_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMMANUALDETAIL: {
          if ("layout/fragment_exam_manual_detail_0".equals(tag)) {
            return new FragmentExamManualDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_manual_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMMANUALSEARCH: {
          if ("layout/fragment_exam_manual_search_0".equals(tag)) {
            return new FragmentExamManualSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_manual_search is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_home_html gives 22 and this case expects
        // layout/fragment_home_html_0; a view tagged layout/fragment_home_0 reaching this case is
        // rejected, because that tag belongs to case 64.
        case  LAYOUT_FRAGMENTHOMEHTML: {
          if ("layout/fragment_home_html_0".equals(tag)) {
            return new FragmentHomeHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_html is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGGEDFEATURE: {
          if ("layout/fragment_logged_feature_0".equals(tag)) {
            return new FragmentLoggedFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logged_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALCARELIST: {
          if ("layout/fragment_medical_care_list_0".equals(tag)) {
            return new FragmentMedicalCareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_care_list is invalid. Received: " + tag);
        }
        // fragment_new_home is 25 while fragment_home is 64; both exist side by side with their
        // own tags and binding classes.
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSION: {
          if ("layout/fragment_notification_permission_0".equals(tag)) {
            return new FragmentNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENCHAT: {
          if ("layout/fragment_open_chat_0".equals(tag)) {
            return new FragmentOpenChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_chat is invalid. Received: " + tag);
        }
        // point_of_care_detail (29) and points_of_care_list (30) differ by the plural in their
        // names; a tag carrying the wrong form fails equals and throws.
        case  LAYOUT_FRAGMENTPOINTOFCAREDETAIL: {
          if ("layout/fragment_point_of_care_detail_0".equals(tag)) {
            return new FragmentPointOfCareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_of_care_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSOFCARELIST: {
          if ("layout/fragment_points_of_care_list_0".equals(tag)) {
            return new FragmentPointsOfCareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_of_care_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSOFCARESEARCH: {
          if ("layout/fragment_points_of_care_search_0".equals(tag)) {
            return new FragmentPointsOfCareSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_of_care_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULETICKET: {
          if ("layout/fragment_schedule_ticket_0".equals(tag)) {
            return new FragmentScheduleTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_ticket is invalid. Received: " + tag);
        }
        // Handled like every other layout: known id, non-null tag, exact tag match, new binding.
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICDIALOGVERTICAL: {
          if ("layout/generic_dialog_vertical_0".equals(tag)) {
            return new GenericDialogVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_dialog_vertical is invalid. Received: " + tag);
        }
        // item_address_list, local id 36; trace: R.layout.item_address_list gives 36, and the tag
        // must be layout/item_address_list_0.
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEUNITY: {
          if ("layout/item_available_unity_0".equals(tag)) {
            return new ItemAvailableUnityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_unity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONLIST: {
          if ("layout/item_button_list_0".equals(tag)) {
            return new ItemButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTLIST: {
          if ("layout/item_contact_list_0".equals(tag)) {
            return new ItemContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONLIST: {
          if ("layout/item_instruction_list_0".equals(tag)) {
            return new ItemInstructionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIPCONTENTLIST: {
          if ("layout/item_ip_content_list_0".equals(tag)) {
            return new ItemIpContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ip_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALCARELIST: {
          if ("layout/item_medical_care_list_0".equals(tag)) {
            return new ItemMedicalCareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_care_list is invalid. Received: " + tag);
        }
        // The news layouts are spread over four ids: item_news_card_carousel 43,
        // item_news_card_list 44, item_news_detail 45 and fragment_news_detail 26, each with its
        // own tag.
        case  LAYOUT_ITEMNEWSCARDCAROUSEL: {
          if ("layout/item_news_card_carousel_0".equals(tag)) {
            return new ItemNewsCardCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_card_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCARDLIST: {
          if ("layout/item_news_card_list_0".equals(tag)) {
            return new ItemNewsCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSDETAIL: {
          if ("layout/item_news_detail_0".equals(tag)) {
            return new ItemNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILELOGGED: {
          if ("layout/item_profile_logged_0".equals(tag)) {
            return new ItemProfileLoggedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_logged is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKLINK: {
          if ("layout/item_quick_link_0".equals(tag)) {
            return new ItemQuickLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSTATE: {
          if ("layout/item_select_state_0".equals(tag)) {
            return new ItemSelectStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_state is invalid. Received: " + tag);
        }
        // Local id 49, distinct from item_service_card at 65 near the end of this switch.
        case  LAYOUT_ITEMSERVICEMENU: {
          if ("layout/item_service_menu_0".equals(tag)) {
            return new ItemServiceMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALMENU: {
          if ("layout/item_vertical_menu_0".equals(tag)) {
            return new ItemVerticalMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_menu is invalid. Received: " + tag);
        }
        // The layout name itself begins with layout_, so the full tag is
        // layout/layout_custom_exam_bottom_sheet_0; the comparison covers that whole string.
        case  LAYOUT_LAYOUTCUSTOMEXAMBOTTOMSHEET: {
          if ("layout/layout_custom_exam_bottom_sheet_0".equals(tag)) {
            return new LayoutCustomExamBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_exam_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALEXAMITEMLIST: {
          if ("layout/manual_exam_item_list_0".equals(tag)) {
            return new ManualExamItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_exam_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALREQUESTEXPANDEDIMAGE: {
          if ("layout/medical_request_expanded_image_0".equals(tag)) {
            return new MedicalRequestExpandedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medical_request_expanded_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERACTIONCALL: {
          if ("layout/recycler_action_call_0".equals(tag)) {
            return new RecyclerActionCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_action_call is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCOLLAPSESTRING: {
          if ("layout/recycler_collapse_string_0".equals(tag)) {
            return new RecyclerCollapseStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_collapse_string is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEREXAMMANUAL: {
          if ("layout/recycler_exam_manual_0".equals(tag)) {
            return new RecyclerExamManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_exam_manual is invalid. Received: " + tag);
        }
        // recycler_exam_manual_detail_instruction_item (57) and
        // recycler_exam_manual_detail_instructions (58) are adjacent cases with tags differing
        // only in their endings.
        case  LAYOUT_RECYCLEREXAMMANUALDETAILINSTRUCTIONITEM: {
          if ("layout/recycler_exam_manual_detail_instruction_item_0".equals(tag)) {
            return new RecyclerExamManualDetailInstructionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_exam_manual_detail_instruction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEREXAMMANUALDETAILINSTRUCTIONS: {
          if ("layout/recycler_exam_manual_detail_instructions_0".equals(tag)) {
            return new RecyclerExamManualDetailInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_exam_manual_detail_instructions is invalid. Received: " + tag);
        }
        // recycler_point_of_care_detail_hours (59) and recycler_point_of_care_detail_schedule (60)
        // are separate layouts, each accepting only its own tag.
        case  LAYOUT_RECYCLERPOINTOFCAREDETAILHOURS: {
          if ("layout/recycler_point_of_care_detail_hours_0".equals(tag)) {
            return new RecyclerPointOfCareDetailHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_point_of_care_detail_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERPOINTOFCAREDETAILSCHEDULE: {
          if ("layout/recycler_point_of_care_detail_schedule_0".equals(tag)) {
            return new RecyclerPointOfCareDetailScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_point_of_care_detail_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERPOINTSOFCARE: {
          if ("layout/recycler_points_of_care_0".equals(tag)) {
            return new RecyclerPointsOfCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_points_of_care is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERSTATEGROUP: {
          if ("layout/recycler_state_group_0".equals(tag)) {
            return new RecyclerStateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_state_group is invalid. Received: " + tag);
        }
        // Local id 63, the last of the alphabetical run; the two cases after it correspond to
        // constants 64 and 65.
        case  LAYOUT_SELECTIMAGECHATBOTTOMSHEET: {
          if ("layout/select_image_chat_bottom_sheet_0".equals(tag)) {
            return new SelectImageChatBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_chat_bottom_sheet is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_home gives 64, and only layout/fragment_home_0 is accepted;
        // layout/fragment_home_html_0 would throw here, as that tag belongs to case 22.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Local id 65, the highest; item_service_card shares a prefix with item_service_menu at 49
        // but the exact tag comparison keeps them apart.
        case  LAYOUT_ITEMSERVICECARD: {
          if ("layout/item_service_card_0".equals(tag)) {
            return new ItemServiceCardBindingImpl(component, view);
          }
          // getLayoutId maps a received tag back to its R.layout id, which shows which layout the
          // mis-tagged view actually belongs to.
          throw new IllegalArgumentException("The tag for item_service_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; known layouts always
    // return or throw inside the switch.
    return null;
  }

  /**
   * Overload for an array of root views; only the first element's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which guarantees that views[0] below is
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: missing keys give 0 and skip straight to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The other elements of the array are not inspected; only views[0] must carry a tag.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids and, because the switch above has no case labels, also for known ids
    // whose first view has a tag; so for the 65 layouts of this class only the single-view
    // overload builds a binding.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag such as layout/fragment_profile_0 into
   * R.layout.fragment_profile. It returns 0 for null or for any tag not in the map, so 0 means the
   * tag is not one of this class's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here gives the same answer HashMap.get(null) would lead to below, where a null
    // result also becomes 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block,
    // so the tag map is filled on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null; unboxing a null Integer would throw
    // NullPointerException, which the ternary avoids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id. Ids 0 to 176 give a name; any other id,
   * including negatives, gives null because SparseArray.get returns null for a missing key.
   * Example: 106 gives name, 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, first use of InnerBrLookup loads the nested class and fills its table
    // once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding seven new mapper instances; the capacity of 7 equals the
   * number of adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first mapper comes from the androidx data binding library; the six after it belong to
    // other packages of the app, whose layouts are resolved through those mappers rather than
    // through the tables of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.telvetra.resultados.DataBinderMapperImpl());
    result.add(new br.com.norleno.comunicacao.DataBinderMapperImpl());
    result.add(new br.com.norleno.core.DataBinderMapperImpl());
    result.add(new br.com.norleno.lgpd.DataBinderMapperImpl());
    result.add(new br.com.norleno.minhaagenda.DataBinderMapperImpl());
    result.add(new br.com.norleno.perfil.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable id to variable name, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 177 covers ids 0 through 176, one entry per id with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(177);

    static {
      // Id 0 is _all; the names after it are in alphabetical order with ascending ids, so each put
      // lands at the end of SparseArray's sorted key array and nothing has to be shifted.
      sKeys.put(0, "_all");
      sKeys.put(1, "addContact");
      sKeys.put(2, "addMedicalCare");
      sKeys.put(3, "address");
      sKeys.put(4, "addressPrimary");
      sKeys.put(5, "addressSecondary");
      sKeys.put(6, "addressTertiary");
      sKeys.put(7, "alertMessage");
      sKeys.put(8, "alertTitle");
      sKeys.put(9, "arrowVisibility");
      sKeys.put(10, "birthDate");
      sKeys.put(11, "bodyMessage");
      sKeys.put(12, "btnSecondaryTitle");
      sKeys.put(13, "buttonIcon");
      sKeys.put(14, "buttonText");
      sKeys.put(15, "cardNumber");
      sKeys.put(16, "checked");
      sKeys.put(17, "clickListener");
      sKeys.put(18, "company");
      sKeys.put(19, "contactPrimary");
      sKeys.put(20, "contactSecondary");
      sKeys.put(21, "contactTitle");
      sKeys.put(22, "content");
      sKeys.put(23, "counter");
      sKeys.put(24, "counterVisible");
      sKeys.put(25, "customerAddress");
      sKeys.put(26, "customerBirthData");
      sKeys.put(27, "customerComplement");
      sKeys.put(28, "customerCpf");
      sKeys.put(29, "customerFullName");
      sKeys.put(30, "customerHealthPlan");
      sKeys.put(31, "customerHeightValue");
      sKeys.put(32, "customerName");
      sKeys.put(33, "customerWeightValue");
      sKeys.put(34, "dateDay");
      sKeys.put(35, "dateMonth");
      sKeys.put(36, "days");
      sKeys.put(37, "description");
      sKeys.put(38, "descriptionText");
      sKeys.put(39, "detailName");
      sKeys.put(40, "detailResult");
      sKeys.put(41, "dialogTitle");
      sKeys.put(42, "documentName");
      sKeys.put(43, "documentNumber");
      sKeys.put(44, "errorMessage");
      sKeys.put(45, "errorTitle");
      sKeys.put(46, "evolutiveGraph");
      sKeys.put(47, "examName");
      sKeys.put(48, "expirationDate");
      sKeys.put(49, "featureName");
      sKeys.put(50, "fileId");
      sKeys.put(51, "filterVisible");
      sKeys.put(52, "firstButtonText");
      sKeys.put(53, "fragment");
      sKeys.put(54, "fullName");
      sKeys.put(55, "groupIndicator");
      sKeys.put(56, "groupName");
      sKeys.put(57, "hasDigitalSchedule");
      sKeys.put(58, "hasDistance");
      sKeys.put(59, "hasDivider");
      sKeys.put(60, "hasFacilities");
      sKeys.put(61, "hasHelpMessage");
      sKeys.put(62, "hasHighlight");
      sKeys.put(63, "hasIcon");
      sKeys.put(64, "hasImage");
      sKeys.put(65, "hasMobileService");
      sKeys.put(66, "hasReference");
      sKeys.put(67, "hasResponsible");
      sKeys.put(68, "hasServices");
      sKeys.put(69, "hasUnityDistance");
      sKeys.put(70, "hasUnitys");
      sKeys.put(71, "healthPlanName");
      sKeys.put(72, "height");
      sKeys.put(73, "helpMessage");
      sKeys.put(74, "hmtlTitle");
      sKeys.put(75, "hours");
      sKeys.put(76, "icon");
      sKeys.put(77, "iconImage");
      sKeys.put(78, "imageVisible");
      sKeys.put(79, "inputEmail");
      sKeys.put(80, "inputName");
      sKeys.put(81, "inputPhone");
      sKeys.put(82, "isBrandOptionEnabled");
      sKeys.put(83, "isButtonEnabled");
      sKeys.put(84, "isCollapsed");
      sKeys.put(85, "isGenericError");
      sKeys.put(86, "isHealthPlanCard");
      sKeys.put(87, "isIncorporatedError");
      sKeys.put(88, "isInstructionEnabled");
      sKeys.put(89, "isLast");
      sKeys.put(90, "isLastScreen");
      sKeys.put(91, "isLastTry");
      sKeys.put(92, "isLoading");
      sKeys.put(93, "isNew");
      sKeys.put(94, "isPdf");
      // Neighbouring ids can hold similar names, such as 94 and 95 here or 98 and 99 below; each
      // id returns exactly the one string stored for it.
      sKeys.put(95, "isPdfFile");
      sKeys.put(96, "isPrimaryEnable");
      sKeys.put(97, "isToolbarVisible");
      sKeys.put(98, "languageVisibility");
      sKeys.put(99, "languageVisible");
      sKeys.put(100, "measureUnit");
      sKeys.put(101, "medicalCarePrimary");
      sKeys.put(102, "medicalCareSecondary");
      sKeys.put(103, "medicalCareTitle");
      sKeys.put(104, "menuTitle");
      sKeys.put(105, "moreDetail");
      sKeys.put(106, "name");
      sKeys.put(107, "nameInitials");
      sKeys.put(108, "news");
      sKeys.put(109, "newsV2");
      sKeys.put(110, "noAppointmentNeeded");
      sKeys.put(111, "openingHours");
      sKeys.put(112, "orientation");
      sKeys.put(113, "phone");
      sKeys.put(114, "phoneNumber");
      sKeys.put(115, "plan");
      sKeys.put(116, "pointDistance");
      sKeys.put(117, "position");
      sKeys.put(118, "postalCode");
      sKeys.put(119, "procedureList");
      sKeys.put(120, "proceduresQuantity");
      sKeys.put(121, "quickLink");
      sKeys.put(122, "reference");
      sKeys.put(123, "relationshipName");
      sKeys.put(124, "responsibleName");
      sKeys.put(125, "scheduleArriveHour");
      sKeys.put(126, "scheduleDate");
      sKeys.put(127, "searchHint");
      sKeys.put(128, "secondButtonText");
      sKeys.put(129, "seeAll");
      sKeys.put(130, "seeMoreFacilitiesLabel");
      sKeys.put(131, "seeMoreLabel");
      sKeys.put(132, "selectedAddress");
      sKeys.put(133, "selectedRelationship");
      sKeys.put(134, "shouldGetByCpf");
      sKeys.put(135, "shouldShowPdf");
      sKeys.put(136, "showInfoLabel");
      sKeys.put(137, "showSeeAll");
      sKeys.put(138, "showSeeMore");
      sKeys.put(139, "showSeeMoreFacilities");
      sKeys.put(140, "showSynonymies");
      sKeys.put(141, "socialName");
      sKeys.put(142, "state");
      sKeys.put(143, "statusColor");
      sKeys.put(144, "statusDate");
      sKeys.put(145, "statusDateVisible");
      sKeys.put(146, "stepTitle");
      sKeys.put(147, "street");
      sKeys.put(148, "subTitle");
      sKeys.put(149, "sum");
      sKeys.put(150, "synonymies");
      sKeys.put(151, "text");
      sKeys.put(152, "tipDigitalDoc");
      sKeys.put(153, "tipDoc");
      sKeys.put(154, "tipIconRes");
      sKeys.put(155, "tipPlanCard");
      sKeys.put(156, "tipTakePicture");
      sKeys.put(157, "tipTextRes");
      sKeys.put(158, "title");
      sKeys.put(159, "titleButton");
      sKeys.put(160, "titleExamManual");
      sKeys.put(161, "titleFragmentPointOfCare");
      sKeys.put(162, "titleHighlight");
      sKeys.put(163, "titleIsVisible");
      sKeys.put(164, "titlePointOfCare");
      sKeys.put(165, "titleText");
      sKeys.put(166, "unitName");
      sKeys.put(167, "unityAddress");
      sKeys.put(168, "unityDistance");
      sKeys.put(169, "unityName");
      sKeys.put(170, "urlButton");
      sKeys.put(171, "videoVisible");
      sKeys.put(172, "weight");
      sKeys.put(173, "welcomeName");
      sKeys.put(174, "whatsApp");
      sKeys.put(175, "whatsAppUrl");
      // 176 is the highest id; convertBrIdToString returns null for 177 and above.
      sKeys.put(176, "year");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId; its keys are the same strings the switch in
   * getDataBinder compares against, one per layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 65 matches the layout count, but HashMap rounds it up to a table of 128 with a
     * 0.75 load factor, so filling 65 entries causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Values are R.layout ids, the same keys as INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved
      // here leads back to its own case. Trace: layout/activity_force_update_0 gives
      // R.layout.activity_force_update, which the other table turns into 1, whose case builds
      // ActivityForceUpdateBindingImpl.
      sKeys.put("layout/activity_force_update_0", br.com.norleno.appdofuturo.R.layout.activity_force_update);
      sKeys.put("layout/activity_main_0", br.com.norleno.appdofuturo.R.layout.activity_main);
      sKeys.put("layout/activity_unavailable_system_0", br.com.norleno.appdofuturo.R.layout.activity_unavailable_system);
      sKeys.put("layout/carousel_bg_item_0", br.com.norleno.appdofuturo.R.layout.carousel_bg_item);
      sKeys.put("layout/dialog_app_custom_0", br.com.norleno.appdofuturo.R.layout.dialog_app_custom);
      sKeys.put("layout/dialog_app_custom_modal_0", br.com.norleno.appdofuturo.R.layout.dialog_app_custom_modal);
      sKeys.put("layout/dialog_app_feature_offline_0", br.com.norleno.appdofuturo.R.layout.dialog_app_feature_offline);
      sKeys.put("layout/dialog_app_warning_0", br.com.norleno.appdofuturo.R.layout.dialog_app_warning);
      sKeys.put("layout/error_chat_image_0", br.com.norleno.appdofuturo.R.layout.error_chat_image);
      sKeys.put("layout/fetch_list_no_content_0", br.com.norleno.appdofuturo.R.layout.fetch_list_no_content);
      sKeys.put("layout/fetch_list_notification_error_0", br.com.norleno.appdofuturo.R.layout.fetch_list_notification_error);
      sKeys.put("layout/fetch_list_notification_unlogged_0", br.com.norleno.appdofuturo.R.layout.fetch_list_notification_unlogged);
      sKeys.put("layout/fragment_action_call_0", br.com.norleno.appdofuturo.R.layout.fragment_action_call);
      sKeys.put("layout/fragment_address_list_0", br.com.norleno.appdofuturo.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_address_options_0", br.com.norleno.appdofuturo.R.layout.fragment_address_options);
      sKeys.put("layout/fragment_all_point_of_care_0", br.com.norleno.appdofuturo.R.layout.fragment_all_point_of_care);
      sKeys.put("layout/fragment_checkin_carousel_item_0", br.com.norleno.appdofuturo.R.layout.fragment_checkin_carousel_item);
      sKeys.put("layout/fragment_checkin_form_0", br.com.norleno.appdofuturo.R.layout.fragment_checkin_form);
      sKeys.put("layout/fragment_contact_list_0", br.com.norleno.appdofuturo.R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_exam_manual_detail_0", br.com.norleno.appdofuturo.R.layout.fragment_exam_manual_detail);
      sKeys.put("layout/fragment_exam_manual_search_0", br.com.norleno.appdofuturo.R.layout.fragment_exam_manual_search);
      sKeys.put("layout/fragment_home_html_0", br.com.norleno.appdofuturo.R.layout.fragment_home_html);
      sKeys.put("layout/fragment_logged_feature_0", br.com.norleno.appdofuturo.R.layout.fragment_logged_feature);
      sKeys.put("layout/fragment_medical_care_list_0", br.com.norleno.appdofuturo.R.layout.fragment_medical_care_list);
      sKeys.put("layout/fragment_new_home_0", br.com.norleno.appdofuturo.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_news_detail_0", br.com.norleno.appdofuturo.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_notification_permission_0", br.com.norleno.appdofuturo.R.layout.fragment_notification_permission);
      sKeys.put("layout/fragment_open_chat_0", br.com.norleno.appdofuturo.R.layout.fragment_open_chat);
      sKeys.put("layout/fragment_point_of_care_detail_0", br.com.norleno.appdofuturo.R.layout.fragment_point_of_care_detail);
      sKeys.put("layout/fragment_points_of_care_list_0", br.com.norleno.appdofuturo.R.layout.fragment_points_of_care_list);
      sKeys.put("layout/fragment_points_of_care_search_0", br.com.norleno.appdofuturo.R.layout.fragment_points_of_care_search);
      sKeys.put("layout/fragment_profile_0", br.com.norleno.appdofuturo.R.layout.fragment_profile);
      sKeys.put("layout/fragment_schedule_ticket_0", br.com.norleno.appdofuturo.R.layout.fragment_schedule_ticket);
      sKeys.put("layout/fragment_test_0", br.com.norleno.appdofuturo.R.layout.fragment_test);
      sKeys.put("layout/generic_dialog_vertical_0", br.com.norleno.appdofuturo.R.layout.generic_dialog_vertical);
      sKeys.put("layout/item_address_list_0", br.com.norleno.appdofuturo.R.layout.item_address_list);
      sKeys.put("layout/item_available_unity_0", br.com.norleno.appdofuturo.R.layout.item_available_unity);
      sKeys.put("layout/item_button_list_0", br.com.norleno.appdofuturo.R.layout.item_button_list);
      sKeys.put("layout/item_contact_list_0", br.com.norleno.appdofuturo.R.layout.item_contact_list);
      sKeys.put("layout/item_instruction_list_0", br.com.norleno.appdofuturo.R.layout.item_instruction_list);
      sKeys.put("layout/item_ip_content_list_0", br.com.norleno.appdofuturo.R.layout.item_ip_content_list);
      sKeys.put("layout/item_medical_care_list_0", br.com.norleno.appdofuturo.R.layout.item_medical_care_list);
      sKeys.put("layout/item_news_card_carousel_0", br.com.norleno.appdofuturo.R.layout.item_news_card_carousel);
      sKeys.put("layout/item_news_card_list_0", br.com.norleno.appdofuturo.R.layout.item_news_card_list);
      sKeys.put("layout/item_news_detail_0", br.com.norleno.appdofuturo.R.layout.item_news_detail);
      sKeys.put("layout/item_profile_logged_0", br.com.norleno.appdofuturo.R.layout.item_profile_logged);
      sKeys.put("layout/item_quick_link_0", br.com.norleno.appdofuturo.R.layout.item_quick_link);
      sKeys.put("layout/item_select_state_0", br.com.norleno.appdofuturo.R.layout.item_select_state);
      sKeys.put("layout/item_service_menu_0", br.com.norleno.appdofuturo.R.layout.item_service_menu);
      sKeys.put("layout/item_vertical_menu_0", br.com.norleno.appdofuturo.R.layout.item_vertical_menu);
      sKeys.put("layout/layout_custom_exam_bottom_sheet_0", br.com.norleno.appdofuturo.R.layout.layout_custom_exam_bottom_sheet);
      sKeys.put("layout/manual_exam_item_list_0", br.com.norleno.appdofuturo.R.layout.manual_exam_item_list);
      sKeys.put("layout/medical_request_expanded_image_0", br.com.norleno.appdofuturo.R.layout.medical_request_expanded_image);
      sKeys.put("layout/recycler_action_call_0", br.com.norleno.appdofuturo.R.layout.recycler_action_call);
      sKeys.put("layout/recycler_collapse_string_0", br.com.norleno.appdofuturo.R.layout.recycler_collapse_string);
      sKeys.put("layout/recycler_exam_manual_0", br.com.norleno.appdofuturo.R.layout.recycler_exam_manual);
      sKeys.put("layout/recycler_exam_manual_detail_instruction_item_0", br.com.norleno.appdofuturo.R.layout.recycler_exam_manual_detail_instruction_item);
      sKeys.put("layout/recycler_exam_manual_detail_instructions_0", br.com.norleno.appdofuturo.R.layout.recycler_exam_manual_detail_instructions);
      sKeys.put("layout/recycler_point_of_care_detail_hours_0", br.com.norleno.appdofuturo.R.layout.recycler_point_of_care_detail_hours);
      sKeys.put("layout/recycler_point_of_care_detail_schedule_0", br.com.norleno.appdofuturo.R.layout.recycler_point_of_care_detail_schedule);
      sKeys.put("layout/recycler_points_of_care_0", br.com.norleno.appdofuturo.R.layout.recycler_points_of_care);
      sKeys.put("layout/recycler_state_group_0", br.com.norleno.appdofuturo.R.layout.recycler_state_group);
      sKeys.put("layout/select_image_chat_bottom_sheet_0", br.com.norleno.appdofuturo.R.layout.select_image_chat_bottom_sheet);
      // As in the other tables these two come last; HashMap lookups do not depend on insertion
      // order, so their position has no effect on getLayoutId.
      sKeys.put("layout/fragment_home_0", br.com.norleno.appdofuturo.R.layout.fragment_home);
      // A put with a key already present would replace the earlier value; the 65 keys here are all
      // different, so the map ends with 65 entries.
      sKeys.put("layout/item_service_card_0", br.com.norleno.appdofuturo.R.layout.item_service_card);
    }
  }
}
