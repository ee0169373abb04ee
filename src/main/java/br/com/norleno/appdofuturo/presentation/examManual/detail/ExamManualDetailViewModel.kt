/*
 * Screen-state holder for one exam manual: init stores the manual, fetchData loads its details
 * over the network, and the results reach the UI as LiveData of synonyms, filtered instructions
 * and redirect components. It also turns a schedule token into a URL to open, finds a point of
 * care by id through callbacks, and sends analytics events. init should run before the fetch and
 * tracking calls, since they read the stored manual and fall back to product id 0 without it. Both
 * network calls share the showProgress flag.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.ExamInstructions
import br.com.norleno.appdofuturo.domain.ExamManual
import br.com.norleno.appdofuturo.domain.PointOfCare
import br.com.norleno.appdofuturo.domain.RedirectComponent
import br.com.norleno.appdofuturo.utils.toGeneralInstructionList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class ExamManualDetailViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val retrofitRepository: RetrofitRepository,
    private val analytics: AppAnalytics,
) : ViewModel() {


    var currentSynonymiesObservable = MutableLiveData<List<String>>()
    val showProgress = MutableLiveData<Boolean>()
    var examManual: ExamManual? = null
    var examInstructionsObservable = MutableLiveData<List<ExamInstructions>>()
    var examComponentsObservable = MutableLiveData<List<RedirectComponent>>()
    /**
     * Holds every synonym from the last successful response, while currentSynonymiesObservable
     * only receives the first INITIAL_SYNONYMIES_LIST_LENGTH of them.
     */
    var synonymiesList = arrayListOf<String>()
    /**
     * Each post is a single-entry map from the caller's openWebView flag to the URL to open, which
     * may be null.
     */
    val openUrlObservable = MutableLiveData<Map<Boolean, String?>>()
    val unitDetailObservable = MutableLiveData<PointOfCare>()
    val unitDetailError = MutableLiveData<Unit>()

    companion object {
        const val INITIAL_SYNONYMIES_LIST_LENGTH = 3
    }

    fun init(examManual: ExamManual) {
        this.examManual = examManual
    }

    /**
     * Progress is switched on here and switched off inside getExamDetail after each emission.
     */
    fun fetchData(regionalInitials: String?, lat: Double? = null, lng: Double? = null) {
        showProgress.postValue(true)
        getExamDetail(regionalInitials, lat, lng)
    }


    private fun getExamDetail(regionalInitials: String?, lat: Double?, lng: Double?) {
        viewModelScope.launch {
            // A missing manual sends product id 0.
            retrofitRepository.getExamDetail(examManual?.productId ?: 0, BuildConfig.BRAND, regionalInitials, lat, lng).collect {
                if (it.isSuccess) {
                    val body = it.getOrNull()
                    // Replaces synonymiesList with the synonyms of this successful emission.
                    synonymiesList.clear()
                    body?.synonyms?.let { synonymies -> synonymiesList.addAll(synonymies) }
                    // With five synonyms only the first three are posted. With two, both are
                    // posted.
                    currentSynonymiesObservable.postValue(synonymiesList.take(INITIAL_SYNONYMIES_LIST_LENGTH))
                    // Each item is changed in place: its content is parsed into instructionList.
                    // It is then kept only if it has both a parsed list and a title, or if it has
                    // units.
                    val filteredExamInstructionList: List<ExamInstructions>? =
                        body?.generalInstructions?.map { examInstructions ->
                            examInstructions.instructionList = examInstructions.content?.toGeneralInstructionList()
                            examInstructions
                        }?.filter { examInstructions ->
                            (examInstructions.instructionList != null &&
                                    examInstructions.title != null) || examInstructions.units != null
                        }
                    val examInstructionList = arrayListOf<ExamInstructions>()
                    // A null body or null instruction list posts an empty list, which clears
                    // instructions shown earlier.
                    examInstructionList.addAll(filteredExamInstructionList.orEmpty())
                    examInstructionsObservable.postValue(examInstructionList)
                    // Components are posted only when present, so a response without them leaves
                    // the previous value in place.
                    body?.redirectComponents?.let { redirectComponents -> examComponentsObservable.postValue(redirectComponents) }
                }
                // This runs for failed emissions too, so the spinner hides even when nothing else
                // is posted.
                showProgress.postValue(false)
            }
        }
    }


    fun getScheduleToken(customerId : String?,url : String?, openWebView: Boolean) {
        viewModelScope.launch {
            // A null customer id is sent as an empty string.
            retrofitRepository.getDigitalScheduleToken(customerId.orEmpty())
                .onStart { showProgress.postValue(true) }
                .onCompletion { showProgress.postValue(false) }
                .collect{
                val body = it.getOrNull()
                    if(body != null) {
                        openUrlObservable.postValue(mapOf(openWebView to body.url))
                    }
                // On failure, fall back to the plain url
                if(it.exceptionOrNull() != null){
                    openUrlObservable.postValue(mapOf(openWebView to url))
                }
            }
        }
    }

    /**
     * The lookup goes through callbacks rather than a coroutine. Both a missing id and a failed
     * fetch post unitDetailError.
     */
    fun getUnitDetailById(unitId: Int?) {
        firebaseRepository.getPointsOfCare(
            { pointsOfCare ->
                val pointOfCare = pointsOfCare.firstOrNull { it.id == unitId }
                if (pointOfCare != null) {
                    unitDetailObservable.postValue(pointOfCare)
                } else {
                    unitDetailError.postValue(Unit)
                }
            },
            {
                unitDetailError.postValue(Unit)
            }
        )
    }

    fun sendTagEvent(tagEvent: String) {
        analytics.addEvent(tagEvent).track()
    }

    fun hasScheduling(): Int {
        // A null manual or a null hasScheduling flag also gives GONE.
        return if (examManual?.hasScheduling == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun sendTagExamManualScheduleClick() {
        val bundle = Bundle().apply {
            // Missing values are sent as product id 0 and a null product name.
            putInt("product_id", examManual?.productId ?: 0)
            putString("product_name", examManual?.productName)
        }
        analytics.addEvent(AppAnalyticsEventName.EXAM_MANUAL_SCHEDULE_CLICK).track(bundle)
    }

    fun sendTagActionPhoneClick() {
        analytics.addEvent(AppAnalyticsEventName.EXAM_MANUAL_BOTTOMSHEET_PHONE_CLICK).track()
    }

    fun sendTagSeeMoreClick() {
        analytics.addEvent(AppAnalyticsEventName.EXAM_MANUAL_NAMES_SHOW_MORE_CLICK).track()
    }

    fun sendTagSeeLessClick() {
        analytics.addEvent(AppAnalyticsEventName.EXAM_MANUAL_NAMES_SHOW_LESS_CLICK).track()
    }

}
