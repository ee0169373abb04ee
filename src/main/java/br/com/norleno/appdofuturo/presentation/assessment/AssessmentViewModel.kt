/*
 * Builds a review from screen input, sends it through RetrofitRepository and reports the outcome
 * on sendInternalReviewSuccess. sendInternalReview fills in the app's version name and the Android
 * system tag, then passes the record to a coroutine in viewModelScope, so the request is cancelled
 * if the ViewModel is cleared. Observers receive true or false for each result the repository's
 * flow emits.
 */
package br.com.norleno.appdofuturo.presentation.assessment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.domain.InternalReview
import br.com.norleno.appdofuturo.domain.OperationSystem

import javax.inject.Inject

import kotlinx.coroutines.launch

class AssessmentViewModel @Inject constructor(
    private val retrofitRepository: RetrofitRepository
) : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val sendInternalReviewSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun sendInternalReview(
        clientId: String?,
        brand: String,
        feature: String?,
        comment: String,
        score: Int?
    ) {
        // The third argument is fixed to false for every review sent from here.
        val internalReview = InternalReview(clientId, score, false, feature, comment, brand, BuildConfig.VERSION_NAME, OperationSystem.ANDROID.system)
        sendInternalReviewRequest(internalReview)
    }

    private fun sendInternalReviewRequest(internalReview: InternalReview) {
        viewModelScope.launch {
            retrofitRepository.sendInternalReview(internalReview).collect {
                it.onSuccess {
                    sendInternalReviewSuccess.postValue(true)
                }
                it.onFailure {
                    sendInternalReviewSuccess.postValue(false)
                }
            }
        }
    }

}
