/*
 * Records a user's data-management consent and drives the end of the terms flow. saveConsents
 * builds one DataManagement with a true flag and an empty consent-group list, then either posts it
 * to dataManagementAccepted or saves it through the repository, toggling loadingObservable around
 * the call. finishFlow picks which navigation signal to post from the fromBuilder flag, so
 * fromBuilder must be set before finishFlow is called. The sendTag methods each record one
 * analytics event.
 */
package br.com.norleno.lgpd.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.analytics.AppAnalytics
import br.com.norleno.lgpd.analytics.AppAnalyticsEventName
import br.com.norleno.lgpd.common.toLongId
import br.com.norleno.lgpd.domain.ConsentGroup
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.repository.ILgpdRepository

import java.util.ArrayList

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TermsViewModel(
        private val lgpdRepository: ILgpdRepository,
        private val analytics: AppAnalytics
        ) : ViewModel() {

    val activityForResultObservable = MutableLiveData<Boolean>()
    val navigationPopUpObservable = MutableLiveData<Boolean>()
    val loadingObservable = MutableLiveData<Boolean>()
    val dataManagementSavedObservable = MutableLiveData<Unit>()
    val dataManagementAccepted = MutableLiveData<DataManagement>()

    /**
     * Defaults to false, so finishFlow posts to navigationPopUpObservable unless fromBuilder(true)
     * was called first.
     */
    var fromBuilder: Boolean = false

    fun fromBuilder (fromBuilder: Boolean) {
        this.fromBuilder = fromBuilder
    }

    fun saveConsents(ipAddress: String) {
        // The user id goes through toLongId before the empty check, so both branches carry an
        // object built from the same id.
        val dataManagement = DataManagement(
            LgpdSettings.userId.toLongId(),
            ipAddress,
            true,
            ArrayList<ConsentGroup>()
        )

        // Without a logged-in user the consents are handed back instead of saved
        if (LgpdSettings.userId.isEmpty())
            dataManagementAccepted.postValue(dataManagement)
        else {
            loadingObservable.postValue(true)

            viewModelScope.launch {
                lgpdRepository
                    .saveConsents(LgpdSettings.userId, dataManagement )
                    .collect { result ->
                        result.onSuccess {
                            dataManagementSavedObservable.postValue(Unit)
                        }
                        result.onFailure {
                            // A failed save posts the same signal as a success, so observers
                            // continue the flow either way; the error only reaches the stack
                            // trace.
                            dataManagementSavedObservable.postValue(Unit)
                            it.printStackTrace()
                        }

                        // Runs after either branch, so loading ends once per emitted result.
                        loadingObservable.postValue(false)
                    }
            }
        }
    }

    fun finishFlow() {
        if (fromBuilder)
            activityForResultObservable.postValue(true)
        else
            navigationPopUpObservable.postValue(true)
    }

    fun sendTagAcceptAllClick() {
        analytics
                .addEvent(AppAnalyticsEventName.DATA_MANAGEMENT_ACCEPT_ALL_CLICK)
                .track()
    }

    fun sendTagContinueClick() {
        analytics
            .addEvent(AppAnalyticsEventName.DATA_MANAGEMENT_CONTINUE_BUTTON_CLICK)
            .track()
    }

    fun sendTagTermClick() {
        analytics
            .addEvent(AppAnalyticsEventName.DATA_MANAGEMENT_TERMS_CLICK)
            .track()
    }
}
