/*
 * Loads the exam manual page by page from RetrofitRepository and publishes each page, a progress
 * flag and a FetchState through LiveData. getExamManual fetches the current page, and nextPage
 * moves to the next page before fetching. isFetching makes nextPage skip calls while a request is
 * running. After a failure the page stays the same, so the next call requests it again. The class
 * also sends analytics events for exam and scheduling taps.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.ExamManual
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExamManualViewModel @Inject constructor(
  private val retrofitRepository: RetrofitRepository,
  private val analytics: AppAnalytics
) : ViewModel() {

  var isFetching = false
  /**
   * Starts at 0; getExamManual requests this value, and within this class only nextPage changes
   * it.
   */
  var page = 0
  private var lastFetchFailed = false
  val examManualObservable = MutableLiveData<List<ExamManual>>()
  val showProgress = MutableLiveData<Boolean>()
  val state = MutableLiveData<FetchState>()

  fun getExamManual(regionalInitials: String?) {
    // Set before the launch so that a nextPage call made during the request is ignored.
    isFetching = true
    state.postValue(FetchState.LOADING)
    showProgress.postValue(true)
    viewModelScope.launch {
      retrofitRepository.getExamManual(page, BuildConfig.BRAND, null, null, regionalInitials)
        .collect { result ->
          result.onSuccess {
            lastFetchFailed = false
            // Each post carries only the page just fetched, not a combined list.
            examManualObservable.postValue(it)
            // A page with fewer than 10 items means there is nothing more to load
            if (it.size >= RetrofitRepository.EXAM_MANUAL_LIMIT) {
              state.postValue(FetchState.IDLE)
            } else {
              state.postValue(FetchState.FINISHED)
            }
          }
          result.onFailure {
            lastFetchFailed = true
            state.postValue(FetchState.ERROR)
            print(it)
          }
          // Runs after both success and failure, which clears the guard and the progress flag for
          // the next request.
          isFetching = false
          showProgress.postValue(false)
        }
    }
  }

  fun nextPage(regionalInitials: String?) {
    if (!isFetching) {
      // The page advances before fetching, unless the last fetch failed, in which case the
      // same page is requested again.
      if (!lastFetchFailed) page += 1
      getExamManual(regionalInitials)
    }
  }

  fun sendTagExamManualClick(id: Int?, name: String?) {
    val bundle = Bundle()
    // A null id is sent as 0.
    bundle.putInt("product_id", id ?: 0)
    bundle.putString("product_name", name)
    analytics.addEvent(AppAnalyticsEventName.EXAM_MANUAL_CLICK).track(bundle)
  }

  fun sendTagSchedulingClick() {
    analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CTA_EXAMS_CLICK).track()
  }
}
