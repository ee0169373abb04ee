/*
 * Defines the string names for analytics events, covering the schedule list, the paid and free
 * check-in flows, totem arrival, the cancel and reschedule sheets, and procedure authorization.
 * Every member is a const val String, so each value is a compile-time constant that referencing
 * code embeds directly, and the object holds no state. The string values are the data. The names
 * only label them, and several names don't mirror their values, so match events by exact value.
 * Some values contain a literal {flow} or {type} token, and nothing in this object fills it in.
 */
package br.com.norleno.minhaagenda.analytics

/**
 * Because the object has only const members, a reference such as
 * AppAnalyticsEventName.CHECKIN_CLICK is resolved at compile time and needs no initialization
 * order.
 */
object AppAnalyticsEventName {
    const val VIEW_SCHEDULE_LIST = "view_schedule_list"
    const val VIEW_SCHEDULE_EMPTY_LIST = "view_schedule_empty_list"

    /**
     * Many check-in constants from here on come in pairs. The plain value uses the checkin_ prefix
     * and the _FREE twin uses checkinfree_: CHECKIN_PREGNANT_YES_CLICK is
     * checkin_pregnant_yes_click, and its twin is checkinfree_pregnant_yes_click.
     */
    const val CHECKIN_CLICK = "checkin_click"
    const val CHECKIN_RESPONSIBLE_CONTINUE_CLICK = "checkin_responsible_continue_click"
    const val CHECKIN_RESPONSIBLE_CONTINUE_CLICK_FREE = "checkinfree_responsible_continue_click"
    const val CHECKIN_RESPONSIBLE_RETURN_CLICK = "checkin_responsible_return_click"
    const val CHECKIN_RESPONSIBLE_RETURN_CLICK_FREE = "checkinfree_responsible_return_click"
    /**
     * The values drop the word responsible that the constant names carry. This pair holds
     * checkin_back_step_close_click and checkinfree_back_step_close_click, so a name-to-value
     * pattern will not find them.
     */
    const val CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK = "checkin_back_step_close_click"
    const val CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK_FREE = "checkinfree_back_step_close_click"
    const val CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK = "checkin_back_step_confirm_click"
    const val CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK_FREE = "checkinfree_back_step_confirm_click"
    const val CHECKIN_NEW_RESPONSIBLE_CLICK = "checkin_new_responsible_click"
    const val CHECKIN_NEW_RESPONSIBLE_CLICK_FREE = "checkinfree_new_responsible_click"
    const val CHECKIN_NEW_RESPONSIBLE_CONTINUE_CLICK = "checkin_new_responsible_continue_click"
    /**
     * The free value shortens continue to cont (checkinfree_new_responsible_cont_click), so it
     * can't be built from the paid string just by swapping the prefix. The same holds for the
     * empty, found, one and two responsible pairs further down.
     */
    const val CHECKIN_NEW_RESPONSIBLE_CONTINUE_CLICK_FREE = "checkinfree_new_responsible_cont_click"
    const val CHECKIN_PREGNANT_YES_CLICK = "checkin_pregnant_yes_click"
    const val CHECKIN_PREGNANT_YES_CLICK_FREE = "checkinfree_pregnant_yes_click"
    const val CHECKIN_PREGNANT_NO_CLICK = "checkin_pregnant_no_click"
    const val CHECKIN_PREGNANT_NO_CLICK_FREE = "checkinfree_pregnant_no_click"
    const val CHECKIN_PREGNANT_DONTKNOW_CLICK = "checkin_pregnant_dontknow_click"
    const val CHECKIN_PREGNANT_DONTKNOW_CLICK_FREE = "checkinfree_pregnant_dontknow_click"
    const val CHECKIN_PREGNANT_CONTINUE_CLICK = "checkin_pregnant_continue_click"
    const val CHECKIN_PREGNANT_CONTINUE_CLICK_FREE = "checkinfree_pregnant_continue_click"
    const val CHECKIN_ONBOARDING_CLICK = "checkin_onboarding_click"
    /**
     * These tooltip events exist here only in the checkin_ form. The free unavailable tooltip is a
     * separate constant further down with the checkinfree_ prefix.
     */
    const val CHECKIN_UNAVAILABLE_TOOLTIP_CLICK = "checkin_unavailable_tooltip_click"
    const val CHECKIN_UNAVAILABLEAGE_TOOLTIP_CLICK = "checkin_unavailableage_tooltip_click"
    const val CHECKIN_UNAVAILABLEEXAM_TOOLTIP_CLICK = "checkin_unavailableexam_tooltip_click"
    const val CHECKIN_EXPIRED_TOOLTIP_CLICK = "checkin_expired_tooltip_click"
    const val CHECKIN_DONE_TOOLTIP_CLICK = "checkin_done_tooltip_click"

    /**
     * Screen-shown events mark the free variant at the end rather than the start.
     * SHOW_FINAL_CHECKIN is show_final_checkin and its twin appends free to give
     * show_final_checkinfree, whereas click events change the leading checkin_ to checkinfree_.
     */
    const val SHOW_FINAL_CHECKIN = "show_final_checkin"
    const val SHOW_FINAL_CHECKIN_FREE = "show_final_checkinfree"
    const val SHOW_FINAL_REUSE_CHECKIN = "show_final_reuse_checkin"
    const val SHOW_FINAL_REUSE_CHECKIN_FREE = "show_final_reuse_checkinfree"
    /**
     * The value attaches home directly to checkin (show_final_checkinhome), matching the
     * checkinhome_ prefix of CHECKINHOME_ONBOARDING_CLICK further down.
     */
    const val SHOW_FINAL_CHECKIN_HOME = "show_final_checkinhome"
    const val SHOW_ONBOARDING_CHECKIN = "show_onboarding_checkin"
    const val SHOW_CARD_CHECKIN = "show_card_checkin"
    const val SHOW_CARD_CHECKIN_FREE = "show_card_checkinfree"
    const val SHOW_PREGNANT_CHECKIN = "show_pregnant_checkin"
    const val SHOW_PREGNANT_CHECKIN_FREE = "show_pregnant_checkinfree"

    const val CHECKIN_CARD_CONFIRM_CLICK = "checkin_card_confirm_click"
    const val CHECKIN_CARD_CONFIRM_CLICK_FREE = "checkinfree_card_confirm_click"
    const val CHECKIN_CARD_OTHER_CLICK = "checkin_card_other_click"
    const val CHECKIN_CARD_OTHER_CLICK_FREE = "checkinfree_card_other_click"

    const val SHOW_DATA_CHECKIN = "show_data_checkin"
    const val SHOW_DATA_CHECKIN_FREE = "show_data_checkinfree"

    const val CHECKIN_DATA_HEIGHT_CLICK = "checkin_data_height_click"
    const val CHECKIN_DATA_HEIGHT_CLICK_FREE = "checkinfree_data_height_click"

    const val CHECKIN_DATA_WEIGHT_CLICK = "checkin_data_weight_click"
    const val CHECKIN_DATA_WEIGHT_CLICK_FREE = "checkinfree_data_weight_click"
    const val CHECKIN_DATA_CONTINUE_CLICK = "checkin_data_continue_click"
    const val CHECKIN_DATA_CONTINUE_CLICK_FREE = "checkinfree_data_continue_click"
    const val CHECKIN_DATA_ADRESS_CLICK = "checkin_data_adress_click"
    const val CHECKIN_DATA_ADRESS_CLICK_FREE = "checkinfree_data_adress_click"

    //Scheduled tab
    const val PRESENCE_CONFIRMATION_PREPARE = "presenceconfirmation_prepare"
    const val PRESENCECONFIRMATION_CONFIRM = "presenceconfirmation_confirm"
    const val PRESENCECONFIRMATION_CONFIRM_CLOSE = "presenceconfirmation_confirm_close"
    /**
     * The braces are literal characters in the value. If {flow} were replaced with expired, the
     * result would be confirmation_expired_tooltip_close_click, which still differs from
     * CONFIRMATION_EXPIRED_TOOLTIP_CLICK two lines down by its _close part.
     */
    const val CONFIRMATION_FLOW_TOOLTIP_CLOSE_CLICK = "confirmation_{flow}_tooltip_close_click"
    const val CONFIRMATION_UNAVAILABLE_TOOLTIP_CLICK = "confirmation_unavailable_tooltip_click"
    const val CONFIRMATION_EXPIRED_TOOLTIP_CLICK = "confirmation_expired_tooltip_click"

    /**
     * Each of the eleven free file-step constants in this block has a paid counterpart in the next
     * block. The two differ only by checkinfree_ versus checkin_, as in
     * checkinfree_{flow}_delete_confirm_click and checkin_{flow}_delete_confirm_click, and both
     * keep the same {flow} token.
     */
    const val CHECKIN_FILE_CAMERA_CLICK_FREE = "checkinfree_{flow}_camera_click"
    const val CHECKIN_FILE_GALLERY_CLICK_FREE = "checkinfree_{flow}_gallery_click"
    const val CHECKIN_FILE_DOCUMENT_CLICK_FREE = "checkinfree_{flow}_document_click"
    const val CHECKIN_FILE_VISUALIZE_CLICK_FREE = "checkinfree_{flow}_visualize_click"
    const val CHECKIN_FILE_IMAGE_CLICK_FREE = "checkinfree_{flow}_image_click"
    const val CHECKIN_FILE_IMAGE_NEW_CLICK_FREE = "checkinfree_{flow}_send_new_click"
    const val CHECKIN_FILE_IMAGE_NEW_CLOSE_CLICK_FREE = "checkinfree_{flow}_send_new_close_click"
    const val CHECKIN_FILE_DELETE_CLICK_FREE = "checkinfree_{flow}_delete_click"
    const val CHECKIN_FILE_DELETE_CLOSE_CLICK_FREE = "checkinfree_{flow}_delete_close_click"
    const val CHECKIN_FILE_DELETE_CONFIRM_CLICK_FREE = "checkinfree_{flow}_delete_confirm_click"
    const val CHECKIN_FILE_CONTINUE_CLICK_FREE = "checkinfree_{flow}_continue_click"

    const val CHECKIN_FILE_CAMERA_CLICK = "checkin_{flow}_camera_click"
    const val CHECKIN_FILE_GALLERY_CLICK = "checkin_{flow}_gallery_click"
    const val CHECKIN_FILE_DOCUMENT_CLICK = "checkin_{flow}_document_click"
    const val CHECKIN_FILE_VISUALIZE_CLICK = "checkin_{flow}_visualize_click"
    const val CHECKIN_FILE_IMAGE_CLICK = "checkin_{flow}_image_click"
    const val CHECKIN_FILE_IMAGE_NEW_CLICK = "checkin_{flow}_send_new_click"
    const val CHECKIN_FILE_IMAGE_NEW_CLOSE_CLICK = "checkin_{flow}_send_new_close_click"
    const val CHECKIN_FILE_DELETE_CLICK = "checkin_{flow}_delete_click"
    const val CHECKIN_FILE_DELETE_CLOSE_CLICK = "checkin_{flow}_delete_close_click"
    const val CHECKIN_FILE_DELETE_CONFIRM_CLICK = "checkin_{flow}_delete_confirm_click"
    const val CHECKIN_FILE_CONTINUE_CLICK = "checkin_{flow}_continue_click"

    /**
     * Only the paid flow-tooltip close uses a token. The free tooltip events that follow spell out
     * each case (done, unavailable) as fixed strings.
     */
    const val CHECKIN_FLOW_TOOLTIP_CLOSE_CLICK = "checkin_{flow}_tooltip_close_click"
    const val CHECKIN_FREE_DONE_TOOLTIP_CLOSE_CLICK = "checkinfree_done_tooltip_close_click"
    const val CHECKIN_FREE_UNAVAILABLE_TOOLTIP_OPEN_CLICK = "checkinfree_unavailable_tooltip_click"
    const val CHECKIN_FREE_UNAVAILABLE_TOOLTIP_CLOSE_CLICK = "checkinfree_unavailable_tooltip_close_click"
    /**
     * CLO_CLICK and CLOSE_CLICK are two distinct strings,
     * checkinfree_unavailable_tooltip_clo_click and checkinfree_unavailable_tooltip_close_click.
     * Swapping one constant for the other changes the resulting text.
     */
    const val CHECKIN_FREE_UNAVAILABLE_TOOLTIP_CLO_CLICK = "checkinfree_unavailable_tooltip_clo_click"

    const val CHECKIN_FINAL_PREPARE_CLICK_FREE = "checkinfree_final_prepare_click"
    const val CHECKIN_FINAL_REUSE_PREPARE_CLICK_FREE = "checkinfree_final_reuse_prepare_click"
    const val CHECKIN_FINAL_PREPARE_CLICK = "checkin_final_prepare_click"
    const val CHECKIN_FINAL_REUSE_PREPARE_CLICK = "checkin_final_reuse_prepare_click"

    const val CHECKIN_ERROR_RETRY_CLICK_FREE = "checkinfree_error_retry_click"
    const val CHECKIN_ERROR_CLOSE_CLICK_FREE = "checkinfree_error_close_click"
    const val CHECKIN_ERROR_RETRY_CLICK = "checkin_error_retry_click"
    const val CHECKIN_ERROR_CLOSE_CLICK = "checkin_error_close_click"

    // DIGITAL RECORD ANALYTICS
    const val DIGITAL_SCHEDULES_CLOSE_WEBVIEW = "digital_schedules_close_webview"
    const val DIGITAL_SCHEDULES_DONE_WEBVIEW = "digital_schedules_done_webview"

    /**
     * Both date constants belong to the free check-in family, though only the first name says
     * FREE. CHECK_IN_DATE_CONFIRM_CLICK holds checkinfree_date_continue_click, with continue in
     * the value where the name says CONFIRM.
     */
    const val SHOW_DATE_CHECK_IN_FREE = "show_date_checkinfree"
    const val CHECK_IN_DATE_CONFIRM_CLICK = "checkinfree_date_continue_click"

    /**
     * These combine the token with the show_ pattern. For a token replaced by x, the paid and free
     * strings come out as show_x_send_checkin and show_x_send_checkinfree.
     */
    const val SHOW_FILE_SEND_CHECKIN = "show_{flow}_send_checkin"
    const val SHOW_FILE_SEND_CHECKIN_FREE = "show_{flow}_send_checkinfree"

    const val SOCIAL_NAME_CHECK_BOX_CLICK = "socialname_checkbox_checkin_click"

    const val SCHEDULES_RECORD_HOWTOGETTO_CLICK = "schedules_record_howtogetto_click"
    const val SCHEDULES_RECORD_HOWTOPREPARE_CLICK = "schedules_record_howtoprepare_click"
    const val SHARE_INSTRUCTIONS_BUTTON = "share_instructions_button"

    const val FREE_DETAILS_CLICK = "free_details_click"
    const val FREE_SCHEDULE_ATHOME_CLICK = "free_schedule_athome_click"
    const val FREE_SCHEDULE_UNIT_CLICK = "free_schedule_unit_click"
    const val FREE_SHOW_MORE_CLICK = "free_show_more_click"
    const val FREE_SHOW_LESS_CLICK = "free_show_less_click"

    //totem
    const val TOTEM_CLICK = "totem_arrived_unit_click"
    const val SHOW_TOTEM_PASSWORD = "show_password_totem"
    const val SHOW_TOTEM_FREE_PASSWORD = "show_password_totemfree"
    const val TOTEM_UNAVAILABLE_TOOLTIP_CLICK = "totem_unavailable_tooltip_click"

    const val TOTEM_FLOW_TOOLTIP_CLOSE_CLICK = "totem_{flow}_tooltip_close_click"
    const val TOTEM_FLOW_TOOLTIP_CALL_CLICK = "totem_{flow}_tooltip_call_click"
    /**
     * With unavailable in place of the token, this would give totem_unavailable_tooltip_click, the
     * same text as TOTEM_UNAVAILABLE_TOOLTIP_CLICK a few lines up.
     */
    const val TOTEM_FLOW_TOOLTIP_OPEN_CLICK = "totem_{flow}_tooltip_click"

    const val CHECKINHOME_ONBOARDING_CLICK = "checkinhome_onboarding_click"
    const val CHECKIN_FREE_ONBOARDING_CLICK = "checkinfree_onboarding_click"

    /**
     * The free responsible and unit screens use the suffix form (show_..._checkinfree), while
     * clicks on the same steps use the checkinfree_ prefix. For example, show_unit_checkinfree
     * sits beside checkinfree_unit_continue_click.
     */
    const val SHOW_RESPONSIBLE_LIST_CHECKIN_FREE = "show_responsible_list_checkinfree"
    const val SHOW_RESPONSIBLE_REGISTER_ONE_CHECKIN_FREE = "show_responsible_register_one_checkinfree"
    const val SHOW_RESPONSIBLE_REGISTER_TWO_CHECKIN_FREE = "show_responsible_register_two_checkinfree"
    const val SHOW_UNIT_CHECKIN_FREE = "show_unit_checkinfree"
    const val CHECKIN_FREE_UNIT_LIST_CONTINUE_CLICK = "checkinfree_unit_list_continue_click"
    const val CHECKIN_FREE_UNIT_OTHER_CLICK = "checkinfree_unit_other_click"
    const val CHECKIN_FREE_UNIT_CONTINUE_CLICK = "checkinfree_unit_continue_click"
    const val SHOW_UNIT_LIST_CHECKIN_FREE = "show_unit_list_checkinfree"
    const val CHECKIN_RESPONSIBLE_EMPTY_CONTINUE_CLICK = "checkin_responsible_empty_continue_click"
    const val CHECKIN_RESPONSIBLE_EMPTY_CONTINUE_CLICK_FREE = "checkinfree_responsible_empty_cont_click"
    const val CHECKIN_RESPONSIBLE_FOUND_CONTINUE_CLICK = "checkin_responsible_found_continue_click"
    const val CHECKIN_RESPONSIBLE_FOUND_CONTINUE_CLICK_FREE = "checkinfree_responsible_found_cont_click"

    const val CHECKIN_RESPONSIBLE_ONE_CONTINUE_CLICK = "checkin_responsible_one_continue_click"
    const val CHECKIN_RESPONSIBLE_ONE_CONTINUE_CLICK_FREE = "checkinfree_responsible_one_cont_click"

    const val CHECKIN_RESPONSIBLE_TWO_CONTINUE_CLICK = "checkin_responsible_two_continue_click"
    const val CHECKIN_RESPONSIBLE_TWO_CONTINUE_CLICK_FREE = "checkinfree_responsible_two_cont_click"
    const val SHOW_RESPONSIBLE_EMPTY_CHECKIN = "show_responsible_empty_checkin"
    /**
     * This free value moves free onto responsible and keeps checkin at the end
     * (show_responsiblefree_empty_checkin). That differs from the show_..._checkinfree form of
     * SHOW_RESPONSIBLE_LIST_CHECKIN_FREE.
     */
    const val SHOW_RESPONSIBLE_EMPTY_CHECKIN_FREE = "show_responsiblefree_empty_checkin"
    const val SHOW_RESPONSIBLE_REGISTER_ONE_CHECKIN = "show_responsible_register_one_checkin"
    const val SHOW_RESPONSIBLE_REGISTER_TWO_CHECKIN = "show_responsible_register_two_checkin"
    const val SHOW_RESPONSIBLE_LIST_CHECKIN = "show_responsible_list_checkin"
    const val TOTEM_FREE_LOCAL_ERROR_CLICK = "totemfree_local_error_modal_click"
    /**
     * The name says TOTAL but the value reads totemfree_local_access_modal_click, sharing local
     * with the error event above. The next value says didnt where its name says DID_NOT.
     */
    const val TOTEM_FREE_TOTAL_ACCESS_CLICK = "totemfree_local_access_modal_click"
    const val TOTEM_FREE_DID_NOT_ARRIVE_CLICK = "totemfree_didnt_arrive_modal_click"

    // Schedule bottom sheet
    const val SCHEDULE_BOTTOMSHEET_AD = "schedule_bottomsheet_ad"
    const val SCHEDULE_BOTTOMSHEET_PHONE = "schedule_bottomsheet_phone"
    const val SCHEDULE_BOTTOMSHEET_WHATSAPP = "schedule_bottomsheet_whatsapp"

    const val SCHEDULES_FREE_HOW_TO_PREPARE_CLICK = "free_howtoprepare_click"
    const val SCHEDULES_FREE_RECORD_HOW_TO_GET_TO_CLICK = "free_record_howtogetto_click"
    const val SCHEDULES_FREE_UNIT_HOUR_CLICK = "free_unit_hours_click"

    const val SHOW_LESS_EXAM_SCHEDULE_CLICK = "show_less_exam_schedule_click"
    const val SHOW_MORE_EXAM_SCHEDULE_CLICK = "show_more_exam_schedule_click"

    //Schedule/Reschedule bottomsheet
    const val CANCEL_TYPE_PHONE_CLICK = "cancel_{type}_phone_click"
    /**
     * The {type} token lets this pair overlap fixed names below. Replacing it with some gives
     * cancel_some_phone_click, equal to CANCEL_SOME_PHONE_CLICK, and reschedule gives
     * cancel_reschedule_phone_click, equal to CANCEL_RESCHEDULE_PHONE_CLICK. The wpp form with
     * reschedule gives cancel_reschedule_wpp_click, which is not CANCEL_RESCHEDULE_WPP.
     */
    const val CANCEL_TYPE_WPP_CLICK = "cancel_{type}_wpp_click"
    const val CANCEL_SCHEDULE_CLICK = "cancel_schedule_click"
    const val RESCHEDULE_CLICK = "reschedule_click"

    //Free check-in
    const val SCHEDULES_CHECK_IN_FREE_CLICK = "checkinfree_click"

    //Cancel Modal
    const val SCHEDULES_CANCEL_UNDERSTOOD_CLICK = "schedules_cancel_understood_click"
    const val SCHEDULES_CANCEL_CANCELBYPHONE_CLICK = "schedules_cancel_cancelbyphone_click"
    const val SCHEDULES_CANCEL_CONFIRM_CLICK = "schedules_cancel_confirm_click"
    const val SCHEDULES_CANCEL_403CLOSE_CLICK = "schedules_cancel_403close_click"
    const val SCHEDULES_CANCEL_403SAC_CLICK = "schedules_cancel_403sac_click"
    const val SCHEDULES_CANCELED_CLICK = "schedules_canceled_click"

    const val CANCEL_ALL_CLICK = "cancel_all_click"
    const val CANCEL_SOME_CLICK = "cancel_some_click"
    const val CANCEL_SOME_PHONE_CLICK = "cancel_some_phone_click"
    const val CANCEL_RESCHEDULE_CLICK = "cancel_reschedule_click"
    const val CANCEL_RESCHEDULE_PHONE_CLICK = "cancel_reschedule_phone_click"
    /**
     * These two values end without _click. That keeps cancel_reschedule_phone distinct from
     * CANCEL_RESCHEDULE_PHONE_CLICK one line up despite the shared stem.
     */
    const val CANCEL_RESCHEDULE_WPP = "cancel_reschedule_wpp"
    const val CANCEL_RESCHEDULE_PHONE = "cancel_reschedule_phone"
    const val CANCEL_RESCHEDULE_ALL_CLICK = "cancel_reschedule_all_click"
    const val CANCEL_RESCHEDULE_SOME_CLICK = "cancel_reschedule_some_click"
    const val CANCEL_SCHEDULE_BOTTOMSHEET_PHONE_CLICK = "cancel_schedule_bottomsheet_phone_click"
    const val CANCEL_SCHEDULE_BOTTOMSHEET_WHATS_CLICK = "cancel_schedule_bottomsheet_whats_click"

    const val CANCEL_RESCHEDULE_GOTO_CANCEL = "cancel_reschedule_goto_cancel"
    const val CANCEL_RESCHEDULE_SOME_PHONE_CLICK = "cancel_reschedule_some_phone_click"

    //Cancel/reschedule bottomsheet
    const val SCHEDULES_CANCELBYPHONE_CLICK = "schedules_cancelbyphone_click"
    /**
     * The phone and WhatsApp variants here spell whatsapp out, while the cancel_{type} pair above
     * uses wpp.
     */
    const val SCHEDULES_CANCELBYWHATSAPP_CLICK = "schedules_cancelbywhatsapp_click"
    const val SCHEDULES_RESCHEDULEBYPHONE_CLICK = "schedules_reschedulebyphone_click"
    const val SCHEDULES_RESCHEDULEBYWHATSAPP_CLICK = "schedules_reschedulebywhatsapp_click"

    /**
     * The values read insurence where the names read INSURANCE, and the open event also includes
     * call (totemfree_insurence_tooltip_call_click). A search on the name's wording will not find
     * these strings.
     */
    const val SCHEDULES_TOTEMFREE_INSURANCE_TOOLTIP_CLICK = "totemfree_insurence_tooltip_call_click"
    const val SCHEDULES_TOTEMFREE_INSURANCE_TOOLTIP_CLOSE_CLICK = "totemfree_insurence_tooltip_close_click"

    /**
     * These parallel the checkinfree_ unavailable tooltip constants in the check-in block, with
     * totemfree_ in place of checkinfree_.
     */
    const val TOTEM_FREE_UNAVAILABLE_TOOLTIP_OPEN_CLICK = "totemfree_unavailable_tooltip_click"
    const val TOTEM_FREE_UNAVAILABLE_TOOLTIP_CLOSE_CLICK = "totemfree_unavailable_tooltip_close_click"

    //Schedule List
    const val SCHEDULE_DETAILS_CLICK = "schedules_details_click"
    const val SCHEDULES_EXAMLIST_HOWTOPREPARE_CLICK = "schedules_examlist_howtoprepare_click"
    const val SCHEDULES_EXAMS_TOOLTIP = "schedules_exams_tooltip"
    const val SCHEDULES_CONFIRMED_CLICK = "schedules_confirmed_click"
    const val SCHEDULES_CHECKCOLLECTIONTIMES_CLICK = "schedules_checkcollectiontimes_click"
    const val SCHEDULES_RECORD_RESCHEDULE_CLICK = "schedules_record_reschedule_click"
    const val SCHEDULES_RECORD_CANCEL_CLICK = "schedules_record_cancel_click"
    const val SCHEDULES_RECORD_INCLUDEONCALENDAR_CLICK = "schedules_record_includeoncalendar_click"

    const val SECTION_FREE_CLICK = "section_free_click"
    const val SECTION_SCHEDULED_CLICK = "section_scheduled_click"
    /**
     * As with SCHEDULE_DETAILS_CLICK, the singular SCHEDULE_ names here produce plural schedules_
     * values, for example schedules_show_more_click.
     */
    const val SCHEDULE_SHOW_MORE_CLICK = "schedules_show_more_click"
    const val SCHEDULE_SHOW_LESS_CLICK = "schedules_show_less_click"
    const val SCHEDULE_DETAILS_AUTHORIZATION_CLICK = "schedules_details_authorization_click"

    const val SCHEDULES_HOWTOPREPARE_SUCCESS = "schedules_howtoprepare_success"
    const val SCHEDULES_CANCEL_SUCCESS = "schedules_cancel_success"
    const val SCHEDULES_CTA_CLICK = "schedules_cta_click"
    /**
     * The _new suffix is part of the value as well (schedules_cta_click_new), so this is a
     * separate event name from schedules_cta_click and not an alias.
     */
    const val SCHEDULES_CTA_CLICK_NEW = "schedules_cta_click_new"

    // Exam procedures
    const val MOBILE_SERVICE_TOOLTIP_CLICK = "mobile_service_route_tooltip"
    /**
     * The names end in CLICK but the values have no _click suffix, for example
     * mobile_service_route_notification and mobile_service_open_map.
     */
    const val MOBILE_SERVICE_NOTIFICATION_CLICK = "mobile_service_route_notification"
    const val MOBILE_SERVICE_UNDERSTOOD_NOTIFICATION_CLICK = "mobile_service_route_understood"
    const val MOBILE_SERVICE_OPEN_MAP_CLICK = "mobile_service_open_map"

    // Procedures authorization
    const val PROCEDURES_ERROR_AUTHORIZATION_RETRY_CLICK = "error_authorization_retry_click"
    /**
     * The values drop the PROCEDURES part of the names and begin directly with error_,
     * restriction_ or show_. PROCEDURES_SHOW_DETAILS, for instance, is just show_details.
     */
    const val PROCEDURES_RESTRICTION_AUTHORIZATION_PHONE_CLICK = "restriction_authorization_phone_click"
    const val PROCEDURES_RESTRICTION_AUTHORIZATION_WPP_CLICK = "restriction_authorization_wpp_click"
    const val PROCEDURES_RESTRICTION_AUTHORIZATION_CLICK = "restriction_authorization_click"
    const val PROCEDURES_SHOW_DETAILS = "show_details"
    /**
     * The name says APPROVE while the value says approved. Each of the four show_details_ states
     * is its own full string, not show_details with a parameter.
     */
    const val PROCEDURES_SHOW_DETAILS_APPROVE_AUTHORIZATION = "show_details_approved_authorization"
    const val PROCEDURES_SHOW_DETAILS_WAITING_AUTHORIZATION = "show_details_waiting_authorization"
    const val PROCEDURES_SHOW_DETAILS_RESTRICTION_AUTHORIZATION = "show_details_restriction_authorization"
    const val PROCEDURES_SHOW_DETAILS_ERROR_AUTHORIZATION = "show_details_error_authorization"
}
