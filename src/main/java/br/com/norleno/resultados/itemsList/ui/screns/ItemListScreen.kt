/*
 * Renders one medical record's exams from the view model's four flows: list state, chip state, PDF
 * download state and toast. Action handlers are built once per view model with remember, so
 * recompositions reuse the same instances. The body picks one content branch in a fixed priority
 * (no internet, error, placeholders, not found, empty, list). The chip bottom sheets, a centred
 * spinner and the toast are drawn over that content. Paging at the end of the list, saving or
 * sharing a downloaded PDF, and hiding the toast run in LaunchedEffect blocks keyed on the state
 * they react to.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline04
import br.com.norleno.resultados.commons.appstyle.headline06
import br.com.norleno.resultados.commons.appstyle.subtitle01
import br.com.norleno.resultados.commons.components.RadioSelectBottomSheet
import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.core.ui.EmptyScreen
import br.com.norleno.resultados.core.ui.GenericErrorScreen
import br.com.norleno.resultados.core.ui.NoResultsScreen
import br.com.norleno.resultados.itemsList.ui.components.BannerAlert
import br.com.norleno.resultados.itemsList.ui.components.SearchBarResults
import br.com.norleno.resultados.itemsList.ui.components.TopBarItemList
import br.com.norleno.resultados.itemsList.ui.states.ErrorItemListState
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel
import br.com.norleno.resultados.resultList.domain.models.FilterType
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.compose.koinInject

/**
 * The exams of one record, with the product search, status/doctor/type filters, the
 * delay/re-collection banner (its button calls the brand's phone), "see all exams" (the record
 * PDF screen), download and share of the record PDF, paging and the empty, not-found and error
 * states. Only available results open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemListScreen(
    navController: NavController,
    openDate: String,
    viewModel: ItemListViewModel,
    showPdfResults: (PdfFragmentParams) -> Unit,
    openResults: (OpenResultParams) -> Unit,
    openPhone: (String) -> Unit
) {
    // Taken from the Koin graph rather than passed in, then handed to every handler that sends a
    // tag.
    val analytics: ItemListAnalytics = koinInject()
    val context = LocalContext.current
    // state and chipsState are kept as State objects rather than delegated values. Handlers given
    // these objects read .value when they run, not a value captured when they were built.
    val state = viewModel.itemListState.collectAsState()
    val chipsState = viewModel.chipsState.collectAsState()
    val pdfState by viewModel.downloadPdfState.collectAsState()
    val toast by viewModel.toast.collectAsState()
    val listState = rememberLazyListState()
    // remember keeps this flag across recompositions but not across a configuration change.
    // ListFirstShown is its only user here.
    val isFirstOpened = remember { mutableStateOf(true) }

    // Keyed on viewModel only. A different view model rebuilds these handlers; ordinary
    // recompositions reuse them.
    val onFilterClick = remember(viewModel) { FilterChipClick(viewModel, analytics) }
    val onChipSelected = remember(viewModel) { ChipSelectionHandler(viewModel, analytics, state) }
    val onFilterClean = remember(viewModel) { FilterTypeCleanHandler(viewModel, analytics, state) }
    val onFilterClose = remember(viewModel) { FilterTypeCloseHandler(viewModel) }
    val onItemClick = remember(viewModel) { AvailableItemClickHandler(ItemClick(state, analytics, openResults)) }
    val onRetry = remember(viewModel) { RetryClick(analytics, viewModel) }

    // Keyed on listState, so the collector starts once. snapshotFlow re-runs the end-of-list check
    // whenever the scroll state it reads changes. distinctUntilChanged passes only changes of the
    // result, so the pagination collector sees each arrival at the end once, not on every scroll
    // frame.
    LaunchedEffect(listState) {
        snapshotFlow(ItemListScreenIsAtEnd(listState))
            .distinctUntilChanged()
            .collect(ItemListScreenPaginationCollector(viewModel, state))
    }

    // Keyed on the base64 text. After saving, clearDownloadPdf resets it to empty, so the file is
    // not written again on a later recomposition. A second download with identical content still
    // triggers, because the key passes through the empty value in between.
    LaunchedEffect(pdfState.success) {
        if (pdfState.success.isNotEmpty()) {
            // If medicalRecordId is null it becomes empty, which only affects the file name.
            savePdf(context, state.value.medicalRecordId.orEmpty(), pdfState.success, pdfState.shouldShare)
            viewModel.clearDownloadPdf()
        }
    }

    // Keyed on the toast value. A new toast restarts the timer, and delay takes milliseconds, so
    // this is 3 seconds. Leaving composition cancels the wait.
    LaunchedEffect(toast) {
        if (toast != null) {
            delay(3000)
            ClearToastAction(viewModel).invoke()
        }
    }

    val current = state.value
    val chips = chipsState.value
    // Any active doctor, status or type filter, or a non-blank search, counts as filtered. This
    // chooses between the not-found and empty screens and decides whether the error screen offers
    // to clear filters.
    val filtered = current.status != null || current.type != null || current.healthProfessionalId != null ||
        !current.product.isNullOrBlank()
    // A null success reads as no rows, so the first load and a failed first page both show an
    // empty list here.
    val items = current.success?.items.orEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.appBackground))
    ) {
        // Download and share stay disabled until there is at least one row and no PDF request is
        // running, since the view model sets circularLoading during it.
        TopBarItemList(
            onBackClick = ItemListScreenNavigateBack(navController),
            onFirstActionClick = ItemListScreenDownloadPdf(analytics, viewModel),
            onSecondActionClick = ItemListScreenSharePdf(analytics, viewModel),
            showFirstButton = true,
            showSecondButton = true,
            enabledButton = items.isNotEmpty() && !current.circularLoading
        )
        Text(
            text = stringResource(R.string.results_items_title, displayDate(openDate)),
            style = headline04,
            color = colorResource(R.color.neutralPure),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)
        )
        // Search is disabled only for the no-internet error; the generic error still allows
        // typing.
        SearchBarResults(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            enabled = current.error != ErrorItemListState.NoInternet,
            onSearch = SearchQueryChange(viewModel, analytics),
            onClearSearch = SearchCloseClick(analytics, viewModel),
            onSearchClick = SearchSubmit(analytics, viewModel, state),
            sendAnalyticsTag = SearchClick(analytics)
        )
        LazyRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each chip gets its own selection plus the current list state, and is invoked with
            // this, the LazyItemScope of its item.
            item { StatusFilterChip(chips.selectedStatusChip, current, onFilterClick).invoke(this) }
            item { DoctorFilterChip(chips.selectedDoctorChip, current, onFilterClick).invoke(this) }
            item { TypeFilterChip(chips.selectedTypeChip, current, onFilterClick).invoke(this) }
        }
        // The banner is present only when the view model set one; otherwise it takes no space.
        current.banner?.let { banner ->
            Box(Modifier.padding(top = 8.dp)) {
                BannerAlert(
                    text = banner.alert.description,
                    icon = R.drawable.ic_results_info,
                    backgroundColor = colorResource(R.color.brandPrimaryLightest),
                    textColor = colorResource(R.color.neutralSecondary),
                    onContactClick = ItemListScreenOpenPhone(openPhone, banner),
                    textButton = banner.alert.buttonText
                )
            }
        }
        // showViewAllButton is nullable, so null counts as hidden.
        if (current.showViewAllButton == true) {
            TextButton(
                onClick = SeeAllExamsClick(analytics, state, showPdfResults, openDate, chipsState),
                modifier = Modifier.padding(horizontal = 12.dp)
            ) {
                Text(
                    text = stringResource(R.string.results_see_all_exams),
                    style = headline06,
                    color = colorResource(R.color.primaryPure)
                )
            }
        }

        // getItems resets isRefreshing at the end of every load, success or error, so the pull
        // indicator stops either way.
        PullToRefreshBox(
            isRefreshing = current.isRefreshing,
            onRefresh = PullRefresh(viewModel, analytics),
            modifier = Modifier.fillMaxSize()
        ) {
            // Order matters here. The error branches apply only when no rows are loaded, so a
            // failed later page keeps the rows already shown. Placeholders come before the empty
            // checks, so a fresh load does not flash the empty screen. For example, with 15 rows
            // loaded and the next page failing with NO_INTERNET, items is non-empty and the list
            // stays.
            when {
                items.isEmpty() && current.error == ErrorItemListState.NoInternet -> {
                    // LaunchedEffect(Unit) sends the tag once each time this branch enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) { ConnectionErrorShown(analytics).invoke() }
                    GenericErrorScreen(
                        primaryButtonText = R.string.results_try_again,
                        idImage = R.drawable.ic_results_no_internet,
                        titleScreen = R.string.results_no_internet_title,
                        messageScreen = R.string.results_no_internet_message,
                        onPrimaryButtonClick = RetryAction(viewModel)
                    )
                }
                items.isEmpty() && current.error == ErrorItemListState.Error -> {
                    // Keyed on filtered, so the tag is sent again if the error screen switches
                    // between the filtered and unfiltered case.
                    LaunchedEffect(filtered) { ErrorFilteredChange(analytics).invoke(filtered) }
                    GenericErrorScreen(
                        primaryButtonText = R.string.results_try_again,
                        secondaryButtonText = if (filtered) R.string.clean_filter else null,
                        idImage = R.drawable.ic_results_error,
                        titleScreen = R.string.results_error_title,
                        messageScreen = R.string.results_error_message,
                        onPrimaryButtonClick = { onRetry(filtered) },
                        onSecondaryButtonClick = ClearFiltersClick(analytics, viewModel)
                    )
                }
                // The full placeholder column shows only while nothing is loaded. With rows
                // present, loading instead appends one placeholder under the list.
                items.isEmpty() && (current.isLoading || current.isInitialLoading) -> LazyColumn(content = LazyListItemsBuilder)
                // The view model sets empty only for a first page with no rows. With filters
                // active, an empty result means nothing matched, not an empty record.
                current.empty && filtered -> NoResultsScreen(image = painterResource(R.drawable.ic_results_not_found))
                current.empty -> {
                    LaunchedEffect(Unit) { EmptyListShown(analytics).invoke() }
                    EmptyScreen(
                        text = stringResource(R.string.results_items_empty_message),
                        image = painterResource(R.drawable.ic_results_empty)
                    )
                }
                else -> {
                    // The else branch can also be reached with no rows and no flags set, so the
                    // first-shown tag waits until there are real rows.
                    if (items.isNotEmpty()) {
                        LaunchedEffect(Unit) { ListFirstShown(analytics, isFirstOpened).invoke() }
                    }
                    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                        items(
                            count = items.size,
                            key = IndexedItemKey(SectionItemKey, items),
                            contentType = IndexedItemContentType(items)
                        ) { index ->
                            with(SectionItemContent(items, onItemClick)) { Content(index) }
                        }
                        // While isLoading is set and rows are already shown, for example during
                        // retryList, a single placeholder row follows the list.
                        if (current.isLoading) {
                            item { with(SectionShimmerItem(Modifier)) { Content() } }
                        }
                    }
                }
            }
        }
    }

    // The sheets are drawn after the Column so they overlay the screen. Each one opens from its
    // own flag in chipsState, and its clear and dismiss calls carry its FilterType.
    if (chips.showStatusBottomSheet) {
        RadioSelectBottomSheet(
            title = stringResource(R.string.results_status),
            options = chips.statusOptions.orEmpty(),
            onOptionSelected = onChipSelected,
            onClearFilters = { onFilterClean(FilterType.STATUS) },
            onDismissRequest = { onFilterClose(FilterType.STATUS) }
        )
    }
    if (chips.showDoctorBottomSheet) {
        RadioSelectBottomSheet(
            title = stringResource(R.string.results_doctor),
            layoutFractionSize = 0.7f,
            options = chips.doctorOptions.orEmpty(),
            onOptionSelected = onChipSelected,
            onClearFilters = { onFilterClean(FilterType.DOCTOR) },
            onDismissRequest = { onFilterClose(FilterType.DOCTOR) }
        )
    }
    if (chips.showTypeBottomSheet) {
        RadioSelectBottomSheet(
            title = stringResource(R.string.results_type),
            options = chips.typeOptions.orEmpty(),
            onOptionSelected = onChipSelected,
            onClearFilters = { onFilterClean(FilterType.TYPE) },
            onDismissRequest = { onFilterClose(FilterType.TYPE) }
        )
    }

    // Drawn after the content so the spinner sits on top while a PDF request runs.
    if (current.circularLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colorResource(R.color.primaryPure))
        }
    }
    // Drawn last, so the toast shows above everything at the bottom. Its colours and icon come
    // from the style, and it disappears when the toast effect clears it.
    toast?.let { data ->
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(data.style.backgroundColorRes), RoundedCornerShape(8.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(data.style.iconRes), contentDescription = null,
                    tint = colorResource(data.style.textColorRes))
                Spacer(Modifier.width(8.dp))
                Text(text = data.message, style = subtitle01, color = colorResource(data.style.textColorRes))
            }
        }
    }
}

/** "2024-01-31T10:00:00" or "2024-01-31" shown as "31/01/2024"; other text as it is. */
private fun displayDate(openDate: String): String =
    Regex("""^(\d{4})-(\d{2})-(\d{2})""").find(openDate)?.destructured?.let { (y, m, d) -> "$d/$m/$y" } ?: openDate

/**
 * Writes the record PDF to the app's download folder; to share, it is offered to other apps.
 */
private fun savePdf(context: Context, medicalRecordId: String, base64: String, share: Boolean) {
    // getExternalFilesDir returns null when external storage is unavailable, so the file then goes
    // to internal storage.
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
    // One file name per record, so a later download of the same record overwrites the earlier
    // file.
    val file = File(dir, "resultado_$medicalRecordId.pdf")
    // The base64 text is decoded with the DEFAULT flags, which accept line breaks in the input.
    file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
    if (share) {
        // The authority must match a FileProvider declared as packageName plus ".fileprovider",
        // and the folder must be among its shared paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the content URI without any storage
            // permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity. The
        // null title leaves the chooser with its default title.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
