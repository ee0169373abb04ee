package br.com.telvetra.resultados.presentation.results.itemList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.Analito
import br.com.telvetra.resultados.domain.DownloadPDF
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.domain.HealthCareProfessional
import br.com.telvetra.resultados.domain.HealthProfessionals
import br.com.telvetra.resultados.domain.ItemFicha
import br.com.telvetra.resultados.domain.StatusEnum
import br.com.telvetra.resultados.firebase.ResultadosAnalytics
import br.com.telvetra.resultados.presentation.base.BaseViewModel
import br.com.telvetra.resultados.repository.IRepository
import br.com.norleno.core.api.Status
import br.com.norleno.core.utils.SharedPref
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch

/**
 * Screen state for the item list. Every update goes through postValue, so values reach observers
 * later on the main thread, and several posts made close together may reach observers only as the
 * last one.
 */
class ItemListViewModel(
    private val repository: IRepository,
    private val analytics: ResultadosAnalytics,
    private val sharedPref: SharedPref
) :
    BaseViewModel() {

    val showProgress: MutableLiveData<Boolean> = MutableLiveData()

    val itensList: MutableLiveData<ArrayList<ItemFicha>> = MutableLiveData()

    val healthProfessionalsList: MutableLiveData<ArrayList<HealthProfessionals>> =
        MutableLiveData()

    val state: MutableLiveData<FetchState> = MutableLiveData()

    val downloadPDF: MutableLiveData<DownloadPDF?> = MutableLiveData()

    val errorStatus: MutableLiveData<Status?> = MutableLiveData()

    val errorException: MutableLiveData<Throwable?> = MutableLiveData()

    val healthCareProfessionalSuccess = MutableLiveData<Map<ItemFicha, List<HealthCareProfessional>>?>()

    val statusTermSuccess = MutableLiveData<Boolean>()

    val statusTermError = MutableLiveData<Throwable>()

    val updateStatusSuccess = MutableLiveData<StatusEnum>()

    val updateStatusError = MutableLiveData<Throwable>()

    /**
     * Page number sent to getItensByFichaId, starting at 1. Page 1 replaces itensList and any
     * higher page appends to it. Within this class only nextPage changes it, so a caller starting
     * a fresh list must set it back to 1.
     */
    var page = 1
    /**
     * Set by getItens and getHealthProfessionals. nextPage and downloadItemPDF read it instead of
     * taking a file id, so one of the setters has to run first or the initial value is sent.
     */
    var fileId: String = ""
    val errorTimeoutPDF = MutableLiveData<Boolean>()
    val errorPDF = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<Analito?>>()

    fun getResults(fichaId: String, itemId: Int, productId: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)
            val token = sharedPref.getString("ACCESS_TOKEN").toString()
            repository.getFileResult(token, fichaId, itemId, productId).collect { result ->
                result.onSuccess {
                    if (it.isNotEmpty()) {
                        val resultsItensFichaList = arrayListOf<Analito>()
                        it.forEach {

                            // A named group becomes a parent Analito holding its analitos;
                            // an unnamed group has its analitos added directly to the list
                            if (it.name != null) {
                                resultsItensFichaList.add(
                                    Analito(
                                        nome = it.name!!,
                                        subAnalitos = it.analitos,
                                    )
                                )
                            } else {
                                resultsItensFichaList.addAll(it.analitos)
                            }
                        }
                        // A named group counts as one entry, so a response with two named groups
                        // and three loose analitos posts five entries.
                        resultList.postValue(resultsItensFichaList)
                        state.postValue(FetchState.IDLE)
                    } else {
                        state.postValue(FetchState.FINISHED)
                    }
                }
                // A failure posts an empty list, so the observer still receives an update instead
                // of keeping the previous results.
                if (result.exceptionOrNull() != null) {
                    resultList.postValue(emptyList())
                }
                // Posted after every emission, success or failure, and likewise in the other
                // loaders below.
                showProgress.postValue(false)
            }
        }
    }

    fun getItens(fileId: String, idProfessional: Int? = null) {
        this.fileId = fileId
        // LOADING is posted before the coroutine starts, so observers get it ahead of any result.
        state.postValue(FetchState.LOADING)

        viewModelScope.launch {
            showProgress.postValue(true)
            val token = sharedPref.getString("ACCESS_TOKEN").toString()
            repository.getItensByFichaId(fileId, page, token, idProfessional)
                .collect { result ->
                    result.onSuccess {
                        if (it.isNotEmpty()) {
                            if (page > 1) {
                                // Reuses the current list so earlier pages stay visible, and falls
                                // back to a new list when nothing is loaded yet.
                                val list = itensList.value ?: arrayListOf()
                                list.addAll(it)
                                itensList.postValue(list)
                            } else {
                                val list = arrayListOf<ItemFicha>()
                                list.addAll(it)
                                itensList.postValue(list)
                            }
                            if (it.isEmpty()) {
                                state.postValue(FetchState.FINISHED)
                            } else {
                                state.postValue(FetchState.IDLE)
                            }
                        } else {
                            // An empty page ends paging with FINISHED.
                            state.postValue(FetchState.FINISHED)
                        }
                    }
                    result.exceptionOrNull()?.let { throwable ->
                        ResultSettings.crashlytics?.apply {
                            recordException(throwable)
                        }
                        errorException.postValue(throwable)
                        // A cause message of "204" is reported as NO_CONTENT, and every other
                        // failure as SERVER_ERROR.
                        if (throwable.cause?.message == "204") {
                            errorStatus.postValue(Status.NO_CONTENT)
                        } else {
                            errorStatus.postValue(Status.SERVER_ERROR)
                        }
                        // ERROR is set only when no items are shown yet. A failure on a later page
                        // keeps the loaded list, and state stays as posted when the call started.
                        if (itensList.value.isNullOrEmpty()) {
                            state.postValue(FetchState.ERROR)
                        }

                        System.out.print(throwable)
                    }
                    showProgress.postValue(false)
                }
        }
    }

    fun nextPage(medicSelected: HealthProfessionals) {
        // An idProfessional of -1 fetches without a professional filter. Any other value,
        // including null, is passed through, so 7 filters by 7.
        if (medicSelected.idProfessional == null || medicSelected.idProfessional != -1) {
            // Incremented before the fetch, so the request asks for the following page, e.g. 1
            // becomes 2.
            page++
            getItens(fileId, medicSelected.idProfessional)
        } else {
            page++
            getItens(fileId)
        }
    }

    fun getHealthProfessionals(fileId: String) {
        this.fileId = fileId
        state.postValue(FetchState.LOADING)
        viewModelScope.launch {
            showProgress.postValue(true)
            val token = sharedPref.getString("ACCESS_TOKEN").toString()
            repository.getHealthProfessionals(token, fileId)
                .collect { result ->
                    result.onSuccess {
                        if (it.isNotEmpty()) {
                            val medicosList = it as ArrayList<HealthProfessionals>
                            healthProfessionalsList.postValue(medicosList)
                            // Fewer than 15 professionals sets FINISHED, and 15 or more sets IDLE.
                            // For example, 14 gives FINISHED and 15 gives IDLE.
                            if (medicosList.size < 15) {
                                state.postValue(FetchState.FINISHED)
                            } else {
                                state.postValue(FetchState.IDLE)
                            }
                        } else {
                            state.postValue(FetchState.FINISHED)
                        }
                    }
                    result.exceptionOrNull()?.let { throwable ->
                        ResultSettings.crashlytics?.apply {
                            recordException(throwable)
                        }

                        errorException.postValue(throwable)
                        if (throwable.cause?.message == "204") {
                            errorStatus.postValue(Status.NO_CONTENT)
                        } else {
                            errorStatus.postValue(Status.SERVER_ERROR)
                        }
                        // ERROR only when no professionals are shown yet, so an existing list
                        // stays usable after a failed reload.
                        if (healthProfessionalsList.value.isNullOrEmpty()) {
                            state.postValue(FetchState.ERROR)
                        }

                        System.out.print(throwable)
                    }
                    showProgress.postValue(false)
                }
        }
    }

    fun downloadPDF(fileId: String, medicId: Int?) {
        viewModelScope.launch {
            showProgress.postValue(true)
            repository.downloadMedicalRecordsPDF(fileId, 1, medicId).collect { result ->
                result.onSuccess {
                    // A null body posts nothing except the progress change. A body without
                    // base64PDF posts null to downloadPDF and still clears both error flags.
                    it?.let {
                        downloadPDF.postValue(it.base64PDF?.let { file ->
                            DownloadPDF(file)
                        })
                        errorTimeoutPDF.postValue(false)
                        errorPDF.postValue(false)
                    }
                }
                result.exceptionOrNull()?.let { throwable ->
                    if (throwable is TimeoutException) {
                        errorTimeoutPDF.postValue(true)
                        errorPDF.postValue(false)
                    } else {
                        errorTimeoutPDF.postValue(false)
                        errorPDF.postValue(true)
                    }
                    ResultSettings.crashlytics?.apply {
                        recordException(throwable)
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    fun downloadItemPDF(itemId: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)
            // Uses the stored fileId, not one passed in.
            repository.downloadExamFileAsync(fileId, itemId.toString(), 1)
                .collect { result ->
                    result.onSuccess {
                        it?.let {
                            downloadPDF.postValue(it.base64PDF?.let { file ->
                                DownloadPDF(file)
                            })
                        }
                    }
                    // Failures here are only recorded. No error LiveData is posted, so observers
                    // see nothing but the progress change.
                    result.exceptionOrNull()?.let { throwable ->
                        ResultSettings.crashlytics?.apply {
                            recordException(throwable)
                        }
                        System.out.print(throwable)
                    }
                    showProgress.postValue(false)
                }
        }
    }

    fun getHealthCareProfessionalList(fileId: String, item: ItemFicha) {
        viewModelScope.launch {
            showProgress.postValue(true)
            val token = sharedPref.getString("ACCESS_TOKEN").toString()
            repository.getDoctorList(token, fileId, item.idItem.toInt())
                .collect { result ->
                    result.onSuccess {
                        // A single-entry map keyed by the item, so the observer knows which item
                        // the professionals belong to.
                        healthCareProfessionalSuccess.postValue(mapOf(item to it))
                    }
                    if (result.exceptionOrNull() != null) {
                        // On failure the same item is posted with an empty list, so the observer
                        // receives an answer for that item either way.
                        healthCareProfessionalSuccess.postValue(mapOf(item to arrayListOf()))
                    }
                    showProgress.postValue(false)
                }
        }
    }

    fun getStatusTerm(customerId: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            repository.getStatusTerm(customerId)
                .collect { result ->
                    result.onSuccess { termStatus ->
                        statusTermSuccess.postValue(StatusEnum.parse(termStatus.statusTerm))
                    }

                    // Success and failure are checked separately. On each emission only one of
                    // them fires.
                    result.onFailure {
                        statusTermError.postValue(it)
                    }
                    showProgress.postValue(false)
                }
        }
    }

    fun updateStatusTerm(customerId: String, statusTerm: StatusEnum) {
        viewModelScope.launch {
            showProgress.postValue(true)
            repository.updateStatusTerm(customerId, statusTerm.status)
                .collect { result ->
                    result.onSuccess {
                        // Posts the status that was requested, not a value read back from the
                        // repository.
                        updateStatusSuccess.postValue(statusTerm)
                    }

                    result.onFailure {
                        updateStatusError.postValue(it)
                    }
                    showProgress.postValue(false)
                }
        }
    }

    fun sendTagSeeAllMedicalRecordClick() {
        analytics.addEvent("see_all_medical_record_click")
            .track()
    }

    fun sendTagProfessionalFilterClicked(isAll: Boolean) {
        analytics.addEvent("filter_doctor_request_result")
            .addParam("todos", isAll.toString())
            .track()
    }

    fun sendTagProfessionalBackClicked() {
        analytics.addEvent("filter_doctor_back_result")
            .track()
    }

    fun sendTagButtonAllowShareResultsClicked() {
        analytics.addEvent("button_permissions_access_hospital")
            .track()
    }

    fun sendTagAllowCheckBoxClicked() {
        analytics.addEvent("button_activate_hospital_access")
            .track()
    }

    fun sendTagPrivacyPolicyClicked() {
        analytics.addEvent("button_privacy_policies_hospital")
            .track()
    }

    fun sendTagShowFileUnfilteredFilterBottomSheet() {
        analytics.addEvent("show_file_unfiltered_filter_bottomsheet")
            .track()
    }

    fun sendTagResultFileFilteredFilterClick() {
        analytics.addEvent("result_file_filtered_filter_click")
            .track()
    }

    fun sendTagShowFileFilteredFilterBottomSheet() {
        analytics.addEvent("show_file_filtered_filter_bottomsheet")
            .track()
    }

    fun sendTagResultFileFilteredShareClick() {
        analytics.addEvent("result_file_filtered_share_click")
            .track()
    }

    fun sendTagResultFileFilteredContinueClick() {
        analytics.addEvent("result_file_filtered_continue_click")
            .track()
    }

    fun sendTagResultFileFilteredCleanClick() {
        analytics.addEvent("result_file_filtered_clean_click")
            .track()
    }

    fun sendTagResultItemUnfilteredShareClick() {
        analytics.addEvent("result_file_unfiltered_share_click")
            .track()
    }

    fun sendTagResultFileUnfilteredFilterClick() {
        analytics.addEvent("result_file_unfiltered_filter_click")
            .track()
    }

    fun sendTagShowFileUnfilteredShareBottomSheet() {
        analytics.addEvent("show_file_unfiltered_share_bottomsheet")
            .track()
    }

    fun sendTagResultFileUnfilteredShareClick() {
        analytics.addEvent("result_file_unfiltered_share_click")
            .track()
    }

    fun sendTagExamFileShareClick() {
        analytics.addEvent("exam_file_share_click")
            .track()
    }

    fun sendTagResultFileUnfilteredSeeAllClick() {
        analytics.addEvent("result_file_unfiltered_see_all_click")
            .track()
    }

    fun sendTagResultFileFilteredSeeAllClick(){
        analytics.addEvent("result_file_filtered_see_all_click")
            .track()
    }

    fun sendTagResultFileSeeAllClick(){
        analytics.addEvent("result_file_see_all_click")
            .track()
    }

    fun sendTagResultUnfilteredShareErrorTryClick() {
        analytics.addEvent("result_unfiltered_share_error_try_click")
            .track()
    }

    fun sendTagResultFilteredShareErrorTryClick(){
        analytics.addEvent("result_filtered_share_error_try_click")
            .track()
    }

    fun sendTagResultShareErrorTryClick() {
        analytics.addEvent("result_share_error_try_click")
            .track()
    }
}
