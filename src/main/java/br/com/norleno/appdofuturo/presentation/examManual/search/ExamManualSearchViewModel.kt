/*
 * Backs an exam-manual search screen. Non-empty text runs a paged Retrofit search, while empty
 * text loads a top-exams list whose list id comes from the Firebase repository. Results, the size
 * of the last page, progress visibility and a FetchState are posted to LiveData from coroutines in
 * viewModelScope. Both paths share the isFetching flag, and a completed request starts a new text
 * search when the text is non-empty, so typing during a load still gets searched.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.ExamManual
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExamManualSearchViewModel @Inject constructor(private val retrofitRepository: RetrofitRepository,
                                                    private val firebaseRepository: FirebaseRepository,
                                                    private val analytics: AppAnalytics) : ViewModel() {

    /**
     * Blocks overlapping text searches and paging. It is set before every request and cleared on
     * each completion path, including the Firebase failure callback.
     */
    var isFetching = false

    /**
     * Zero-based page sent to the search. It is reset to 0 on each text change and raised only by
     * nextPage.
     */
    var page = 0

    val examManualObservable = MutableLiveData<List<ExamManual>>()
    /**
     * Holds the size of the most recent page returned, not a sum across pages.
     */
    val examManualTotalObservable = MutableLiveData<Int>()
    val topExamsObservable = MutableLiveData<List<ExamManual>>()
    val showProgress = MutableLiveData<Boolean>()

    var textFilter = ""

    /**
     * Kept so the top-exams path, which takes no region, can start a text search with the region
     * last given.
     */
    private var lastRegionalInitials: String? = null

    val state = MutableLiveData<FetchState>()

    fun filterText(text: String, regionalInitials: String?) {
        textFilter = text
        lastRegionalInitials = regionalInitials
        // New text starts a new result set, so paging restarts from the first page.
        page = 0

        if (filterActive()) {
            // While a request runs, new text is not sent; the running request searches with the
            // latest text when it completes.
            if (!isFetching) {
                getExamManual(regionalInitials)
            }
        } else {
            getTopExams()
        }
    }

    fun filterActive(): Boolean {
        return textFilter.isNotEmpty()
    }

    private fun getExamManual(regionalInitials: String?) {

        isFetching = true
        state.postValue(FetchState.LOADING)
        showProgress.postValue(true)

        // Snapshot of the text at request start. It is compared after completion to tell whether
        // the user typed meanwhile.
        val filterTextCurrentValue = textFilter

        viewModelScope.launch {
            retrofitRepository.getExamManual(page, BuildConfig.BRAND, textFilter, null, regionalInitials).collect { response ->

                response.onSuccess { examManualList ->

                    examManualTotalObservable.postValue(examManualList.size)

                    // A full page means more results may exist, so the state returns to IDLE to
                    // allow nextPage. A shorter page marks FINISHED. For example, if the limit
                    // were 20, then 20 items gives IDLE and 7 gives FINISHED.
                    if (examManualList.count() >= RetrofitRepository.EXAM_MANUAL_LIMIT) {
                        state.postValue(FetchState.IDLE)
                    } else {
                        state.postValue(FetchState.FINISHED)
                    }

                    // If the text was cleared while this request ran, its results are dropped so
                    // they do not replace the top-exams view.
                    if (filterActive()) {
                        examManualObservable.postValue(examManualList)
                    }
                }

                response.onFailure { throwable ->
                    state.postValue(FetchState.ERROR)
                    print(throwable)
                }

                // Runs after both the success and failure handlers, so the flag is cleared either
                // way.
                isFetching = false
                showProgress.postValue(false)

                // The filter changed while this request was running, so search again
                if (filterTextCurrentValue != textFilter && filterActive()) {
                    getExamManual(regionalInitials)
                }
            }
        }
    }

    fun getTopExams() {

        // Empties the search list so only top exams show while the filter is empty.
        examManualObservable.postValue(ArrayList())
        isFetching = true
        state.postValue(FetchState.LOADING)
        showProgress.postValue(true)

        // The success callback receives a list id, which is sent as the list filter with empty
        // text, page 0 and no region.
        firebaseRepository.getTopExams({ listId ->
            viewModelScope.launch {
                retrofitRepository.getExamManual(0, BuildConfig.BRAND, "", listId, null).collect { response ->
                    response.onSuccess { examManualList ->
                        topExamsObservable.postValue(examManualList)
                        state.postValue(FetchState.FINISHED)
                        showProgress.postValue(false)
                    }
                    response.onFailure { throwable ->
                        showProgress.postValue(false)
                        state.postValue(FetchState.ERROR)
                        print(throwable)
                    }
                    isFetching = false
                    showProgress.postValue(false)

                    // Text typed while the top exams were loading is searched now.
                    if (filterActive()) {
                        getExamManual(lastRegionalInitials)
                    }
                }
            }
        }, {
            // This failure path must clear isFetching itself, or later searches and paging would
            // stay blocked.
            state.postValue(FetchState.ERROR)
            showProgress.postValue(false)
            isFetching = false
            if (filterActive()) {
                getExamManual(lastRegionalInitials)
            }
        })
    }

    fun nextPage(regionalInitials: String?) {
        // Paging applies only to text searches and is ignored while any request is running.
        if (!isFetching && filterActive()) {
            page += 1
            getExamManual(regionalInitials)
        }
    }

    fun sendTagTopExamClick(id: Int?, name: String?) {
        val bundle = Bundle()
        // A null id is tracked as 0.
        bundle.putInt("product_id", id ?: 0)
        bundle.putString("product_name", name)
        analytics.addEvent(AppAnalyticsEventName.TOP_EXAM_CLICK).track(bundle)
    }

    fun sendTagExamManualDidSearch(searchText: String?) {
        val bundle = Bundle()
        bundle.putString("search_text", searchText)
        analytics.addEvent(AppAnalyticsEventName.EXAM_MANUAL_DID_SEARCH).track(bundle)
    }

    fun sendTagExamManualClick(id: Int?, name: String?) {
        val bundle = Bundle()
        bundle.putInt("product_id", id ?: 0)
        bundle.putString("product_name", name)
        analytics.addEvent(AppAnalyticsEventName.EXAM_MANUAL_CLICK).track(bundle)
    }

}
