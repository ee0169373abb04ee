/*
 * Sends a customer's new height and weight to the repository and reports the outcome:
 * updateClientData wraps the numbers in CustomerData, the private updateCustomerData raises
 * showProgress and collects the request in viewModelScope, and UpdateCustomerDataCollector posts
 * the success flag, lowers progress and sets the error state.
 */
package br.com.norleno.appdofuturo.presentation.imc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.domain.CustomerData
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ImcResultViewModel @Inject constructor(
    private val analytics: AppAnalytics,
    private val retrofitRepository: RetrofitRepository,
    private val sharedPref: SharedPref
) : ViewModel() {

    /**
     * Null until the first request finishes, then true or false.
     */
    val customerDataUpdateSuccess = MutableLiveData<Boolean?>()
    val showProgress = MutableLiveData<Boolean>()
    /**
     * Internal so the collector in the same module can emit into it; the UI sees only the
     * read-only showError, which starts at null.
     */
    internal val _showError = MutableStateFlow<Throwable?>(null)
    val showError: StateFlow<Throwable?> = _showError.asStateFlow()

    fun updateClientData(customerId: String, height: Float, weight: Float) {
        val customerData = CustomerData().apply {
            this.height = height
            this.weight = weight
        }
        updateCustomerData(customerId, customerData)
    }

    private fun updateCustomerData(clientId: String, customerData: CustomerData) {
        showProgress.postValue(true)
        viewModelScope.launch {
            // The access token goes first and the customer id second, the reverse of this method's
            // own parameters.
            retrofitRepository.updateCustomerData(
                sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString(),
                clientId,
                customerData
            ).collect(UpdateCustomerDataCollector(this@ImcResultViewModel))
        }
    }

    fun sendTag(event: String) {
        analytics
            .addEvent(event)
            .track()
    }
}
