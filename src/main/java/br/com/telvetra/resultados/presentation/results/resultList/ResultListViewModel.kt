package br.com.telvetra.resultados.presentation.results.resultList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.Analito
import br.com.telvetra.resultados.domain.DownloadPDF
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.domain.ResultLanguage
import br.com.telvetra.resultados.firebase.ResultadosAnalytics
import br.com.telvetra.resultados.presentation.base.BaseViewModel
import br.com.telvetra.resultados.repository.IRepository
import br.com.norleno.core.api.Status
import br.com.norleno.core.utils.SharedPref
import kotlinx.coroutines.launch

/**
 * Loads result analytes, result images and exam PDFs for one record and exposes them through
 * LiveData. It also toggles the PDF language and sends analytics click events.
 */
class ResultListViewModel(
    private val repository: IRepository,
    private val analytics: ResultadosAnalytics,
    private val sharedPref: SharedPref
) : BaseViewModel() {

    val showProgress = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<Analito>>()
    val resultImage = MutableLiveData<String>()
    val selectedLanguage = MutableLiveData<ResultLanguage>()
    val downloadPDF = MutableLiveData<DownloadPDF>()
    val state = MutableLiveData<FetchState>()
    val errorStatus = MutableLiveData<Status>()
    val errorException = MutableLiveData<Throwable>()

    fun getResults(fichaId: String, itemId: Int, productId: Int) {
        state.postValue(FetchState.LOADING)
        viewModelScope.launch {
            showProgress.postValue(true)
            val token = sharedPref.getString("ACCESS_TOKEN").toString()
            repository.getFileResult(token, fichaId, itemId, productId).collect { result ->

                if (result.isSuccess) {
                    // A successful but null or empty list ends in FINISHED without posting
                    // resultList, so observers keep any list posted earlier.
                    if (!result.getOrNull().isNullOrEmpty()) {
                        val finalList = mutableListOf<Analito>()
                        result.getOrNull()?.let {
                            // Named items become a group entry holding their analytes; unnamed items add their analytes directly
                            it.forEach { resultadoItem ->
                                resultadoItem.name?.let { name ->
                                    finalList.add(Analito(nome = name, subAnalitos = resultadoItem.analitos))
                                } ?: finalList.addAll(resultadoItem.analitos)
                            }
                            resultList.postValue(finalList)
                            state.postValue(FetchState.IDLE)
                        }
                    } else {
                        state.postValue(FetchState.FINISHED)
                    }
                }

                // A Result is either success or failure, so only one of these branches runs per
                // emission.
                result.exceptionOrNull()?.let { exception ->
                    ResultSettings.crashlytics?.recordException(exception)
                    errorException.postValue(exception)
                    errorStatus.postValue(Status.SERVER_ERROR)
                    state.postValue(FetchState.ERROR)
                    print(exception)
                }
                // Progress is hidden after every emission, not only the last one of the flow.
                showProgress.postValue(false)
            }
        }
    }

    fun getImage(fichaId: String, itemId: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)
            val token = sharedPref.getString("ACCESS_TOKEN").toString()
            repository.getImageUrl(fichaId, itemId, token).collect { result ->

                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        resultImage.postValue(it)
                    }
                }
                // Image failures are only recorded. No error LiveData or state is posted, so the
                // screen keeps its previous image.
                result.exceptionOrNull()?.let { exception ->
                    ResultSettings.crashlytics?.recordException(exception)
                    print(exception)
                }
                showProgress.postValue(false)
            }
        }
    }

    fun downloadPDF(
        fichaId: String,
        itemId: Int,
        idHealthCareProfessional: String? = null,
        language: Int? = null
    ) {
        state.postValue(FetchState.LOADING)
        viewModelScope.launch {
            showProgress.postValue(true)

            // An explicit language argument wins. Otherwise the selected language decides, and an
            // unset selection falls back to Portuguese.
            val language = language ?: if (selectedLanguage.value == ResultLanguage.INGLES) {
                PDF_ENGLISH_ID
            } else {
                PDF_PORTUGUESE_ID
            }

            repository.downloadExamFileAsync(fichaId, itemId.toString(), language, idHealthCareProfessional).collect { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let { pdf ->
                        downloadPDF.postValue(pdf.base64PDF?.let { DownloadPDF(it) })
                    }
                    state.postValue(FetchState.IDLE)
                }
                result.exceptionOrNull()?.let { exception ->
                    ResultSettings.crashlytics?.recordException(exception)
                    errorException.postValue(exception)
                    errorStatus.postValue(Status.SERVER_ERROR)
                    state.postValue(FetchState.ERROR)
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * An unset selection counts as Portuguese, so the first toggle picks English. This reads the
     * last applied value, so a still-pending post is not seen and two quick calls can both read
     * the same state.
     */
    fun changeLanguage() {
        if (selectedLanguage.value == ResultLanguage.INGLES) {
            selectedLanguage.postValue(ResultLanguage.PORTUGUES)
        } else {
            selectedLanguage.postValue(ResultLanguage.INGLES)
        }
    }

    fun setLanguage(isEnglish: Boolean) {
        if (isEnglish) {
            selectedLanguage.postValue(ResultLanguage.INGLES)
        } else {
            selectedLanguage.postValue(ResultLanguage.PORTUGUES)
        }
    }

    fun sendTagExamAnalyteClick() {
        analytics.addEvent("exam_analyte_click")
            .track()
    }

    fun sendTagExamEvolutiveGraphClick() {
        analytics.addEvent("exam_evolutive_graph_click")
            .track()
    }

    fun sendTagExamTraditionalResultClick() {
        analytics.addEvent("exam_traditional_result_click")
            .track()
    }

    fun sendTagExamImageClick() {
        analytics.addEvent("exam_image_click")
            .track()
    }

    fun sendTagExamVideoClick() {
        analytics.addEvent("exam_video_click")
            .track()
    }

    fun sendTagExamItemShareClick() {
        analytics.addEvent("exam_item_share_click")
            .track()
    }

    fun sendTagSupportClick() {
        analytics.addEvent("results_support")
            .track()
    }

    fun sendTagResultFileUnfilteredShareClick() {
        analytics.addEvent("result_file_unfiltered_share_click")
            .track()
    }

    fun sendTagResultFileFilteredShareClick() {
        analytics.addEvent("result_file_filtered_share_click")
            .track()
    }

    fun sendTagResultFilePdfShareClick() {
        analytics.addEvent("result_file_pdf_share_click")
            .track()
    }

    fun sendTagShowResultItemBlocked() {
        analytics.addEvent("show_result_item_blocked").track()
    }


    companion object {
        /**
         * Language codes passed to downloadExamFileAsync. The selected language maps to these when
         * no explicit code is given.
         */
        const val PDF_ENGLISH_ID = 2
        const val PDF_PORTUGUESE_ID = 1
    }
}
