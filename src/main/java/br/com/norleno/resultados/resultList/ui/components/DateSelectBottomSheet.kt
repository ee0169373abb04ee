/*
 * Shows a modal bottom sheet where the user filters results either by one preset date chip or by a
 * typed start and end date. The two inputs exclude each other: picking a chip clears both typed
 * dates, and typing in either field deselects every chip. All edit state lives in remembered
 * values inside ContentRadioSelectBottomSheet, and DateSelectBottomSheet only wraps that content
 * in the sheet. On the filter button, a selected chip goes to onFilterChipDate. Otherwise the
 * typed dates pass through validateDateRange and parseDateOrNull, and onFilterFieldDate fires only
 * when at least one date is present and neither has an error.
 */
package br.com.norleno.resultados.resultList.ui.components

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline04
import br.com.norleno.resultados.commons.components.EditTextInput
import br.com.norleno.resultados.commons.components.FilterChipItem
import br.com.norleno.resultados.commons.components.TelvetraButtonComponent
import br.com.norleno.resultados.commons.components.TelvetraButtonType
import br.com.norleno.resultados.commons.transformation.DateTransformation
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

/**
 * Hosts the filter content in a ModalBottomSheet with a half-transparent black scrim and passes
 * every argument through unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateSelectBottomSheet(
    layoutFractionSize: Float? = null,
    options: List<ChipData>,
    initialDate: String = "",
    endDate: String = "",
    onClearFilters: () -> Unit,
    onDismissRequest: () -> Unit,
    onFilterChipDate: (ChipData) -> Unit,
    onFilterFieldDate: (String?, String?) -> Unit,
) {
    // With partial expansion skipped, the sheet has no half-open resting state and opens straight
    // to full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState,
        containerColor = colorResource(R.color.background),
        scrimColor = Color.Black.copy(alpha = 0.5f),
    ) {
        ContentRadioSelectBottomSheet(
            layoutFractionSize = layoutFractionSize,
            options = options,
            initialDate = initialDate,
            endDate = endDate,
            onClearFilters = onClearFilters,
            onDismissRequest = onDismissRequest,
            onFilterChipDate = onFilterChipDate,
            onFilterFieldDate = onFilterFieldDate
        )
    }
}

/**
 * Holds the sheet's local state (typed dates, their error texts, the chip list and the chosen
 * chip) and turns button presses into calls to the caller's callbacks.
 */
@Composable
fun ContentRadioSelectBottomSheet(
    modifier: Modifier = Modifier,
    layoutFractionSize: Float?,
    options: List<ChipData>,
    initialDate: String,
    endDate: String,
    onClearFilters: () -> Unit,
    onDismissRequest: () -> Unit,
    onFilterChipDate: (ChipData) -> Unit,
    onFilterFieldDate: (String?, String?) -> Unit,
) {
    val context = LocalContext.current
    // A null fraction lets the column wrap its content; a value such as 0.9f caps it at 90% of the
    // available height.
    val baseModifier =
        if (layoutFractionSize != null) {
            modifier
                .fillMaxHeight(layoutFractionSize)
        } else {
            modifier
        }
    // Navigation-bar insets are added after the fixed padding, so the buttons at the bottom sit
    // above the system navigation bar.
    val contentModifier = baseModifier
        .fillMaxWidth()
        .background(colorResource(R.color.background))
        .padding(
            start = 24.dp,
            top = 16.dp,
            end = 24.dp,
            bottom = 0.dp
        ).padding(WindowInsets.navigationBars.asPaddingValues())
    // Remembered without a key, so a later change to the initialDate argument does not replace
    // what is already held here. The value is kept with slashes, e.g. "01/02/2024".
    var initialDateState by remember { mutableStateOf(initialDate) }
    // An empty string means no error. This is set only when the filter button runs validation.
    var errorInitialDateState by remember { mutableStateOf("") }
    var endDateState by remember { mutableStateOf(endDate) }
    var errorEndDateState by remember { mutableStateOf("") }

    // A private copy of the options, so chip toggles change only this list and not the caller's.
    val chipsState = remember { mutableStateOf(options) }
    // Starts from the first option already marked selected, so reopening the sheet with a chosen
    // chip lets the filter button resend it right away.
    val selectedChipDate = remember { mutableStateOf<ChipData?>(options.firstOrNull { it.selected }) }
    // Recomputed on every recomposition. It enables both buttons once a chip is selected or either
    // date field has any text.
    val hasFilters = chipsState.value.any { it.selected } ||
            initialDateState.isNotEmpty() ||
            endDateState.isNotEmpty()
    Column(
        modifier = contentModifier
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Filtrar por período",
                style = headline04.copy(
                    color = colorResource(R.color.appBackgroundInverted)
                ),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 32.dp)
            )

            // Closing goes through the same callback as dismissing the sheet, so nothing is
            // applied.
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.close)
                )
            }
        }

        // In the chip row below, a tap empties both date fields and rebuilds the list. Only the
        // tapped chip can stay selected, and only if its toggled copy is selected. Tapping the
        // selected chip again therefore leaves no chip selected and sets selectedChipDate to null.
        Spacer(modifier = Modifier.height(8.dp))
        // Filters chips - Start
        SectionFilters(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            options = chipsState.value,
            onChipFilterClick = { chipSelected ->
                initialDateState = ""
                endDateState = ""
                selectedChipDate.value = chipSelected.takeIf { it.selected }
                chipsState.value = chipsState.value.map { item ->
                    item.copy(selected = chipSelected.selected && item.id == chipSelected.id)
                }
            }
        )
        // Filter field - Start
        Text(
            text = "Filtrar por data",
            style = headline04.copy(
                color = colorResource(R.color.appBackgroundInverted)
            ),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp)
        )

        // The two fields share the row equally through weight 1f each.
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
        ) {
            // The field receives the digits with slashes stripped, and DateTransformation handles
            // how they are displayed. The state keeps the slashed form: typing "01022024" stores
            // "01/02/2024", while "0102" stores "01/02/". That partial form later fails strict
            // parsing and shows the invalid-date error.
            EditTextInput(
                modifier = Modifier
                    .weight(1f),
                onValueChange = { newInitialDate ->
                    clearSelectedChips(
                        selectedChipDate = selectedChipDate,
                        chipsState = chipsState,
                    )
                    // Keeps at most 8 digits and appends a slash after the day and the month
                    initialDateState = newInitialDate
                        .filter { it.isDigit() }
                        .take(8)
                        .mapIndexed { index, char ->
                            if (index == 1 || index == 3) "$char/" else "$char"
                        }
                        .joinToString("")
                },
                textValue = initialDateState.replace("/", ""),
                labelTop = "Data inicial",
                hintText = "dd/mm/aaaa",
                errorText = errorInitialDateState,
                visualTransformation = DateTransformation(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                )
            )
            // Horizontal padding of 4 dp on each side of an empty Spacer gives an 8 dp gap between
            // the fields.
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            // Formats the end date the same way as the start date. Like the start field, it
            // deselects every chip on each keystroke.
            EditTextInput(
                modifier = Modifier
                    .weight(1f),
                onValueChange = { newEndDate ->
                    clearSelectedChips(
                        selectedChipDate = selectedChipDate,
                        chipsState = chipsState,
                    )
                    endDateState = newEndDate
                        .filter { it.isDigit() }
                        .take(8)
                        .mapIndexed { index, char ->
                            if (index == 1 || index == 3) "$char/" else "$char"
                        }
                        .joinToString("")
                },
                textValue = endDateState.replace("/", ""),
                labelTop = "Data final",
                hintText = "dd/mm/aaaa",
                errorText = errorEndDateState,
                visualTransformation = DateTransformation(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                )
            )
        }
        // Filter field - End

        // Button filter & Button Clean Filters
        TelvetraButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            text = R.string.default_filter,
            type = TelvetraButtonType.PRIMARY,
            enabled = hasFilters,
            onClick = {
                selectedChipDate.value?.let { chip ->
                    onFilterChipDate(chip)
                } ?: kotlin.run {
                    // This branch runs only when no chip is selected. Empty fields become null, so
                    // validation and the callback can tell a blank field apart from a typed one.
                    val initialDateFilter =
                        if (initialDateState.isEmpty()) null else initialDateState
                    val endDateFilter = if (endDateState.isNotEmpty()) endDateState else null
                    // Validation returns at most one message. Its first element belongs to the
                    // start field and its second to the end field.
                    val (errorInicio, errorFim) = validateDateRange(
                        start = initialDateFilter,
                        end = endDateFilter,
                        context = context
                    )

                    // Mapping null back to "" also clears an error left over from an earlier
                    // press.
                    errorInitialDateState = errorInicio ?: ""
                    errorEndDateState = errorFim ?: ""
                    // When both fields are blank, no callback fires. When validation reports a
                    // problem, only the error text under the field changes.
                    if (
                        (initialDateFilter != null || endDateFilter != null) &&
                        errorInicio == null &&
                        errorFim == null
                    ) {
                        onFilterFieldDate(initialDateFilter, endDateFilter)
                    }
                }
            }
        )

        // Clearing only calls the caller's callback. The chips, typed dates and error texts held
        // above are not reset here.
        TelvetraButtonComponent(
            modifier = Modifier
                .fillMaxWidth(),
            text = R.string.clean_filter,
            type = TelvetraButtonType.TEXT,
            enabled = hasFilters,
            onClick = onClearFilters
        )
    }
}

/**
 * Lays out the chips in a horizontal lazy row. Each tap sends up a copy of the chip with its
 * selected flag flipped and leaves the list itself unchanged; the caller decides the new
 * selection.
 */
@Composable
fun SectionFilters(
    modifier: Modifier = Modifier,
    options: List<ChipData>,
    onChipFilterClick: (ChipData) -> Unit
) {
    LazyRow(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // Items are keyed by index, and each one reads its chip from the list passed on this
        // composition.
        items(options.size) { index ->
            val chip = options[index]
            FilterChipItem(
                chip = chip,
                trailingIcon = null,
                enabled = true,
                onClick = {
                    onChipFilterClick(
                        chip.copy(
                            selected = !chip.selected
                        )
                    )
                }
            )
        }
    }
}

/**
 * Deselects every chip and forgets the chosen one. It is called on every keystroke in either date
 * field, so typed dates always take precedence over a chip.
 */
private fun clearSelectedChips(
    selectedChipDate: MutableState<ChipData?>,
    chipsState: MutableState<List<ChipData>>
) {
    selectedChipDate.value = null
    chipsState.value = chipsState.value.map {
        it.copy(selected = false)
    }
}

/**
 * Parses a dd/MM/uuuu string with the strict resolver, so impossible dates are rejected instead of
 * being adjusted. For example, "29/02/2023" gives null and "29/02/2024" gives a date. Any
 * exception, including one for a malformed or partial string, becomes null.
 */
fun parseDateOrNull(date: String): LocalDate? {
    return try {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/uuuu")
            .withResolverStyle(ResolverStyle.STRICT)
        LocalDate.parse(date, formatter)
    } catch (e: Exception) {
        null
    }
}

/**
 * Checks run in a fixed order and the first failure wins: an unparsable start, then an unparsable
 * end, then an end before the start. The range error is attached to the end field. Because
 * isBefore is strict, equal start and end dates pass. A null start or end is skipped, so a single
 * date is accepted on its own.
 */
fun validateDateRange(
    start: String?,
    end: String?,
    context: Context,
): Pair<String?, String?> {
    val initialDate = start?.let { parseDateOrNull(it) }
    val endDate = end?.let { parseDateOrNull(it) }

    if (start != null && initialDate == null) {
        return Pair(context.getString(R.string.invalid_date), null)
    }
    if (end != null && endDate == null) {
        return Pair(null, context.getString(R.string.invalid_date))
    }
    if (initialDate != null && endDate != null && endDate.isBefore(initialDate)) {
        return Pair(null, context.getString(R.string.invalid_date_range))
    }
    return Pair(null, null)
}

/**
 * Preview with three sample date chips, none selected, and no-op callbacks.
 */
@Preview
@Composable
fun GenericFilterBottomSheetPreview() {
    Scaffold(
        content = {
            DateSelectBottomSheet(
                options = listOf(
                    ChipData(1, "Ontem", type = FilterType.DATE, parameter = "ontem"),
                    ChipData(2, "Hoje", type = FilterType.DATE, parameter = "hoje"),
                    ChipData(3, "7 dias", type = FilterType.DATE, parameter = "7 dias"),
                ),
                onDismissRequest = {},
                onFilterChipDate = {},
                onFilterFieldDate = { _, _ -> },
                onClearFilters = {}
            )
        }
    )
}

/**
 * The same preview rendered in night mode to check the dark colour resources.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun GenericFilterBottomSheetDarkPreview() {
    Scaffold(
        content = {
            DateSelectBottomSheet(
                options = listOf(
                    ChipData(1, "Ontem", type = FilterType.DATE, parameter = "ontem"),
                    ChipData(2, "Hoje", type = FilterType.DATE, parameter = "hoje"),
                    ChipData(3, "7 dias", type = FilterType.DATE, parameter = "7 dias"),
                ),
                onDismissRequest = {},
                onFilterChipDate = {},
                onFilterFieldDate = { _, _ -> },
                onClearFilters = {}
            )
        }
    )
}
