/*
 * Turns each user action or screen state on the exam results list into one analytics event. Every
 * public method passes a fixed name from ResultsAnalyticsEvents to the private track helper, which
 * names the event on the injected Analytics and sends it at once. No params are set here and no
 * state is kept, so the methods can be called in any order or repeatedly, and each call produces
 * exactly one event.
 */
package br.com.norleno.resultados.core.analytics

import br.com.norleno.core.analytics.Analytics

class ItemListAnalytics(private val analytics: Analytics) {

    /**
     * Names and sends the event in one chain. When the injected instance is ResultsAnalytics, any
     * params that other callers left pending on that shared object go out with this event and are
     * then cleared.
     */
    private fun track(tag: String) {
        analytics.addEvent(tag).track()
    }

    fun sendTagShowResultExamList() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_EXAM_LIST)
    }

    fun sendTagResultExamFileDownloadClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILE_DOWNLOAD_CLICK)
    }

    fun sendTagResultExamFileShareClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILE_SHARE_CLICK)
    }

    fun sendTagResultExamSeeAllClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_SEE_ALL_CLICK)
    }

    fun sendTagShowResultExamPull() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_EXAM_PULL)
    }

    /**
     * Sends SHOW_RESULT_ERROR_CONNECTION, a separate name from the SHOW_ERROR_CONNECTION sent by
     * sendTagShowErrorConnection below.
     */
    fun sendTagResultErrorConnection() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_ERROR_CONNECTION)
    }

    fun sendTagResultExamSearchClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_SEARCH_CLICK)
    }

    fun sendTagResultExamFilterStatusClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_STATUS_CLICK)
    }

    fun sendTagResultExamFilterDoctorClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_DOCTOR_CLICK)
    }

    fun sendTagResultExamFilterTypeClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_TYPE_CLICK)
    }

    fun sendTagResultExamFilterDoctorCleanClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_DOCTOR_CLEAN_CLICK)
    }

    fun sendTagResultExamFilterStatusCleanClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_STATUS_CLEAN_CLICK)
    }

    fun sendTagResultExamFilterTypeCleanClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_TYPE_CLEAN_CLICK)
    }

    fun sendTagResultExamFilterDoctorApplyClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_DOCTOR_APPLY_CLICK)
    }

    fun sendTagResultExamFilterStatusApplyClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_STATUS_APPLY_CLICK)
    }

    fun sendTagResultExamFilterTypeApplyClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_FILTER_TYPE_APPLY_CLICK)
    }

    fun sendTagResultExamListItemClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_LIST_ITEM_CLICK)
    }

    fun sendTagShowResultExamEmptyList() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_EXAM_EMPTY_LIST)
    }

    /**
     * Sends the same name as ResultListAnalytics.sendTagShowErrorConnection, so the event alone
     * does not tell which list screen raised it.
     */
    fun sendTagShowErrorConnection() {
        track(ResultsAnalyticsEvents.SHOW_ERROR_CONNECTION)
    }

    fun sendTagShowResultExamError() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_EXAM_ERROR)
    }

    /**
     * Filtered and unfiltered error states send distinct names, so the two cases are counted
     * apart.
     */
    fun sendTagShowResultExamErrorFiltered() {
        track(ResultsAnalyticsEvents.SHOW_RESULT_EXAM_ERROR_FILTERED)
    }

    fun sendTagResultExamErrorTryClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_ERROR_TRY_CLICK)
    }

    fun sendTagResultExamErrorFilteredTryClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_ERROR_FILTERED_TRY_CLICK)
    }

    fun sendTagResultExamErrorFilteredCleanClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_ERROR_FILTERED_CLEAN_CLICK)
    }

    fun sendTagResultExamSearchCloseClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_SEARCH_CLOSE_CLICK)
    }

    fun sendTagResultExamTypeClick() {
        track(ResultsAnalyticsEvents.RESULT_EXAM_TYPE_CLICK)
    }

}
