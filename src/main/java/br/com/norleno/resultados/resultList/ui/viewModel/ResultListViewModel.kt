/*
 * Drives a screen that lists a user's medical records page by page and offers chip filters for
 * sort, doctor, status and date range, plus a switch between stored profiles. Three state flows
 * are exposed: list state (records, pagination, active filter values, loading and error), chip
 * state (options, selections, bottom-sheet visibility, profiles) and contacts state for profiles
 * that are not the logged-in one. On construction it builds the date chips, then loads the first
 * page and the doctor list in parallel. Every load goes through getMedicalRecord, which appends to
 * whatever list is already held, so callers clear the list first when they want a fresh one.
 */
package br.com.norleno.resultados.resultList.ui.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.commons.extensions.formatDateToApi
import br.com.telvetra.resultados.common.toFormatName
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.di.ResultStore
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.domain.models.IdentityUserModelUI
import br.com.norleno.resultados.resultList.domain.usecase.GetContactsFromUserUseCase
import br.com.norleno.resultados.resultList.domain.usecase.GetFilteredMedicalRecordsUseCase
import br.com.norleno.resultados.resultList.domain.usecase.GetResultListHealthProfessionalsUseCase
import br.com.norleno.resultados.resultList.ui.states.ContactsState
import br.com.norleno.resultados.resultList.ui.states.ErrorResultListState
import br.com.norleno.resultados.resultList.ui.states.ResultListChipsState
import br.com.norleno.resultados.resultList.ui.states.ResultListState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResultListViewModel(
    application: Application,
    private val store: ResultStore,
    private val useCase: GetFilteredMedicalRecordsUseCase,
    private val professionalsUseCase: GetResultListHealthProfessionalsUseCase,
    private val getContacts: GetContactsFromUserUseCase
) : ViewModel() {

    /**
     * Page size used for the first page of every fresh load.
     */
    internal val defaultLimit: Int = 15
    private val _resultListState = MutableStateFlow(ResultListState(isLoading = false, empty = false))

    val resultListState: StateFlow<ResultListState> = _resultListState.asStateFlow()

    /**
     * Only the "older" option carries a sort parameter; the "newer" chip relies on whatever the
     * API does when sort is absent.
     */
    private val defaultSortOptions = listOf(
        ChipData(
            1,
            application.getString(R.string.newer),
            type = FilterType.SORT
        ),
        ChipData(
            2,
            application.getString(R.string.older),
            type = FilterType.SORT,
            // Sort key sent to the API for the "older" option
            parameter = "dataAbertura"
        )
    )

    /**
     * Filled by getProfessionals; clearDoctorChipStates restores the doctor options from here.
     */
    private var defaultDoctorOptions: List<ChipData> = emptyList()

    private var defaultStatusOptions: List<ChipData> = emptyList()

    /**
     * Filled by setDateOptions during init; clearDateChipStates restores the date options from
     * here.
     */
    private var defaultDateOptions: List<ChipData> = emptyList()

    /**
     * Built during property initialization, before init runs, so dateOptions is still the empty
     * list here and setDateOptions replaces it right after.
     */
    private val _chipsState = MutableStateFlow<ResultListChipsState>(
        ResultListChipsState(
            sortOptions = defaultSortOptions,
            dateOptions = defaultDateOptions,
            profiles = getProfilesAsChips()
        )
    )
    val chipsState: StateFlow<ResultListChipsState> = _chipsState.asStateFlow()

    private val _contactsState = MutableStateFlow(
        ContactsState()
    )
    val contactsState: StateFlow<ContactsState> = _contactsState.asStateFlow()

    init {
        // Date chips are set before the first load so the chip state is complete while data is
        // fetched.
        setDateOptions()
        initData()
    }

    /**
     * Builds four date-range chips whose parameter is the start date and auxParameter is today,
     * both as dd/MM/yyyy, with ids 1 to 4 in list order.
     */
    private fun setDateOptions() {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
        val today = Calendar.getInstance()

        val ranges = listOf(
            6 to "6 meses",
            12 to "1 ano",
            36 to "3 anos",
            60 to "5 anos"
        )

        // Each option spans from N months ago until today
        defaultDateOptions = ranges.mapIndexed { idx, (monthsAgo, label) ->
            val calendar = today.clone() as Calendar
            // Each option clones today so the subtractions don't stack; Calendar.add clamps the
            // day, so a 31st shifted back to a 30-day month becomes the 30th.
            calendar.add(Calendar.MONTH, -monthsAgo)

            ChipData(
                id = idx + 1,
                text = label,
                type = FilterType.DATE,
                parameter = sdf.format(calendar.time),
                auxParameter = sdf.format(today.time)
            )
        }

        _chipsState.value = _chipsState.value.copy(
            dateOptions = defaultDateOptions,
        )
    }

    /**
     * Runs the first page and the doctor list concurrently and keeps isLoading true until both
     * finish.
     */
    private fun initData() {
        viewModelScope.launch {
            try {
                _resultListState.value = _resultListState.value.copy(isLoading = true)
                val resultListDeferred = async {
                    getMedicalRecord(0, defaultLimit)
                }

                val professionalsDeferred = async {
                    getProfessionals()
                }

                // Waiting on both keeps the spinner up until the slower of the two requests is
                // done.
                awaitAll(resultListDeferred, professionalsDeferred)
            } finally {
                // In finally so the spinner is cleared even if a request throws or the scope is
                // cancelled.
                _resultListState.value = _resultListState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Loads the doctor filter chips for the current user; on error it leaves the doctor options as
     * they were.
     */
    private suspend fun getProfessionals() {
        val userId = store.getCurrent()?.id.toString()

        when (val result = professionalsUseCase.invoke(userId)) {
            is Result.Success -> {
                val doctorOptions = result.data
                // New doctors are appended to what was already collected, so the chip options
                // reflect the accumulated list.
                defaultDoctorOptions = defaultDoctorOptions + doctorOptions

                _chipsState.value = _chipsState.value.copy(
                    doctorOptions = defaultDoctorOptions
                )
            }
            is Result.Error -> {
                return
            }
        }
    }

    /**
     * Fetches one page with the given filters, appends it to the records already in state, and
     * then records the query parameters so retryList and onPullRefreshTrigger can repeat it.
     */
    suspend fun getMedicalRecord(
        offset: Int,
        limit: Int,
        sort: String? = null,
        healthProfessionalId: Int? = null,
        status: String? = null,
        initialDate: String? = null,
        endDate: String? = null
    ) {
        val userId = store.getCurrent()?.id.toString()
        // Starts from the records already held; getInitialList and onPullRefreshTrigger set
        // success to null beforehand so a new query does not append to the old one.
        var medicalRecords =
            _resultListState.value.success?.medicalRecords ?: listOf()

        // Dates are kept raw in state but converted with formatDateToApi before being sent.
        val formattedInitialDate = initialDate?.let {
            formatDateToApi(it)
        }

        val formattedEndDate = endDate?.let {
            formatDateToApi(it)
        }

        when (val result = useCase.invoke(userId, offset, limit, formattedInitialDate, formattedEndDate, status, healthProfessionalId, sort)) {
            is Result.Error -> {
                when (result.error) {
                    // No content on the first page (offset 0) marks the list empty; on a later
                    // page it only stops pagination and keeps the records already shown.
                    NetworkError.NO_CONTENT -> {
                        _resultListState.value = _resultListState.value.copy(
                            empty = offset == 0,
                            canPaginate = false,
                        )
                    }
                    // Errors stop pagination but keep the records already loaded, so the error can
                    // be shown over an existing list.
                    NetworkError.NO_INTERNET -> {
                        _resultListState.value = _resultListState.value.copy(
                            error = ErrorResultListState.NoInternet,
                            canPaginate = false,
                        )
                    }
                    else -> {
                        _resultListState.value = _resultListState.value.copy(
                            error = ErrorResultListState.Error,
                            canPaginate = false,
                        )
                    }
                }
            }
            is Result.Success -> {
                val data = result.data

                // Status options come from each successful response and replace the previous ones.
                _chipsState.value = _chipsState.value.copy(
                    statusOptions = data.statusFilter
                )

                // Appends the new page to the records already loaded
                medicalRecords += data.medicalRecords

                // For example, with 15 records held and a page of 15 more with hasMore true,
                // success holds 30 records, empty is false and pagination stays enabled.
                _resultListState.value = _resultListState.value.copy(
                    success = data.copy(
                        medicalRecords = medicalRecords
                    ),
                    empty = medicalRecords.isEmpty() && offset == 0,
                    error = null,
                    canPaginate = data.hasMore
                )
            }
        }

        // Runs after both success and error, so a retry repeats the exact failed page and filters.
        _resultListState.value = _resultListState.value.copy(
            offset = offset,
            limit = limit,
            sort = sort,
            isRefreshing = false,
            healthProfessionalId = healthProfessionalId,
            status = status,
            initialDate = initialDate,
            endDate = endDate
        )

        return
    }

    /**
     * Starts a fresh query from offset 0 with the given filters; any filter left null is sent as
     * absent.
     */
    fun getInitialList(
        sort: String? = null,
        healthProfessionalId: Int? = null,
        status: String? = null,
        initialDate: String? = null,
        endDate: String? = null
    ) {
        viewModelScope.launch {
            try {
                // Clearing success here makes getMedicalRecord start from an empty list instead of
                // appending.
                _resultListState.value = _resultListState.value.copy(success = null, isLoading = true)
                getMedicalRecord(0, defaultLimit, sort, healthProfessionalId, status, initialDate, endDate)
            } finally {
                _resultListState.value = _resultListState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Repeats the last request with the stored offset, limit and filters, which getMedicalRecord
     * saved even on error.
     */
    fun retryList() {
        viewModelScope.launch {
            try {
                _resultListState.value = _resultListState.value.copy(isLoading = true)
                getMedicalRecord(
                    offset = _resultListState.value.offset,
                    limit = _resultListState.value.limit,
                    sort = _resultListState.value.sort,
                    healthProfessionalId = _resultListState.value.healthProfessionalId,
                    status = _resultListState.value.status,
                    initialDate = _resultListState.value.initialDate,
                    endDate = _resultListState.value.endDate
                )

                // Retries the doctor list only when no doctor options are held yet.
                if (_chipsState.value.doctorOptions.isNullOrEmpty()) {
                    getProfessionals()
                }
            } finally {
                _resultListState.value = _resultListState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Reads the current filters synchronously before getInitialList launches, and isRefreshing is
     * set back to false by getMedicalRecord when the load finishes.
     */
    fun onPullRefreshTrigger() {
        _resultListState.value = _resultListState.value.copy(success = null, isRefreshing = true)
        getInitialList(
            sort = _resultListState.value.sort,
            healthProfessionalId = _resultListState.value.healthProfessionalId,
            status = _resultListState.value.status,
            initialDate = _resultListState.value.initialDate,
            endDate = _resultListState.value.endDate
        )
    }

    /**
     * Fetches contacts for a profile that is not the logged-in user; a null profile does nothing.
     */
    private fun getContactsFromUser(profile: IdentityUser?) {
        profile?.let {
            viewModelScope.launch {
                // currentClick keeps the profile so retryGetContactsFromUser can repeat the same
                // request after a failure.
                _contactsState.value = _contactsState.value.copy(isError = false, isLoading = true, currentClick = profile)

                when (val result = getContacts.invoke(it.cpf, it.birthday)) {
                    is Result.Success -> {
                        val userDocResult: IdentityUserModelUI = result.data
                        // A copy of the profile with its contacts replaced by the ones just
                        // fetched; every other field is taken from the clicked profile.
                        val userSubstitute = IdentityUser(
                            id = profile.id,
                            clientId = profile.clientId,
                            fullName = profile.fullName,
                            cpf = profile.cpf,
                            gender = profile.gender,
                            birthday = profile.birthday,
                            profilePictureUrl = profile.profilePictureUrl,
                            contactsV2 = userDocResult.contacts
                        )

                        // The map has a single entry, keyed by the profile's first name with each
                        // word capitalized.
                        val contacts = mapOf(getFirstName(profile.fullName).capitalizeWords() to userSubstitute)
                        _contactsState.value = _contactsState.value.copy(contacts = contacts, isError = false)
                    }
                    is Result.Error -> {
                        _contactsState.value = _contactsState.value.copy(
                            contacts = emptyMap(),
                            isError = true
                        )
                    }
                }

                // Runs after either branch, so loading ends on success and on error.
                _contactsState.value = _contactsState.value.copy(isLoading = false)
            }
        }
    }

    fun setShowChangeProfileBottomSheet(visible: Boolean) {
        // update applies the change atomically against the latest chip state; the other setShow
        // functions work the same way.
        _chipsState.update {
            it.copy(showChangeProfileBottomSheet = visible)
        }
    }

    fun setShowSortBottomSheet(visible: Boolean) {
        _chipsState.update {
            it.copy(showSortBottomSheet = visible)
        }
    }

    fun setShowDoctorBottomSheet(visible: Boolean) {
        _chipsState.update {
            it.copy(showDoctorBottomSheet = visible)
        }
    }

    fun setShowStatusBottomSheet(visible: Boolean) {
        _chipsState.update {
            it.copy(showStatusBottomSheet = visible)
        }
    }

    fun setShowDateBottomSheet(visible: Boolean) {
        _chipsState.update {
            it.copy(showDateBottomSheet = visible)
        }
    }

    /**
     * Only drops the loaded records; filters and pagination values stay.
     */
    fun clearSuccessList() {
        _resultListState.value = _resultListState.value.copy(success = null)
    }

    /**
     * Restores the default sort options, which removes any selected flag, and drops the sort from
     * the stored query; nothing is reloaded here.
     */
    fun clearSortChipStates() {
        _chipsState.value = _chipsState.value.copy(sortChip = null, sortOptions = defaultSortOptions)
        _resultListState.value = _resultListState.value.copy(sort = null)
    }

    /**
     * Same as the sort reset, for the doctor filter.
     */
    fun clearDoctorChipStates() {
        _chipsState.value = _chipsState.value.copy(doctorChip = null, doctorOptions = defaultDoctorOptions)
        _resultListState.value = _resultListState.value.copy(healthProfessionalId = null)
    }

    fun clearStatusChipStates() {
        _chipsState.value = _chipsState.value.copy(statusChip = null, statusOptions = defaultStatusOptions)
        _resultListState.value = _resultListState.value.copy(status = null)
    }

    /**
     * Clears both ends of the date range so a later reload sends neither date.
     */
    fun clearDateChipStates() {
        _chipsState.value = _chipsState.value.copy(dateChip = null, dateOptions = defaultDateOptions)
        _resultListState.value = _resultListState.value.copy(initialDate = null, endDate = null)
    }

    fun clearModal() {
        _resultListState.value = _resultListState.value.copy(error = null)
    }

    /**
     * Re-enables pagination after a page returned no content or an error.
     */
    fun clearPaginatedState() {
        _resultListState.value = _resultListState.value.copy(canPaginate = true)
    }

    /**
     * Replaces the whole list state with a fresh ResultListState, dropping records, pagination and
     * every filter value.
     */
    fun clearAllFilters() {
        _resultListState.value = ResultListState()
    }

    /**
     * Marks only the option whose id matches the chip as selected and stores the passed chip in
     * that slot; if no options are held, they stay null.
     */
    fun updateSelectedSortChip(chip: ChipData) {
        _chipsState.update { current ->
            val updatedSort = current.sortOptions?.map {
                if (it.id == chip.id) chip.copy(selected = true) else it.copy(selected = false)
            }

            current.copy(sortChip = chip, sortOptions = updatedSort)
        }
    }

    /**
     * Same selection rule as the sort chips, applied to the doctor options.
     */
    fun updateSelectedDoctorChip(chip: ChipData) {
        _chipsState.update { current ->
            val updatedDoctors = current.doctorOptions?.map {
                if (it.id == chip.id) chip.copy(selected = true) else it.copy(selected = false)
            }
            current.copy(doctorChip = chip, doctorOptions = updatedDoctors)
        }
    }

    /**
     * Same selection rule as the sort chips, applied to the status options.
     */
    fun updateSelectedStatusChip(chip: ChipData) {
        _chipsState.update { current ->
            val updatedStatus = current.statusOptions?.map {
                if (it.id == chip.id) chip.copy(selected = true) else it.copy(selected = false)
            }
            current.copy(statusChip = chip, statusOptions = updatedStatus)
        }
    }

    /**
     * Same selection rule as the sort chips, applied to the date options.
     */
    fun updateSelectedDateChip(chip: ChipData) {
        _chipsState.update { current ->
            val updatedDates = current.dateOptions?.map {
                if (it.id == chip.id) chip.copy(selected = true) else it.copy(selected = false)
            }
            current.copy(dateChip = chip, dateOptions = updatedDates)
        }
    }

    /**
     * Resets the whole contacts state, including currentClick, so a later retry has nothing to
     * repeat.
     */
    fun clearContacts() {
        _contactsState.value = _contactsState.value.copy(contacts = emptyMap(), isError = false, isLoading = false, currentClick = null)
    }

    /**
     * Turns every stored profile into a chip and selects the one equal to the current user; with
     * nothing stored it returns an empty list.
     */
    private fun getProfilesAsChips(): List<ChipData> {
        val identityUsers = store.getAll() ?: return emptyList()
        val loggedIn = getCurrentUser()

        return identityUsers.map { user ->
            ChipData(
                id = user.id,
                text = user.fullName.toFormatName(),
                selected = user == loggedIn,
                type = FilterType.PROFILE,
                parameter = user.clientId
            )
        }
    }

    /**
     * Finds the stored profile whose id matches the chip; if none matches, changeProfile gets null
     * and nothing happens.
     */
    fun onChangeProfileClick(chip: ChipData) {
        val profile = store.getAll()?.firstOrNull { it.id == chip.id }
        changeProfile(profile)
    }

    /**
     * A profile from the login account becomes the active user at once; any other profile first
     * needs its contacts fetched.
     */
    private fun changeProfile(identityUser: IdentityUser?) {
        identityUser?.let {
            if (it.isFromLoginUser) {
                setLoggedInUser(it)
            } else {
                getContactsFromUser(it)
            }
        }
    }

    fun retryGetContactsFromUser() {
        getContactsFromUser(_contactsState.value.currentClick)
    }

    /**
     * The store's selection must change before the chips are rebuilt so the new user is the one
     * marked selected; the list is then reloaded for that user with no filters.
     */
    fun setLoggedInUser(user: IdentityUser) {
        store.selectedUser(user)
        _chipsState.value = _chipsState.value.copy(profiles = getProfilesAsChips())
        getInitialList()
    }

    fun getCurrentUser(): IdentityUser? = store.getCurrent()
}
