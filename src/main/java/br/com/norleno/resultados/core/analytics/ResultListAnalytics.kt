/*
 * Maps the result file list's screen states and taps to analytics events, and each public method
 * sends a single event through the private track helper on the injected Analytics. Each of the
 * four filter kinds (order, status, doctor and date) has an open, an apply and a clean tap. The
 * user taps have open, switch and close events, plus retry and close events for their error state.
 * Nothing is buffered here, so each call logs one event immediately and calls can come in any
 * order.
 */
package br.com.norleno.resultados.core.analytics

import br.com.norleno.core.analytics.Analytics

/**
 * Follows the same pattern as ItemListAnalytics for the result file list: one fixed tag per method
 * and no params.
 */
class ResultListAnalytics(private val analytics: Analytics) {

    /**
     * The name always comes from a non-empty ResultsAnalyticsEvents constant, so the empty-name
     * case that ResultsAnalytics.track skips cannot reach it from here.
     */
    private fun track(tag: String) {
        analytics.addEvent(tag).track()
    }

    fun sendTagShowResultFilePull() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_FILE_PULL)
    }

    fun sendTagShowResultFileList() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_FILE_LIST)
    }

    /**
     * SHOW_RESULT_FILE_EMPTY_LIST and SHOW_RESULT_FILE_NOT_FOUND_LIST are distinct events, so the
     * screen must choose which of the two states it reports.
     */
    fun sendTagShowResultFileEmptyList() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_FILE_EMPTY_LIST)
    }

    fun sendTagShowResultFileNotFoundList() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_FILE_NOT_FOUND_LIST)
    }

    fun sendTagShowResultFileError() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_FILE_ERROR)
    }

    fun sendTagShowResultFileErrorFiltered() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_FILE_ERROR_FILTERED)
    }

    /**
     * Despite the Show prefix this sends a click event, and the stored name is
     * result_file_error_filtered_clean_click.
     */
    fun sendTagShowResultFileErrorFilteredCleanClick() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_FILE_ERROR_FILTERED_CLEAN_CLICK)
    }

    /**
     * Retry on the file list error. The filtered variant below has its own name, so retries with
     * and without filters are counted apart.
     */
    fun sendTagResultFileErrorTryClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_ERROR_TRY_CLICK)
    }

    fun sendTagResultFileErrorFilteredTryClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_ERROR_FILTERED_TRY_CLICK)
    }

    fun sendTagResultFileListItemClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_LIST_ITEM_CLICK)
    }

    fun sendTagResultFileUserClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_USER_CLICK)
    }

    fun sendTagResultFileUserSwitchClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_USER_SWITCH_CLICK)
    }

    fun sendTagResultFileUserErrorTryClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_USER_ERROR_TRY_CLICK)
    }

    fun sendTagResultFileUserErrorCloseClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_USER_ERROR_CLOSE_CLICK)
    }

    fun sendTagResultFileFilterOrderClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_ORDER_CLICK)
    }

    fun sendTagResultFileFilterStatusClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_STATUS_CLICK)
    }

    fun sendTagResultFileFilterDoctorClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_DOCTOR_CLICK)
    }

    fun sendTagResultFileFilterDateClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_DATE_CLICK)
    }

    fun sendTagResultFileFilterOrderApplyClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_ORDER_APPLY_CLICK)
    }

    fun sendTagResultFileFilterDoctorApplyClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_DOCTOR_APPLY_CLICK)
    }

    fun sendTagResultFileFilterStatusApplyClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_STATUS_APPLY_CLICK)
    }

    fun sendTagResultFileFilterDateApplyClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_DATE_APPLY_CLICK)
    }

    fun sendTagResultFileFilterOrderCleanClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_ORDER_CLEAN_CLICK)
    }

    fun sendTagResultFileFilterDoctorCleanClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_DOCTOR_CLEAN_CLICK)
    }

    fun sendTagResultFileFilterStatusCleanClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_STATUS_CLEAN_CLICK)
    }

    fun sendTagResultFileFilterDateCleanClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_FILTER_DATE_CLEAN_CLICK)
    }

    fun sendTagResultFileUserCloseClick() {
        track(ResultsAnalyticsEvents.RESULT_FILE_USER_CLOSE_CLICK)
    }

    /**
     * Shares SHOW_ERROR_CONNECTION with ItemListAnalytics, so both list screens feed one
     * connection-error series.
     */
    fun sendTagShowErrorConnection() {
        track(ResultsAnalyticsEvents.SHOW_ERROR_CONNECTION)
    }
}
