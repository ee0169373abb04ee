package br.com.norleno.resultados.core.analytics

import br.com.norleno.core.analytics.Analytics

/**
 * Follows the same pattern as ItemListAnalytics for the result file list: one fixed tag per method
 * and no params. The literals repeat ResultsAnalyticsEvents values, so a renamed event must be
 * changed in both places.
 */
class ResultListAnalytics(private val analytics: Analytics) {

    private fun track(tag: String) {
        analytics.addEvent(tag).track()
    }

    fun sendTagShowResultFilePull() {
        track("show_result_file_pull")
    }

    fun sendTagShowResultFileList() {
        track("show_result_file_list")
    }

    fun sendTagShowResultFileEmptyList() {
        track("show_result_file_empty_list")
    }

    fun sendTagShowResultFileNotFoundList() {
        track("show_result_file_not_found_list")
    }

    fun sendTagShowResultFileError() {
        track("show_result_file_error")
    }

    fun sendTagShowResultFileErrorFiltered() {
        track("show_result_file_error_filtered")
    }

    /**
     * The tag has no show_ prefix despite the method name. It equals
     * ResultsAnalyticsEvents.SHOW_RESULT_FILE_ERROR_FILTERED_CLEAN_CLICK and is logged as
     * result_file_error_filtered_clean_click.
     */
    fun sendTagShowResultFileErrorFilteredCleanClick() {
        track("result_file_error_filtered_clean_click")
    }

    fun sendTagResultFileErrorTryClick() {
        track("result_file_error_try_click")
    }

    fun sendTagResultFileErrorFilteredTryClick() {
        track("result_file_error_filtered_try_click")
    }

    fun sendTagResultFileListItemClick() {
        track("result_file_list_item_click")
    }

    fun sendTagResultFileUserClick() {
        track("result_file_user_click")
    }

    fun sendTagResultFileUserSwitchClick() {
        track("result_file_user_switch_click")
    }

    fun sendTagResultFileUserErrorTryClick() {
        track("result_file_user_error_try_click")
    }

    fun sendTagResultFileUserErrorCloseClick() {
        track("result_file_user_error_close_click")
    }

    fun sendTagResultFileFilterOrderClick() {
        track("result_file_filter_order_click")
    }

    fun sendTagResultFileFilterStatusClick() {
        track("result_file_filter_status_click")
    }

    fun sendTagResultFileFilterDoctorClick() {
        track("result_file_filter_doctor_click")
    }

    fun sendTagResultFileFilterDateClick() {
        track("result_file_filter_date_click")
    }

    fun sendTagResultFileFilterOrderApplyClick() {
        track("result_file_filter_order_apply_click")
    }

    fun sendTagResultFileFilterDoctorApplyClick() {
        track("result_file_filter_doctor_apply_click")
    }

    fun sendTagResultFileFilterStatusApplyClick() {
        track("result_file_filter_status_apply_click")
    }

    fun sendTagResultFileFilterDateApplyClick() {
        track("result_file_filter_date_apply_click")
    }

    fun sendTagResultFileFilterOrderCleanClick() {
        track("result_file_filter_order_clean_click")
    }

    fun sendTagResultFileFilterDoctorCleanClick() {
        track("result_file_filter_doctor_clean_click")
    }

    fun sendTagResultFileFilterStatusCleanClick() {
        track("result_file_filter_status_clean_click")
    }

    fun sendTagResultFileFilterDateCleanClick() {
        track("result_file_filter_date_clean_click")
    }

    fun sendTagResultFileUserCloseClick() {
        track("result_file_user_close_click")
    }

    /**
     * This is the same tag as ItemListAnalytics.sendTagShowErrorConnection, and this class adds no
     * param to tell the screens apart, so both lists feed one event count.
     */
    fun sendTagShowErrorConnection() {
        track("show_error_connection")
    }
}
