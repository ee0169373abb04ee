package br.com.norleno.resultados.core.analytics

import br.com.norleno.core.analytics.Analytics

/**
 * Sends one fixed event name per exam list action or screen state. No method adds params, so each
 * event carries only what the Analytics implementation attaches itself.
 */
class ItemListAnalytics(private val analytics: Analytics) {

    private fun track(tag: String) {
        analytics.addEvent(tag).track()
    }

    fun sendTagShowResultExamList() {
        // These tags are literals equal to ResultsAnalyticsEvents values. A renamed event must
        // change both places, or the constants no longer describe what is sent.
        track("show_result_exam_list")
    }

    fun sendTagResultExamFileDownloadClick() {
        track("result_exam_file_download_click")
    }

    fun sendTagResultExamFileShareClick() {
        track("result_exam_file_share_click")
    }

    fun sendTagResultExamSeeAllClick() {
        track("result_exam_see_all_click")
    }

    fun sendTagShowResultExamPull() {
        track("show_result_exam_pull")
    }

    /**
     * This sends show_result_error_connection, not show_error_connection.
     * sendTagShowErrorConnection sends the latter, which ResultListAnalytics also uses, so the two
     * connection-error events are counted separately.
     */
    fun sendTagResultErrorConnection() {
        track("show_result_error_connection")
    }

    fun sendTagResultExamSearchClick() {
        track("result_exam_search_click")
    }

    fun sendTagResultExamFilterStatusClick() {
        track("result_exam_filter_status_click")
    }

    fun sendTagResultExamFilterDoctorClick() {
        track("result_exam_filter_doctor_click")
    }

    fun sendTagResultExamFilterTypeClick() {
        track("result_exam_filter_type_click")
    }

    fun sendTagResultExamFilterDoctorCleanClick() {
        track("result_exam_filter_doctor_clean_click")
    }

    fun sendTagResultExamFilterStatusCleanClick() {
        track("result_exam_filter_status_clean_click")
    }

    fun sendTagResultExamFilterTypeCleanClick() {
        track("result_exam_filter_type_clean_click")
    }

    fun sendTagResultExamFilterDoctorApplyClick() {
        track("result_exam_filter_doctor_apply_click")
    }

    fun sendTagResultExamFilterStatusApplyClick() {
        track("result_exam_filter_status_apply_click")
    }

    fun sendTagResultExamFilterTypeApplyClick() {
        track("result_exam_filter_type_apply_click")
    }

    fun sendTagResultExamListItemClick() {
        track("result_exam_list_item_click")
    }

    fun sendTagShowResultExamEmptyList() {
        track("show_result_exam_empty_list")
    }

    fun sendTagShowErrorConnection() {
        track("show_error_connection")
    }

    fun sendTagShowResultExamError() {
        track("show_result_exam_error")
    }

    fun sendTagShowResultExamErrorFiltered() {
        track("show_result_exam_error_filtered")
    }

    fun sendTagResultExamErrorTryClick() {
        track("result_exam_error_try_click")
    }

    fun sendTagResultExamErrorFilteredTryClick() {
        track("result_exam_error_filtered_try_click")
    }

    fun sendTagResultExamErrorFilteredCleanClick() {
        track("result_exam_error_filtered_clean_click")
    }

    fun sendTagResultExamSearchCloseClick() {
        track("result_exam_search_close_click")
    }

    fun sendTagResultExamTypeClick() {
        track("result_exam_type_click")
    }

}
