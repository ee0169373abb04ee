/*
 * Holds the state of the data-protection screen as LiveData: the policy link and its update date,
 * the user's consent groups, a loading flag, a save-button flag, and success and error signals.
 * Each repository call returns a flow of Result, collected in viewModelScope, and success and
 * failure each go to their own observable. updateConsents and saveConsents both work on the
 * dataManagement cached by a successful getDataManagement. updateConsents edits that object in
 * place, and saveConsents either sends it or hands it back.
 */
package br.com.norleno.lgpd.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.analytics.AppAnalytics
import br.com.norleno.lgpd.analytics.AppAnalyticsEventName
import br.com.norleno.lgpd.common.toLongId
import br.com.norleno.lgpd.domain.CosmicResponse
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.repository.ILgpdRepository

import kotlinx.coroutines.launch

internal class LgpdViewModel(
    private val lgpdRepository: ILgpdRepository,
    private val analytics: AppAnalytics
) : ViewModel() {

    /**
     * Stays null until a consent load succeeds; updateConsents and saveConsents mutate this same
     * object.
     */
    var dataManagement: DataManagement? = null
    val lgpdPolicyObservable: MutableLiveData<String> = MutableLiveData()
    val updateDateObservable: MutableLiveData<String> = MutableLiveData()
    val dataManagementObservable: MutableLiveData<DataManagement> = MutableLiveData()
    val dataManagementErrorObservable: MutableLiveData<Unit> = MutableLiveData()
    val dataManagementSavedObservable: MutableLiveData<Unit> = MutableLiveData()
    val dataManagementAccepted: MutableLiveData<DataManagement> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val buttonSaveIsEnabled: MutableLiveData<Boolean> = MutableLiveData()

    fun getLgpdPolicy() {
        viewModelScope.launch {
            // On success, the policy file URL and its update date are read from nested metadata
            // and posted. A failure is only printed, so no error signal is posted and observers
            // keep their earlier values.
            lgpdRepository.getLgpdPolicy().collect { lgpdPoliceResult ->
                if (lgpdPoliceResult.isSuccess) {
                    val lgpdPoliceSuccess = lgpdPoliceResult.getOrNull()
                    lgpdPoliceSuccess?.let { lgpdPolice: CosmicResponse ->
                        val urlPolicy =
                            lgpdPolice.cosmicObject.metadata.appContent.cosmicFile.url
                        val updateDate =
                            lgpdPolice.cosmicObject.metadata.appContent.updateDate
                        lgpdPolicyObservable.postValue(urlPolicy)
                        updateDateObservable.postValue(updateDate)
                    }
                }

                val lgpdPoliceError = lgpdPoliceResult.exceptionOrNull()
                lgpdPoliceError?.printStackTrace()
            }
        }
    }

    fun getDataManagement() {
        // Set before the coroutine starts, so loading shows at once; it is cleared after each
        // emission, whether it succeeded or failed.
        isLoading.value = true
        viewModelScope.launch {
            lgpdRepository.getConsents(LgpdSettings.userId).collect { dataManagementResult ->
                if (dataManagementResult.isSuccess) {
                    val dataManagementSuccess = dataManagementResult.getOrNull()
                    dataManagementObservable.postValue(dataManagementSuccess)
                    // This is the same reference that was just posted, so later edits through
                    // updateConsents also change the object the observers received.
                    dataManagement = dataManagementSuccess
                }

                val dataManagementError = dataManagementResult.exceptionOrNull()
                if (dataManagementError != null) {
                    dataManagementErrorObservable.postValue(Unit)
                }

                isLoading.value = false
            }
        }
    }

    fun saveConsents(ipAddress: String) {
        // Written before either branch, so the address goes with both the handed-back and the
        // remotely saved consents. If nothing was loaded, the safe call skips it and null is
        // posted or sent.
        dataManagement?.ipAddress = ipAddress
        // Without a user id the consents are only handed back instead of being saved remotely
        if (LgpdSettings.userId.isEmpty()) {
            dataManagementAccepted.postValue(dataManagement)
        } else {
            isLoading.value = true
            viewModelScope.launch {
                lgpdRepository.saveConsents(LgpdSettings.userId, dataManagement)
                    .collect { saveConsentsResult ->
                        if (saveConsentsResult.isSuccess) {
                            val saveConsentsSuccess = saveConsentsResult.getOrNull()
                            dataManagementSavedObservable.postValue(saveConsentsSuccess)
                        }

                        val saveConsentsError = saveConsentsResult.exceptionOrNull()
                        if (saveConsentsError != null) {
                            // A failed save posts to the error observable, not the saved one;
                            // the exception itself is only printed.
                            dataManagementErrorObservable.postValue(Unit)
                            saveConsentsError.printStackTrace()
                        }

                        isLoading.value = false
                    }
            }
        }
    }

    fun updateConsents(
        isConsentChecked: Boolean, consentGroupPosition: Int, consentPosition: Int
    ) {
        val consentList = dataManagement?.consentList
        // Positions must be valid indexes into the group and purpose lists; the safe calls guard
        // only against nulls.
        consentList?.get(consentGroupPosition)?.consentPurposes?.get(consentPosition)?.consentOption =
            isConsentChecked

        // Saving is enabled as soon as any consent purpose is checked
        buttonSaveIsEnabled.value = false
        dataManagement?.customerId = LgpdSettings.userId.toLongId()
        // Example: groups [A(unchecked, checked), B(unchecked)] give true, and all unchecked
        // leaves false. Each assignment is a setValue, so active observers may see false and then
        // true in one call.
        dataManagement?.consentList?.forEach { it -> it.consentPurposes.forEach { if (it.consentOption) buttonSaveIsEnabled.value = true } }
    }

    /**
     * Both tag helpers build an event by name and call track on it; they differ only in the event
     * name.
     */
    fun sendTagPrivacyPolicyClick() {
        analytics.addEvent(AppAnalyticsEventName.DATA_MANAGEMENT_PRIVACY_CLICK).track()
    }

    fun sendTagSaveDataManagementClick() {
        analytics.addEvent(AppAnalyticsEventName.DATA_MANAGEMENT_SAVE_BUTTON_CLICK).track()
    }
}
