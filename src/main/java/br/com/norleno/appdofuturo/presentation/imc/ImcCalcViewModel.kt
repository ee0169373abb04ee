/*
 * Backs the BMI calculator screen: getClientData launches a repository request in viewModelScope
 * and hands its Result to ClientDataCollector, which fills clientDataObservable and clears
 * showProgress; calculateImc is a pure string computation, and sendTag forwards analytics events.
 */
package br.com.norleno.appdofuturo.presentation.imc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.domain.ClientData
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class ImcCalcViewModel @Inject constructor(
    private val analytics: AppAnalytics,
    private val retrofitRepository: RetrofitRepository,
    private val sharedPref: SharedPref
) : ViewModel() {

    /**
     * Null means the last request failed.
     */
    val clientDataObservable = MutableLiveData<ClientData?>()
    val showProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun getClientData(clientId: String) {
        // Progress is raised before the launch, and ClientDataCollector lowers it on both success
        // and failure.
        showProgress.postValue(true)
        viewModelScope.launch {
            retrofitRepository.getClientData(
                clientId,
                sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString()
            )
                .collect(ClientDataCollector(this@ImcCalcViewModel))
        }
    }

    // BMI = weight / height², accepting a comma as decimal separator
    fun calculateImc(imcCalcHeight: String, imcCalcWeight: String): String {
        val heightValue = imcCalcHeight.replace(",", ".").toDouble()
        val weightValue = imcCalcWeight.replace(",", ".").toDouble()
        val imcResult = weightValue / (heightValue * heightValue)
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        val formattedResult = String.format(Locale.US, "%.1f", imcResult)
        return formattedResult
    }

    fun sendTag(event: String) {
        analytics
            .addEvent(event)
            .track()
    }
}
