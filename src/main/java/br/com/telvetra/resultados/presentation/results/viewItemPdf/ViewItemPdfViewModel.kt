/*
 * Downloads a medical-record PDF for the screen and reports share-click analytics events.
 * downloadPDF starts a coroutine in viewModelScope, sets showProgress, and collects the repository
 * flow. Each emitted Result either posts a DownloadPDF to downloadPDF or sends the failure to
 * crashlytics. The spinner is then cleared for that emission.
 */
package br.com.telvetra.resultados.presentation.results.viewItemPdf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.DownloadPDF
import br.com.telvetra.resultados.firebase.ResultadosAnalytics
import br.com.telvetra.resultados.presentation.base.BaseViewModel
import br.com.telvetra.resultados.repository.IRepository
import kotlinx.coroutines.launch

internal class ViewItemPdfViewModel(
    private val repository: IRepository,
    private val analytics: ResultadosAnalytics
) : BaseViewModel() {

    val showProgress = MutableLiveData<Boolean>()
    val downloadPDF = MutableLiveData<DownloadPDF>()

    fun downloadPDF(fileId: String, medicId: Int?) {
        viewModelScope.launch {
            showProgress.postValue(true)
            // Progress is cleared only inside collect, so if the flow emits nothing, showProgress
            // stays true.
            repository.downloadMedicalRecordsPDF(fileId, 1, medicId).collect {
                // A success whose base64PDF is null posts null to downloadPDF, so observers must
                // handle an empty value.
                if (it.isSuccess) it.getOrNull()?.let { pdf -> downloadPDF.postValue(pdf.base64PDF?.let { base64 -> DownloadPDF(base64) }) }
                it.exceptionOrNull()?.let { exception ->
                    ResultSettings.crashlytics?.recordException(exception)
                    print(exception)
                }
                // This runs for every emission, whether it succeeded or failed.
                showProgress.postValue(false)
            }
        }
    }

    //ANALYTICS
    fun sendTagResultFileUnfilteredShareClick() {
        // Each send method fires one fixed event name with no parameters.
        analytics.addEvent("result_file_unfiltered_share_click").track()
    }

    fun sendTagResultFileFilteredShareClick() {
        analytics.addEvent("result_file_filtered_share_click").track()
    }

    fun sendTagResultFilePdfShareClick() {
        analytics.addEvent("result_file_pdf_share_click").track()
    }

    fun sendTagResultFileFilteredPdfShareClick() {
        analytics.addEvent("result_file_filtered_pdf_share_click").track()
    }

    fun sendTagResultFileUnfilteredPdfShareClick() {
        analytics.addEvent("result_file_unfiltered_pdf_share_click").track()
    }

}
