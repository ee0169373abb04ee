/*
 * Builds the results list screen from three ViewModel flows. resultListState drives the list and
 * its error, empty and loading branches. chipsState drives the profile chip, the four filter chips
 * and which bottom sheet is open. contactsState drives the contacts step of a profile switch. The
 * filter, chip, card, retry and clear handlers are remembered per viewModel or navController, so
 * recomposition reuses the same instances. A snapshotFlow on the list position asks for the next
 * page, records are grouped under year headers taken from openDate, and two modals report a failed
 * later page and a failed contacts load.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline01
import br.com.norleno.resultados.commons.components.FilterChipItem
import br.com.norleno.resultados.commons.components.RadioSelectBottomSheet
import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.core.ui.EmptyScreen
import br.com.norleno.resultados.core.ui.GenericErrorScreen
import br.com.norleno.resultados.core.ui.GenericModal
import br.com.norleno.resultados.core.ui.NoResultsScreen
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.ui.components.DateSelectBottomSheet
import br.com.norleno.resultados.resultList.ui.states.ErrorResultListState
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.compose.koinInject

/**
 * The records of the selected profile, newest first by default, grouped by year, with sort,
 * doctor, status and period filters, paging at the list end, pull to refresh, the empty,
 * not-found and error states, and the profile switch (a profile that is not the logged user asks
 * for a token login through onRequestToken).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultListScreen(
    navController: NavController,
    viewModel: ResultListViewModel,
    onRequestToken: (String, IdentityUser) -> Unit
) {
    val analytics: ResultListAnalytics = koinInject()
    // The State object itself, not its value, is handed to several handlers, so they can read the
    // value current when they run rather than the one at composition.
    val state = viewModel.resultListState.collectAsState()
    val chipsState by viewModel.chipsState.collectAsState()
    val contactsState by viewModel.contactsState.collectAsState()
    val listState = rememberLazyListState()
    // Remembered flag handed to FirstOpenedListAnalytics. It lives as long as this composition,
    // not across its recreation.
    val isFirstOpened = remember { mutableStateOf(true) }

    // Keyed on viewModel only: a new viewModel gets fresh handlers, while the injected analytics
    // is not a key.
    val onFilterClick = remember(viewModel) { FilterClick(viewModel, analytics) }
    val onChipSelected = remember(viewModel) { ChipSelectedHandler(viewModel, analytics, state) }
    val onFilterClear = remember(viewModel) { ResultListScreenFilterClearLambda(viewModel, analytics, state) }
    val onFilterClose = remember(viewModel) { ResultListScreenFilterCloseLambda(viewModel, analytics) }
    val onItemClick = remember(navController) { ResultListScreenItemClickLambda(analytics, navController) }
    // Keyed on onItemClick, which itself changes only with navController.
    val onCardClick = remember(onItemClick) { ResultCardClickHandler(onItemClick) }
    val onRetry = remember(viewModel) { RetryListClick(analytics, viewModel) }
    val onClearFilters = remember(viewModel) { ClearFiltersClick(analytics, viewModel) }

    // The effect starts once per list state. snapshotFlow re-reads the Boolean computed from
    // listState whenever the scroll state it reads changes. distinctUntilChanged lets the
    // pagination collector see only the changes, such as false to true at the end of the list,
    // rather than one value per scroll frame.
    LaunchedEffect(listState) {
        snapshotFlow(ResultListScreenListEndLambda(listState))
            .distinctUntilChanged()
            .collect(ResultListScreenPaginationCollector<Boolean>(viewModel, state))
    }

    // A profile whose contacts were loaded goes on to the token login.
    LaunchedEffect(contactsState.contacts) {
        // Only the first entry is used. Clearing the contacts before calling onRequestToken
        // changes this effect's key to an empty map, so the same profile does not start the token
        // login twice.
        contactsState.contacts.entries.firstOrNull()?.let { (name, user) ->
            viewModel.clearContacts()
            onRequestToken(name, user)
        }
    }

    val current = state.value
    // True when any of the five filter fields is set. It chooses between the not-found and empty
    // screens, shows the clear-filters button on error, and goes with every retry.
    val filtered = current.sort != null || current.healthProfessionalId != null || current.status != null ||
        current.initialDate != null || current.endDate != null

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.appBackground))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 16.dp, top = 24.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.results_title),
                style = headline01,
                color = colorResource(R.color.neutralPure),
                modifier = Modifier.weight(1f)
            )
            // The profile chip appears only with two or more profiles. If none is flagged as
            // selected, the first is shown, and first() cannot throw here because the size is
            // above 1.
            val profiles = chipsState.profiles.orEmpty()
            if (profiles.size > 1) {
                val selected = profiles.firstOrNull { it.selected } ?: profiles.first()
                // The type is overwritten with PROFILE so the click opens the profile sheet,
                // whatever type the profile chips carry in the list data.
                FilterChipItem(
                    chip = selected.copy(type = FilterType.PROFILE),
                    trailingIcon = Icons.Default.KeyboardArrowDown,
                    onClick = FilterChipClick(onFilterClick, selected.copy(type = FilterType.PROFILE)),
                    enabled = true
                )
            }
        }
        LazyRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The four filter chips always appear, in the order sort, doctor, status, period, each
            // built from its chip data and the current filters.
            item { with(SortChipItem(chipsState.sortChip, current, onFilterClick)) { Content() } }
            item { with(DoctorChipItem(chipsState.doctorChip, current, onFilterClick)) { Content() } }
            item { with(SituationChipItem(chipsState.statusChip, current, onFilterClick)) { Content() } }
            item { with(DateChipItem(chipsState.dateChip, current, onFilterClick)) { Content() } }
        }

        PullToRefreshBox(
            isRefreshing = current.isRefreshing,
            onRefresh = PullRefreshTrigger(viewModel, analytics),
            modifier = Modifier.fillMaxSize()
        ) {
            // With no success yet, the record list is empty.
            val records = current.success?.medicalRecords.orEmpty()
            // The branches are tried in order. Error screens are shown only while no records
            // exist. A failure after pages have loaded falls through to the list, and the modal
            // below reports it. Loading with no records shows placeholders. An empty result is
            // split into not-found when filtered and empty otherwise.
            when {
                records.isEmpty() && current.error == ErrorResultListState.NoInternet -> {
                    // Unit as key logs the event once each time this branch enters the
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) { ShowErrorConnectionAnalytics(analytics).invoke() }
                    GenericErrorScreen(
                        primaryButtonText = R.string.results_try_again,
                        idImage = R.drawable.ic_results_no_internet,
                        titleScreen = R.string.results_no_internet_title,
                        messageScreen = R.string.results_no_internet_message,
                        onPrimaryButtonClick = { onRetry(filtered) }
                    )
                }
                records.isEmpty() && current.error == ErrorResultListState.Error -> {
                    // Keyed on filtered, so the event is logged again if the same error is shown
                    // after the filters change.
                    LaunchedEffect(filtered) { ShowErrorAnalytics(analytics).invoke(filtered) }
                    GenericErrorScreen(
                        primaryButtonText = R.string.results_try_again,
                        secondaryButtonText = if (filtered) R.string.clean_filter else null,
                        idImage = R.drawable.ic_results_error,
                        titleScreen = R.string.results_error_title,
                        messageScreen = R.string.results_error_message,
                        onPrimaryButtonClick = { onRetry(filtered) },
                        onSecondaryButtonClick = onClearFilters
                    )
                }
                // The first page is loading and nothing is shown yet, so the list is made of
                // placeholders.
                records.isEmpty() && current.isLoading -> LazyColumn(content = LazyColumnContent)
                current.empty && filtered -> {
                    LaunchedEffect(Unit) { NotFoundListAnalytics(analytics).invoke() }
                    NoResultsScreen(image = painterResource(R.drawable.ic_results_not_found))
                }
                current.empty -> {
                    LaunchedEffect(Unit) { EmptyListAnalytics(analytics).invoke() }
                    EmptyScreen(
                        text = stringResource(R.string.results_empty_message),
                        image = painterResource(R.drawable.ic_results_empty)
                    )
                }
                else -> {
                    if (records.isNotEmpty()) {
                        // Logged only when records exist, since this branch is also reached with
                        // an empty list that is not flagged empty.
                        LaunchedEffect(Unit) { FirstOpenedListAnalytics(analytics, isFirstOpened).invoke() }
                    }
                    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                        // A header is added whenever a record's year differs from its neighbour's.
                        // For example, years A, A, B give headers A and B. Since LazyColumn keys
                        // must be unique, each year has to appear in a single run of records.
                        var lastYear: String? = null
                        records.forEachIndexed { index, record ->
                            val year = record.openDate.take(4)
                            if (year != lastYear) {
                                lastYear = year
                                item(key = "year_$year") { with(YearTitleItem(Modifier, year)) { Content() } }
                            }
                            // The index is part of the key, so two records with the same id still
                            // get distinct keys.
                            item(key = "record_${index}_${record.medicalRecordId}") {
                                with(ResultCardItem(record, onCardClick, index)) { Content() }
                            }
                        }
                        // While a later page loads, one shimmer row with a divider follows the
                        // loaded cards.
                        if (current.isLoading) {
                            item { ResultCardShimmer(true) }
                        }
                    }
                }
            }
        }
    }

    // Each sheet opens from its chipsState flag. Its clear and dismiss actions pass the sheet's
    // own FilterType, so the handlers know which filter to reset or close.
    if (chipsState.showSortBottomSheet) {
        RadioSelectBottomSheet(
            title = stringResource(R.string.results_sort_by),
            options = chipsState.sortOptions.orEmpty(),
            onOptionSelected = onChipSelected,
            onClearFilters = { onFilterClear(FilterType.SORT) },
            onDismissRequest = { onFilterClose(FilterType.SORT) }
        )
    }
    // The doctor sheet takes 0.7 of the screen height, while the other radio sheets use the
    // default size.
    if (chipsState.showDoctorBottomSheet) {
        RadioSelectBottomSheet(
            title = stringResource(R.string.results_doctor),
            layoutFractionSize = 0.7f,
            options = chipsState.doctorOptions.orEmpty(),
            onOptionSelected = onChipSelected,
            onClearFilters = { onFilterClear(FilterType.DOCTOR) },
            onDismissRequest = { onFilterClose(FilterType.DOCTOR) }
        )
    }
    if (chipsState.showStatusBottomSheet) {
        RadioSelectBottomSheet(
            title = stringResource(R.string.results_status),
            options = chipsState.statusOptions.orEmpty(),
            onOptionSelected = onChipSelected,
            onClearFilters = { onFilterClear(FilterType.STATUS) },
            onDismissRequest = { onFilterClose(FilterType.STATUS) }
        )
    }
    // Preset periods come through onFilterChipDate. A typed range becomes a DATE chip with id 0
    // whose text joins the non-null dates with " - ": both dates give "start - end", and only one
    // gives that date alone. The dates themselves travel in parameter and auxParameter.
    if (chipsState.showDateBottomSheet) {
        DateSelectBottomSheet(
            options = chipsState.dateOptions.orEmpty(),
            initialDate = current.initialDate.orEmpty(),
            endDate = current.endDate.orEmpty(),
            onClearFilters = { onFilterClear(FilterType.DATE) },
            onDismissRequest = { onFilterClose(FilterType.DATE) },
            onFilterChipDate = onChipSelected,
            onFilterFieldDate = { initialDate, endDate ->
                onChipSelected(
                    ChipData(
                        id = 0,
                        text = listOfNotNull(initialDate, endDate).joinToString(" - "),
                        type = FilterType.DATE,
                        parameter = initialDate,
                        auxParameter = endDate
                    )
                )
            }
        )
    }
    // Switching profile has no clear action, only selection and dismiss.
    if (chipsState.showChangeProfileBottomSheet) {
        RadioSelectBottomSheet(
            title = stringResource(R.string.results_change_profile),
            options = chipsState.profiles.orEmpty(),
            onOptionSelected = onChipSelected,
            onClearFilters = null,
            onDismissRequest = { onFilterClose(FilterType.PROFILE) }
        )
    }

    // A page that failed after others loaded is told in a modal over the list.
    GenericModal(
        showDialog = current.error != null && !current.success?.medicalRecords.isNullOrEmpty(),
        onDismiss = { viewModel.clearModal() },
        primaryButtonText = R.string.results_try_again,
        idImage = R.drawable.ic_results_error,
        titleScreen = R.string.results_error_title,
        messageScreen = R.string.results_error_message,
        onPrimaryButtonClick = {
            viewModel.clearModal()
            onRetry(filtered)
        }
    )
    // Dismissing and pressing close both run the same close handler. Retry asks for the contacts
    // of the chosen user again.
    GenericModal(
        showDialog = contactsState.isError,
        onDismiss = ClearContactsCloseClick(viewModel, analytics),
        primaryButtonText = R.string.results_try_again,
        secondaryButtonText = R.string.close,
        idImage = R.drawable.ic_results_error,
        messageScreen = R.string.results_contacts_error_message,
        onPrimaryButtonClick = RetryContactsFromUserClick(viewModel, analytics),
        onSecondaryButtonClick = ClearContactsCloseClick(viewModel, analytics)
    )
    // Drawn last, so the spinner covers the whole screen while contacts load.
    if (contactsState.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colorResource(R.color.primaryPure))
        }
    }
}
