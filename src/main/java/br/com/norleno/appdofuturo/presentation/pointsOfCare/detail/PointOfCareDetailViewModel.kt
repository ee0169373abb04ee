/*
 * Keeps the exam-list state for the point-of-care detail screen and sends its analytics events.
 * initExamList merges exams and then toggles once. Because seeAllExams starts true, the first list
 * posted is cut to INITIAL_EXAM_LIST_LENGTH. After that, each toggle alternates between the full
 * list and the short one. seeAllExams is true when the full list is showing, and getSeeAllLabel
 * uses that to choose between see_less and see_more.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import javax.inject.Inject

class PointOfCareDetailViewModel @Inject constructor(
    private val analytics: AppAnalytics
) : ViewModel() {
    var seeAllExams = true
    var examsList = ArrayList<String>()
    var currentExamsList = MutableLiveData<List<String>>()

    fun toggleSeeAllExams() {
        if (seeAllExams) {
            // With five exams, the first toggle posts the first three. postValue hands the value
            // to observers on the main thread.
            currentExamsList.postValue(examsList.take(INITIAL_EXAM_LIST_LENGTH))
        } else {
            currentExamsList.postValue(examsList)
        }

        seeAllExams = !seeAllExams
    }

    fun getSeeAllLabel(context: Context): String =
        if (seeAllExams) {
            context.getString(R.string.see_less)
        } else {
            // The label is given the total exam count, not the number hidden.
            context.getString(R.string.see_more, examsList.size.toString())
        }

    fun isSeeAll() = seeAllExams

    fun initExamList(examList: List<String>) {
        // Exams already held are skipped, so calling this again adds no repeats, although repeats
        // inside examList itself are kept. Every call also toggles, which flips the list being
        // shown.
        examsList.addAll(examList.filterNot { examsList.contains(it) })
        toggleSeeAllExams()
    }

    /**
     * With exactly three exams the label is GONE, because nothing is hidden.
     */
    fun getSeeAllLabelVisibility() =
        if (examsList.size > INITIAL_EXAM_LIST_LENGTH) View.VISIBLE else View.GONE

    fun sendTagNavigateClick(id: Int?, name: String?) {
        val bundle = Bundle().apply {
            // A null id is sent as 0.
            putInt("point_of_care_id", id ?: 0)
            putString("point_of_care_name", name)
        }

        analytics.addEvent(AppAnalyticsEventName.NAVIGATE_CLICK).track(bundle)
    }

    fun sendTagUnitCardMapClick() {
        analytics.addEvent(AppAnalyticsEventName.UNIT_CARD_MAP_CLICK).track()
    }

    fun sengTagUnitCardCopyAddressClick() {
        analytics.addEvent(AppAnalyticsEventName.UNIT_CARD_COPY_ADDRESS_CLICK).track()
    }

    fun sendTagSeeMoreClick() {
        analytics.addEvent(AppAnalyticsEventName.POINT_OF_CARE_SERVICES_SHOW_MORE_CLICK).track()
    }

    fun sendTagUnitCardShowProceduresClick() {
        analytics.addEvent(AppAnalyticsEventName.UNIT_CARD_SHOW_PROCEDURES_CLICK).track()
    }

    fun sengTagCardShowFacilitiesClick() {
        analytics.addEvent(AppAnalyticsEventName.UNIT_CARD_SHOW_FACILITIES_CLICK).track()
    }

    companion object {
        const val INITIAL_EXAM_LIST_LENGTH = 3
    }
}
