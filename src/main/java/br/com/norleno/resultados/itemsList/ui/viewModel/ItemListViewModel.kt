/*
 * Keeps the record's exam list in four StateFlows: items and filters, filter chips, PDF download,
 * and toast. Changes go through update with copies, so concurrent coroutines do not lose each
 * other's writes. Construction starts three loads in parallel: the first page, the doctor list and
 * the delay/re-collection check. getItems records each request's offset, limit and filters, and
 * retry and pull-to-refresh replay them. Filter changes go through getInitialList, which cancels
 * the previous fresh load so only the latest filter's result lands. The default chip option lists
 * are kept so clearing a filter can restore them.
 */
package br.com.norleno.resultados.itemsList.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.core.remoteConfig.RemoteConfigManager
import br.com.norleno.resultados.itemsList.domain.models.BrandAlert
import br.com.norleno.resultados.itemsList.domain.usecase.CheckDelayRecollectionUseCase
import br.com.norleno.resultados.itemsList.domain.usecase.DownloadExamFileUseCase
import br.com.norleno.resultados.itemsList.domain.usecase.GetItemListHealthProfessionalsUseCase
import br.com.norleno.resultados.itemsList.domain.usecase.GetMedicalRecordItemsUseCase
import br.com.norleno.resultados.itemsList.ui.screns.ItemListToastStyles
import br.com.norleno.resultados.itemsList.ui.states.DownloadPDFState
import br.com.norleno.resultados.itemsList.ui.states.ErrorDownloadPDFState
import br.com.norleno.resultados.itemsList.ui.states.ErrorItemListState
import br.com.norleno.resultados.itemsList.ui.states.ItemListChipsState
import br.com.norleno.resultados.itemsList.ui.states.ItemListState
import br.com.norleno.resultados.itemsList.ui.states.ToastData
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Items of one medical record (the record id and its brand come from the route), with the doctor,
 * status and type filters, the product search, the delay/re-collection banner and the record PDF.
 */
class ItemListViewModel(
    private val getItemsUseCase: GetMedicalRecordItemsUseCase,
    private val checkDelayRecollectionUseCase: CheckDelayRecollectionUseCase,
    private val professionalsUseCase: GetItemListHealthProfessionalsUseCase,
    private val medicalRecordId: String,
    private val brandId: Int,
    private val downloadExamFileUseCase: DownloadExamFileUseCase,
    private val remoteConfigManager: RemoteConfigManager,
    private val itemListAnalytics: ItemListAnalytics
) : ViewModel() {

    /**
     * Page size for the first page and every fresh load.
     */
    internal val defaultLimit: Int = 15

    private val _itemListState = MutableStateFlow(ItemListState(medicalRecordId = medicalRecordId, limit = defaultLimit))
    val itemListState: StateFlow<ItemListState> = _itemListState.asStateFlow()

    private val _chipsState = MutableStateFlow(ItemListChipsState())
    val chipsState: StateFlow<ItemListChipsState> = _chipsState.asStateFlow()

    private val _downloadPdfState = MutableStateFlow(DownloadPDFState())
    val downloadPdfState: StateFlow<DownloadPDFState> = _downloadPdfState.asStateFlow()

    private val _toast = MutableStateFlow<ToastData?>(null)
    val toast: StateFlow<ToastData?> = _toast.asStateFlow()

    /**
     * These hold the option lists as first loaded. The clear*ChipStates methods put them back,
     * which drops any selection marks added later.
     */
    private var defaultDoctorOptions: List<ChipData> = emptyList()
    private var defaultStatusOptions: List<ChipData> = emptyList()
    private var defaultTypeOptions: List<ChipData> = emptyList()

    /**
     * Holds the running fresh load so the next one can cancel it; then a slower earlier filter
     * request cannot overwrite a newer list.
     */
    private var initialListJob: Job? = null

    init {
        initData()
    }

    private fun initData() {
        // The three loads run at the same time inside one coroutine, and awaitAll waits for all of
        // them. The finally clears both loading flags even if the scope is cancelled, so the
        // screen leaves its placeholder state once every load has ended.
        viewModelScope.launch {
            try {
                _itemListState.update { it.copy(isLoading = true) }
                awaitAll(
                    async { getItems(0, defaultLimit) },
                    async { getProfessionals() },
                    async { checkDelayRecollection() }
                )
            } finally {
                _itemListState.update { it.copy(isLoading = false, isInitialLoading = false) }
            }
        }
    }

    private suspend fun getProfessionals() {
        // On error the doctor options stay as they were; retryList fetches them again while they
        // are null or empty.
        when (val result = professionalsUseCase(medicalRecordId)) {
            is Result.Success -> {
                defaultDoctorOptions = result.data
                _chipsState.update { it.copy(doctorOptions = defaultDoctorOptions) }
            }
            is Result.Error -> return
        }
    }

    /**
     * The banner shows only when the record has late or re-collection items and the remote
     * configuration has an alert for the record's brand.
     */
    private suspend fun checkDelayRecollection() {
        // On error the banner, the delay and re-collection flags and the see-all button stay
        // unset, and no retry path in this class repeats the check.
        when (val result = checkDelayRecollectionUseCase(medicalRecordId)) {
            is Result.Success -> {
                val data = result.data
                // delay and recollection are nullable, so == true treats null as false. For
                // example, delay null and recollection true still looks up the brand alert.
                val banner = if (data.delay == true || data.recollection == true) brandAlert() else null
                _itemListState.update {
                    it.copy(
                        delay = data.delay,
                        recollection = data.recollection,
                        showViewAllButton = data.showViewAllButton,
                        banner = banner
                    )
                }
            }
            is Result.Error -> return
        }
    }

    /**
     * Any failure reading or parsing the remote list means no banner rather than an exception. If
     * several alerts match one brand, the first one in the list wins.
     */
    private fun brandAlert(): BrandAlert? = try {
        remoteConfigManager.getListFromJson<BrandAlert>(BRAND_ALERTS_KEY).firstOrNull { it.brandId == brandId }
    } catch (e: Exception) {
        null
    }

    suspend fun getItems(
        offset: Int,
        limit: Int,
        healthProfessionalId: Int? = null,
        status: String? = null,
        type: String? = null,
        product: String? = null
    ) {
        // A later page is appended to what is loaded; a first page replaces it.
        val loaded = if (offset == 0) emptyList() else _itemListState.value.success?.items.orEmpty()
        when (val result = getItemsUseCase(medicalRecordId, offset, limit, healthProfessionalId, status, type, product)) {
            is Result.Error -> {
                when (result.error) {
                    // NO_CONTENT on the first page means there is nothing to show, so the rows are
                    // cleared and empty is set. On a later page it only ends paging. For example,
                    // offset 30 with NO_CONTENT leaves empty false, keeps the rows and sets
                    // canPaginate to false.
                    NetworkError.NO_CONTENT -> _itemListState.update {
                        it.copy(empty = offset == 0, canPaginate = false, error = null, success = if (offset == 0) null else it.success)
                    }
                    // Both error branches keep the loaded rows, so a failed later page does not
                    // blank the list. canPaginate false stops paging until a successful load or
                    // clearPaginatedState turns it back on.
                    NetworkError.NO_INTERNET -> {
                        itemListAnalytics.sendTagResultErrorConnection()
                        _itemListState.update { it.copy(error = ErrorItemListState.NoInternet, canPaginate = false) }
                    }
                    else -> _itemListState.update {
                        it.copy(error = ErrorItemListState.Error, canPaginate = false)
                    }
                }
            }
            is Result.Success -> {
                // Here loaded holds the rows that were shown when this call began. For example, 15
                // loaded rows plus a page of 15 gives 30. With offset 0, loaded is empty and the
                // page replaces the list.
                val items = loaded + result.data.items
                // The status and type options come from the unfiltered first page.
                if (offset == 0 && status == null && type == null && healthProfessionalId == null && product == null) {
                    // The options are the distinct values in the first page's rows, in first-seen
                    // order. A status or type absent from those first 15 rows never becomes a
                    // chip.
                    defaultStatusOptions = items.map { it.resultStatus }.distinct().toChips(FilterType.STATUS)
                    defaultTypeOptions = items.map { it.productType }.distinct().toChips(FilterType.TYPE)
                    // The elvis keeps an option list that is already set, so a selection made
                    // before a reload is not overwritten; only a missing list receives the
                    // defaults.
                    _chipsState.update {
                        it.copy(
                            statusOptions = it.statusOptions ?: defaultStatusOptions,
                            typeOptions = it.typeOptions ?: defaultTypeOptions
                        )
                    }
                }
                // empty is true only for a first page with no rows, and the response's hasMore
                // decides whether paging continues.
                _itemListState.update {
                    it.copy(
                        success = result.data.copy(items = items),
                        empty = items.isEmpty() && offset == 0,
                        error = null,
                        canPaginate = result.data.hasMore
                    )
                }
            }
        }
        // This runs after every outcome, so offset, limit and filters always describe the last
        // request, which retryList repeats. The pull indicator also stops either way.
        _itemListState.update {
            it.copy(
                offset = offset,
                limit = limit,
                isRefreshing = false,
                healthProfessionalId = healthProfessionalId,
                status = status,
                type = type,
                product = product
            )
        }
    }

    /**
     * Chip ids are positions in their own list, so they are unique only within one filter type.
     * select compares ids, which is why each option list is updated separately.
     */
    private fun List<String>.toChips(type: FilterType) = mapIndexed { i, s ->
        ChipData(i, s, type = type, parameter = s)
    }

    fun getInitialList(
        healthProfessionalId: Int? = null,
        status: String? = null,
        type: String? = null,
        product: String? = null
    ) {
        // Cancelling the previous fresh load stops its late result from replacing this filter's
        // list.
        initialListJob?.cancel()
        initialListJob = viewModelScope.launch {
            try {
                // Clearing success first makes the screen show placeholders, with no rows and
                // isLoading set, instead of the old list.
                _itemListState.update { it.copy(success = null, isLoading = true) }
                getItems(0, defaultLimit, healthProfessionalId, status, type, product)
            } finally {
                _itemListState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun retryList() {
        // The last request's parameters are read before launching. After a failed later page, this
        // asks for that same page again and appends it to the rows that were kept.
        val state = _itemListState.value
        viewModelScope.launch {
            try {
                _itemListState.update { it.copy(isLoading = true) }
                getItems(state.offset, state.limit, state.healthProfessionalId, state.status, state.type, state.product)
                // Doctors are fetched again only if the first fetch left no options.
                if (_chipsState.value.doctorOptions.isNullOrEmpty()) getProfessionals()
            } finally {
                _itemListState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun onPullRefreshTrigger() {
        val state = _itemListState.value
        // success is cleared here and again in getInitialList. isRefreshing is reset by getItems
        // when the load ends.
        _itemListState.update { it.copy(success = null, isRefreshing = true) }
        getInitialList(state.healthProfessionalId, state.status, state.type, state.product)
    }

    /**
     * Each search text change reloads the first page; the tag is sent once per change.
     */
    fun onSearchQueryChanged(text: String, sendTag: () -> Unit) {
        // Text equal to the current search does nothing: no reload and no tag. A null search
        // counts as empty text.
        if (text == _itemListState.value.product.orEmpty()) return
        sendTag()
        val state = _itemListState.value
        // Empty text removes the product filter and is passed as null.
        getInitialList(state.healthProfessionalId, state.status, state.type, text.ifEmpty { null })
    }

    fun clearInputText() {
        // Only the stored search text is cleared; the list is not reloaded here.
        _itemListState.update { it.copy(product = null) }
    }

    /**
     * Downloads the record's PDF (Portuguese) for the selected doctor, to save or to share.
     */
    fun downloadPdf(share: Boolean) {
        viewModelScope.launch {
            // Replaces the whole download state, which drops any earlier success or error, and
            // records share for the screen's save step.
            _downloadPdfState.value = DownloadPDFState(circularLoading = true, shouldShare = share)
            _itemListState.update { it.copy(circularLoading = true) }
            // The request uses the doctor currently filtered in the list state, and null means no
            // doctor is selected.
            when (val result = downloadExamFileUseCase.downloadExamFile(
                fileId = medicalRecordId,
                language = PORTUGUESE,
                idHealthCareProfessional = _itemListState.value.healthProfessionalId
            )) {
                is Result.Success -> {
                    _downloadPdfState.value = DownloadPDFState(success = result.data.base64PDF, shouldShare = share)
                    // A share opens the chooser instead, so only a plain download gets the success
                    // toast.
                    if (!share) showToast(ItemListToastStyles.DOWNLOAD_SUCCESS)
                }
                is Result.Error -> {
                    val noInternet = result.error == NetworkError.NO_INTERNET
                    _downloadPdfState.value = DownloadPDFState(
                        error = if (noInternet) ErrorDownloadPDFState.NoInternet else ErrorDownloadPDFState.Error
                    )
                    showToast(if (noInternet) ItemListToastStyles.NO_INTERNET else ItemListToastStyles.DOWNLOAD_ERROR)
                }
            }
            // This runs after both outcomes, so the spinner goes away and the toolbar buttons are
            // enabled again.
            _itemListState.update { it.copy(circularLoading = false) }
        }
    }

    fun clearDownloadPdf() {
        _downloadPdfState.value = DownloadPDFState()
    }

    private fun showToast(style: ItemListToastStyles) {
        // Message and style both come from the enum entry, and a new toast replaces any toast
        // still showing.
        _toast.value = ToastData(style.message, style.style)
    }

    fun clearToast() {
        _toast.value = null
    }

    fun setShowDoctorBottomSheet(show: Boolean) = _chipsState.update { it.copy(showDoctorBottomSheet = show) }

    fun setShowStatusBottomSheet(show: Boolean) = _chipsState.update { it.copy(showStatusBottomSheet = show) }

    fun setShowTypeBottomSheet(show: Boolean) = _chipsState.update { it.copy(showTypeBottomSheet = show) }

    /**
     * Marks as selected only the chip with the same id in that one list; a null option list stays
     * null.
     */
    fun updateSelectedDoctorChip(chipSelected: ChipData) = _chipsState.update { current ->
        current.copy(selectedDoctorChip = chipSelected, doctorOptions = current.doctorOptions?.select(chipSelected))
    }

    fun updateSelectedStatusChip(chipSelected: ChipData) = _chipsState.update { current ->
        current.copy(selectedStatusChip = chipSelected, statusOptions = current.statusOptions?.select(chipSelected))
    }

    fun updateSelectedTypeChip(chipSelected: ChipData) = _chipsState.update { current ->
        current.copy(selectedTypeChip = chipSelected, typeOptions = current.typeOptions?.select(chipSelected))
    }

    private fun List<ChipData>.select(chip: ChipData) = map { it.copy(selected = it.id == chip.id) }

    /**
     * Restores the default doctor list and drops the doctor filter from the list state; nothing is
     * reloaded here.
     */
    fun clearDoctorChipStates() {
        _chipsState.update { it.copy(selectedDoctorChip = null, doctorOptions = defaultDoctorOptions) }
        _itemListState.update { it.copy(healthProfessionalId = null) }
    }

    fun clearStatusChipStates() {
        _chipsState.update { it.copy(selectedStatusChip = null, statusOptions = defaultStatusOptions) }
        _itemListState.update { it.copy(status = null) }
    }

    fun clearTypeChipStates() {
        _chipsState.update { it.copy(selectedTypeChip = null, typeOptions = defaultTypeOptions) }
        _itemListState.update { it.copy(type = null) }
    }

    fun clearSuccessList() {
        _itemListState.update { it.copy(success = null) }
    }

    /**
     * Turns paging back on after an error or a final page has set canPaginate to false.
     */
    fun clearPaginatedState() {
        _itemListState.update { it.copy(canPaginate = true) }
    }

    fun clearAllFilters() {
        clearDoctorChipStates()
        clearStatusChipStates()
        clearTypeChipStates()
        // Replaces the list state with a fresh one, keeping only the banner and the fact that
        // initial loading is over. Everything else returns to ItemListState's defaults, so this
        // supersedes the filter fields cleared just above.
        _itemListState.update { ItemListState(medicalRecordId = medicalRecordId, limit = defaultLimit, banner = it.banner, isInitialLoading = false) }
    }

    companion object {
        private const val PORTUGUESE = 1
        /** Remote configuration list of per-brand alerts (BrandAlert JSON). */
        const val BRAND_ALERTS_KEY = "results_brand_alerts"
    }
}
