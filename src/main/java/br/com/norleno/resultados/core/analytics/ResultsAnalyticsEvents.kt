/*
 * Holds every event name that ItemListAnalytics and ResultListAnalytics send, as compile-time
 * constants grouped into result file events followed by result exam events. Each value either
 * starts with show_ for a screen state or ends with _click for a tap, in lowercase with
 * underscores. Because these are const val, the strings are inlined into callers, so code compiled
 * against an older value keeps sending it until it is rebuilt.
 */
package br.com.norleno.resultados.core.analytics

/**
 * Event names for the results screens. Each value is the name stored with the event, so changing
 * one starts a new event series and the old name stops receiving data.
 */
object ResultsAnalyticsEvents {

    /**
     * Values must stay unique across the object, because two constants sharing a string would
     * merge their events into one series.
     */
    const val SHOW_RESULT_FILE_PULL = "show_result_file_pull"
    const val SHOW_RESULT_FILE_LIST = "show_result_file_list"
    const val SHOW_RESULT_FILE_EMPTY_LIST = "show_result_file_empty_list"
    const val SHOW_RESULT_FILE_NOT_FOUND_LIST = "show_result_file_not_found_list"
    const val SHOW_RESULT_FILE_ERROR = "show_result_file_error"
    const val SHOW_RESULT_FILE_ERROR_FILTERED = "show_result_file_error_filtered"
    /**
     * The constant name starts with SHOW_ but the value does not start with show_. Only the value
     * is stored, so search reports by the value.
     */
    const val SHOW_RESULT_FILE_ERROR_FILTERED_CLEAN_CLICK = "result_file_error_filtered_clean_click"

    const val RESULT_FILE_LIST_ITEM_CLICK = "result_file_list_item_click"

    /**
     * Each file filter kind (order, status, doctor and date) has an open, an apply and a clean
     * name. A new kind needs all three names plus matching methods in ResultListAnalytics.
     */
    const val RESULT_FILE_FILTER_ORDER_CLICK = "result_file_filter_order_click"
    const val RESULT_FILE_FILTER_STATUS_CLICK = "result_file_filter_status_click"
    const val RESULT_FILE_FILTER_DOCTOR_CLICK = "result_file_filter_doctor_click"
    const val RESULT_FILE_FILTER_DATE_CLICK = "result_file_filter_date_click"

    const val RESULT_FILE_USER_CLICK = "result_file_user_click"
    const val RESULT_FILE_USER_SWITCH_CLICK = "result_file_user_switch_click"

    const val RESULT_FILE_FILTER_ORDER_APPLY_CLICK = "result_file_filter_order_apply_click"
    const val RESULT_FILE_FILTER_DOCTOR_APPLY_CLICK = "result_file_filter_doctor_apply_click"
    const val RESULT_FILE_FILTER_STATUS_APPLY_CLICK = "result_file_filter_status_apply_click"
    const val RESULT_FILE_FILTER_DATE_APPLY_CLICK = "result_file_filter_date_apply_click"

    const val RESULT_FILE_FILTER_ORDER_CLEAN_CLICK = "result_file_filter_order_clean_click"
    const val RESULT_FILE_FILTER_DOCTOR_CLEAN_CLICK = "result_file_filter_doctor_clean_click"
    const val RESULT_FILE_FILTER_STATUS_CLEAN_CLICK = "result_file_filter_status_clean_click"
    const val RESULT_FILE_FILTER_DATE_CLEAN_CLICK = "result_file_filter_date_clean_click"

    const val RESULT_FILE_ERROR_TRY_CLICK = "result_file_error_try_click"
    const val RESULT_FILE_ERROR_FILTERED_TRY_CLICK = "result_file_error_filtered_try_click"

    const val RESULT_FILE_USER_CLOSE_CLICK = "result_file_user_close_click"

    const val RESULT_FILE_USER_ERROR_TRY_CLICK = "result_file_user_error_try_click"
    const val RESULT_FILE_USER_ERROR_CLOSE_CLICK = "result_file_user_error_close_click"

    /**
     * Not tied to one screen: both list analytics classes send this same name.
     */
    const val SHOW_ERROR_CONNECTION = "show_error_connection"
    const val RESULT_ERROR_CONNECTION_TRY_CLICK = "result_error_connection_try_click"

    const val SHOW_RESULT_EXAM_LIST = "show_result_exam_list"

    const val RESULT_EXAM_FILE_DOWNLOAD_CLICK = "result_exam_file_download_click"
    const val RESULT_EXAM_FILE_SHARE_CLICK = "result_exam_file_share_click"
    const val RESULT_EXAM_SEE_ALL_CLICK = "result_exam_see_all_click"

    const val SHOW_RESULT_EXAM_PULL = "show_result_exam_pull"

    /**
     * A different name from SHOW_ERROR_CONNECTION, and ItemListAnalytics sends each one through
     * its own method.
     */
    const val SHOW_RESULT_ERROR_CONNECTION = "show_result_error_connection"

    const val RESULT_EXAM_SEARCH_CLICK = "result_exam_search_click"

    const val RESULT_EXAM_SEARCH_CLOSE_CLICK = "result_exam_search_close_click"

    /**
     * Exam filters are status, doctor and type, not the order and date used by the file list.
     */
    const val RESULT_EXAM_FILTER_STATUS_CLICK = "result_exam_filter_status_click"
    const val RESULT_EXAM_FILTER_DOCTOR_CLICK = "result_exam_filter_doctor_click"
    const val RESULT_EXAM_FILTER_TYPE_CLICK = "result_exam_filter_type_click"

    const val RESULT_EXAM_FILTER_STATUS_CLEAN_CLICK = "result_exam_filter_status_clean_click"
    const val RESULT_EXAM_FILTER_DOCTOR_CLEAN_CLICK = "result_exam_filter_doctor_clean_click"
    const val RESULT_EXAM_FILTER_TYPE_CLEAN_CLICK = "result_exam_filter_type_clean_click"

    const val RESULT_EXAM_FILTER_STATUS_APPLY_CLICK = "result_exam_filter_status_apply_click"
    const val RESULT_EXAM_FILTER_DOCTOR_APPLY_CLICK = "result_exam_filter_doctor_apply_click"
    const val RESULT_EXAM_FILTER_TYPE_APPLY_CLICK = "result_exam_filter_type_apply_click"

    const val RESULT_EXAM_TYPE_CLICK = "result_exam_type_click"

    const val RESULT_EXAM_ERROR_TRY_CLICK = "result_exam_error_try_click"

    const val RESULT_EXAM_ERROR_FILTERED_TRY_CLICK = "result_exam_error_filtered_try_click"

    /**
     * Firebase Analytics accepts event names of at most 40 characters. This value and
     * result_file_error_filtered_clean_click are the longest here at 38, which leaves little room
     * for longer names.
     */
    const val RESULT_EXAM_ERROR_FILTERED_CLEAN_CLICK = "result_exam_error_filtered_clean_click"

    const val RESULT_EXAM_LIST_ITEM_CLICK = "result_exam_list_item_click"

    const val SHOW_RESULT_EXAM_EMPTY_LIST = "show_result_exam_empty_list"

    const val SHOW_RESULT_EXAM_ERROR = "show_result_exam_error"

    const val SHOW_RESULT_EXAM_ERROR_FILTERED = "show_result_exam_error_filtered"

}
