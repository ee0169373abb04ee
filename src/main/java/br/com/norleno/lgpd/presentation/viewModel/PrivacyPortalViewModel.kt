/*
 * Loads privacy portal content from the repository and exposes it to a screen through separate
 * LiveData streams, and sends analytics events for taps on that screen. getPrivacyPortalData
 * starts a coroutine that sets the loading flag, collects repository results and passes each
 * success to configureView, which splits the portal into policy URL, FAQ list and DSR form list.
 * Every emitted result, success or failure, clears the loading flag.
 */
package br.com.norleno.lgpd.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.lgpd.analytics.AppAnalytics
import br.com.norleno.lgpd.analytics.AppAnalyticsEventName
import br.com.norleno.lgpd.domain.PrivacyPortal
import br.com.norleno.lgpd.domain.PrivacyPortalDsr
import br.com.norleno.lgpd.domain.PrivacyPortalFaq
import br.com.norleno.lgpd.repository.ILgpdRepository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PrivacyPortalViewModel (
        private val lgpdRepository: ILgpdRepository,
        private val analytics: AppAnalytics
        ) : ViewModel(){

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Carries no data; each posted Unit only signals that the screen should show its error state.
     */
    val privacyDataErrorObservable = MutableLiveData<Unit>()
    val privacyPolicyObservable = MutableLiveData<String>()
    val faqDataObservable = MutableLiveData<List<PrivacyPortalFaq>>()
    val profileDataObservable = MutableLiveData<List<PrivacyPortalDsr>>()

    fun getPrivacyPortalData() {
        viewModelScope.launch {
            isLoading.postValue(true)
            // Each emission is handled on its own, so a flow that emits several results updates
            // the observers several times.
            lgpdRepository.getPrivacyPortalData().collect { result ->
                result.onSuccess {
                    configureView(it)
                    isLoading.postValue(false)
                }
                result.onFailure {
                    privacyDataErrorObservable.postValue(Unit)
                    isLoading.postValue(false)
                }
            }
        }
    }

    // Missing data or missing DSR forms are reported as an error
    private fun configureView(privacyData: PrivacyPortal?) {
        // Null fields are skipped without posting, so their observers keep whatever they last
        // held; only a null portal as a whole posts the error signal.
        privacyData?.run {
            mainDocumentUrl?.let { privacyPolicyObservable.postValue(it) }
            faqs?.let { faqDataObservable.postValue(it) }
            dsrForms?.let { profileDataObservable.postValue(it) }
        } ?: this.privacyDataErrorObservable.postValue(Unit)
    }


    /**
     * The question text is sent as the event's question_string parameter.
     */
    fun sendTagFaqClick(faqQuestion: String) {
        analytics
            .addEvent(AppAnalyticsEventName.FAQ_PRIVACY_CLICK)
            .addParam("question_string", faqQuestion)
            .track()
    }

    fun sendTagFormButtonClick(profileType: String, profileLabel: String) {
        analytics
            .addEvent(AppAnalyticsEventName.PRIVACY_FORM_BUTTON_CLICK)
            .addParam("profile_type", profileType)
            .addParam("profile_label", profileLabel)
            .track()
    }

}
