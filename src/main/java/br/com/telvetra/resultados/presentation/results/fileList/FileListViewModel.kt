/*
 * Fetches pages of Ficha records from the repository as a flow, using the stored date range,
 * product name and access token. It inserts a year header entry before each new year and publishes
 * the page, progress, fetch state and errors through LiveData. The fields page, yearGrouped and
 * the filter values are shared state across calls. setFilter stores the filter without fetching,
 * nextPage advances the page and fetches, and clear resets the page and year grouping before a new
 * listing. It also sends internal reviews and two analytics events.
 */
package br.com.telvetra.resultados.presentation.results.fileList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.domain.Ficha
import br.com.telvetra.resultados.domain.InternalReview
import br.com.telvetra.resultados.domain.OperationSystem
import br.com.telvetra.resultados.firebase.ResultadosAnalytics
import br.com.telvetra.resultados.presentation.base.BaseViewModel
import br.com.telvetra.resultados.repository.IRepository
import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.core.utils.SharedPref

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

class FileListViewModel(
    private val repository: IRepository,
    private val analytics: ResultadosAnalytics,
    private val sharedPref: SharedPref
) : BaseViewModel() {

    /**
     * Set to true before each request and to false after every result the flow emits.
     */
    val showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val expiredToken: MutableLiveData<Boolean> = MutableLiveData()
    val filterVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each successful call posts a new list holding only that page's entries plus its year
     * headers, not the pages before it.
     */
    val fileList: MutableLiveData<ArrayList<Ficha>> = MutableLiveData()
    val sendInternalReviewSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * LOADING when a fetch starts, IDLE after a non-empty page, FINISHED after an empty page, and
     * ERROR only in the failure case checked below.
     */
    val state: MutableLiveData<FetchState> = MutableLiveData()
    val errorStatus: MutableLiveData<Status> = MutableLiveData()
    val errorException: MutableLiveData<Throwable> = MutableLiveData()

    /**
     * Year of the last header inserted. It is kept across pages, so a page that continues the same
     * year gets no repeated header. Only clear resets it.
     */
    var yearGrouped: String = ""
    var productName: String? = null
    /**
     * dateFrom and dateTo hold yyyy-MM-dd text, or null when no usable date was given to
     * setFilter.
     */
    var dateFrom: String? = null
    var dateTo: String? = null
    /**
     * One-based page number sent to the repository.
     */
    var page = 1

    // Converts a "dd/MM/yyyy"-shaped date into "yyyy-MM-dd"; other lengths yield null.
    private fun formatDateString(dateString: String?): String? {
        return dateString?.let {
            // Only the length is checked, not the separators. Characters 6-9 become the year, 3-4
            // the month and 0-1 the day. A null input stays null.
            if (it.length == DATE_LENGTH) {
                "${it.subSequence(YEAR_START_INDEX, YEAR_START_INDEX + YEAR_LENGTH)}-" +
                        "${it.subSequence(MONTH_START_INDEX, MONTH_END_INDEX)}-" +
                        it.subSequence(DAY_START_INDEX, DAY_END_INDEX)
            } else {
                null
            }
        }
    }

    /**
     * Does not fetch. A null date or one of the wrong length clears that bound.
     */
    fun setFilter(dateFrom: String?, dateTo: String?, productName: String?) {
        this.productName = productName
        this.dateFrom = formatDateString(dateFrom)
        this.dateTo = formatDateString(dateTo)
    }

    fun getFiles() {
        // LOADING is posted before the coroutine starts, so it precedes any result.
        state.postValue(FetchState.LOADING)
        viewModelScope.launch {
        // The request's end date is the filter's dateTo, or else today's date in yyyy-MM-dd form.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = formatter.format(Date())
            showProgress.postValue(true)
            repository.getFichas(
                page,
                dateFrom,
                dateTo ?: currentDate,
                productName,
                sharedPref.getString("ACCESS_TOKEN").toString()
            ).collect { result ->
                result.onSuccess {
                    // An empty page marks the end of paging. fileList keeps its last value.
                    if (it.isNotEmpty()) {
                        val datedFichas = ArrayList<Ficha>()

                        // A header entry carrying the year is inserted whenever the year changes.
                        it.forEach {
                            // The year is the first four characters of dataAbertura, such as the
                            // yyyy part of a yyyy-MM-dd value. A null or shorter value gives "",
                            // so such entries are grouped under an empty header.
                            val year =
                                if ((it?.dataAbertura?.length ?: 0) >= YEAR_LENGTH) it.dataAbertura?.subSequence(
                                    0,
                                    YEAR_LENGTH
                                )
                                    .toString() else ""
                            if (year != yearGrouped) {
                                // A header is a Ficha with only dataAbertura set to the year. For
                                // entries of years A, A, B this yields: header A, entry, entry,
                                // header B, entry.
                                datedFichas.add(Ficha(dataAbertura = year))
                                yearGrouped = year
                            }
                            datedFichas.add(it)
                        }
                        fileList.postValue(datedFichas)
                        state.postValue(FetchState.IDLE)
                    } else {
                        state.postValue(FetchState.FINISHED)
                    }
                }
                result.onFailure { throwable ->
                    ResultSettings.crashlytics?.recordException(throwable)
                    // On an expired token, only expiredToken is posted. No error status is posted
                    // and state is not set to ERROR.
                    when (throwable) {
                        is ExpiredTokenException -> {
                            expiredToken.postValue(true)
                        }
                        else -> {
                            errorException.postValue(throwable)
                            // A cause whose message is "204" maps to NO_CONTENT. Any other
                            // message, or a missing cause, maps to SERVER_ERROR.
                            when (throwable.cause?.message) {
                                "204" -> errorStatus.postValue(Status.NO_CONTENT)
                                else -> errorStatus.postValue(Status.SERVER_ERROR)
                            }
                            // When a later page fails while earlier entries are shown, ERROR is
                            // not posted, so the shown list stays in place.
                            if (fileList.value.isNullOrEmpty() || page == 1) {
                                state.postValue(FetchState.ERROR)
                            }
                        }
                    }
                }
                // Runs after every emitted result, whether it succeeded or failed.
                showProgress.postValue(false)
            }
        }
    }

    fun sendInternalReview(
        clientId: String?,
        brand: String?,
        feature: String?,
        comment: String?,
        score: Int?
    ) {
        // Every review is sent unpublished and tagged with the app version and the Android system
        // value.
        sendInternalReviewRequest(
            InternalReview(
                customerId = clientId,
                rating = score,
                publishedRating = false,
                feature = feature,
                comment = comment,
                brand = brand,
                appVersion = ResultSettings.versionName,
                operationalSystem = OperationSystem.ANDROID.system
            )
        )
    }

    private fun sendInternalReviewRequest(internalReview: InternalReview) {
        viewModelScope.launch {
            showProgress.postValue(true)
            // Progress is cleared as soon as each result arrives, before the success flag is
            // posted.
            repository.sendInternalReview(internalReview).collect { result ->
                showProgress.postValue(false)
                result.onSuccess { review ->
                    sendInternalReviewSuccess.postValue(true)
                }
                result.onFailure {
                    sendInternalReviewSuccess.postValue(false)
                }
            }
        }
    }

    fun toggleFilterVisible() {
        // The first toggle, with no value yet, shows the filter. Later toggles flip the current
        // value.
        filterVisible.value?.let {
            this.filterVisible.postValue(!it)
        } ?: kotlin.run {
            this.filterVisible.postValue(true)
        }
    }

    fun nextPage() {
        // The page is advanced before fetching. The filter and yearGrouped carry over.
        page++
        getFiles()
    }

    /**
     * Without this reset, a later fetch would request the old page and skip the header for a year
     * equal to the last one seen.
     */
    fun clear(){
        state.postValue(FetchState.IDLE)
        // Only the state, the page and yearGrouped go back to their start values. fileList keeps
        // its value.
        page = 1
        yearGrouped = ""
    }
    fun sendTagExamFileFilterClick() {
        // Each tap handler records one named analytics event.
        analytics.addEvent("exam_file_filter_click").track()
    }

    fun sendTagExamFileClick() {
        analytics.addEvent("exam_file_click").track()
    }

    companion object {
        private const val YEAR_LENGTH = 4
        private const val YEAR_START_INDEX = 6
        private const val MONTH_START_INDEX = 3
        private const val MONTH_END_INDEX = 5
        private const val DAY_START_INDEX = 0
        private const val DAY_END_INDEX = 2
        private const val DATE_LENGTH = 10
    }
}
