/*
 * Shows a modal bottom sheet with a titled single-choice list, a close icon and an optional
 * clear-filters button. RadioSelectBottomSheet only hosts the sheet and passes every argument on
 * to ContentRadioSelectBottomSheet, which lays out the header, the list and the button. No
 * selection state is kept here: each row draws option.selected as given and reports taps through
 * onOptionSelected, so the caller must supply a rebuilt options list for a new choice to appear.
 * Dismissal by scrim tap, swipe or the close icon all reach onDismissRequest.
 */
package br.com.norleno.resultados.commons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.TelvetraTheme
import br.com.norleno.resultados.commons.appstyle.headline04
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType

/**
 * A null layoutFractionSize, the default, lets the sheet size itself to its content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
fun RadioSelectBottomSheet(
    title: String,
    layoutFractionSize: Float?=null,
    options: List<ChipData>,
    onOptionSelected: (ChipData) -> Unit,
    onClearFilters: (() -> Unit)?,
    onDismissRequest: () -> Unit
) {

    // The scrim is black at half opacity, dimming the screen behind the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = colorResource(R.color.appBackground),
        scrimColor = Color.Black.copy(alpha = 0.5f)
    ) {
        ContentRadioSelectBottomSheet(
            title = title,
            layoutFractionSize = layoutFractionSize,
            options = options,
            onOptionSelected = onOptionSelected,
            onClearFilters = onClearFilters,
            onDismissRequest = onDismissRequest
        )
    }
}

@Suppress("LongParameterList", "MagicNumber")
@Composable
fun ContentRadioSelectBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    layoutFractionSize: Float?,
    options: List<ChipData>,
    onOptionSelected: (ChipData) -> Unit,
    onClearFilters: (() -> Unit)?,
    onDismissRequest: () -> Unit
) {
    // With layoutFractionSize set, say 0.6f, the column fills 60% of the maximum height it is
    // given; with null it takes only the height its children need. The navigation-bar inset
    // padding keeps the list and button clear of the system navigation bar.
    Column(
        modifier = (if(layoutFractionSize!=null)modifier.fillMaxHeight(layoutFractionSize) else modifier)

            .fillMaxWidth()
            .background(colorResource(R.color.background))
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            Modifier.fillMaxWidth()
        ) {
            Text(
                text = title,
                style = headline04.copy(color = colorResource(R.color.appBackgroundInverted)),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 32.dp)
            )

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


        Spacer(modifier = Modifier.height(8.dp))

        // weight(1F) is only valid for a column of fixed height, so it is applied only when a
        // fraction is given. The list then takes the height left after the header and the button
        // and scrolls inside it; without a fraction the list keeps its natural height.
        LazyColumn(
            modifier= if(layoutFractionSize!=null) Modifier.weight(1F) else Modifier
        ) {
            // isLast is true only for the final index, e.g. index 2 of a three-item list. The row
            // callback only reports the tapped option; closing the sheet is left to the caller.
            itemsIndexed(options) { index, option ->
                RadioSelectItem(
                    label = option.text,
                    selected = option.selected,
                    onDismissRequest = { onOptionSelected(option) },
                    isLast= index==options.size-1
                )
            }
        }

        // The button exists only when a clear callback is given. It is enabled only while at least
        // one option is selected, so an empty list or a list with nothing selected leaves it
        // disabled.
        if(onClearFilters !=null) {
            TelvetraButtonComponent(
                Modifier.fillMaxWidth(),
                R.string.clean_filter,
                TelvetraButtonType.TEXT,
                enabled = options.any{ it.selected },
                onClick = onClearFilters
            )
        }
    }
}

@Composable
@Preview(showBackground = true, name = "GenericFilterBottomSheet")
fun GenericFilterBottomSheetPreview() {
    Scaffold {
        // The trailing lambda fills onDismissRequest, and layoutFractionSize keeps its null
        // default, so the sheet wraps its content.
        RadioSelectBottomSheet(
            title =  "Filtrar categorias",
            options = listOf(
                ChipData(1, "Opção 1", selected = true, type = FilterType.SORT),
                ChipData(2, "Opção 2", type = FilterType.SORT),
                ChipData(3, "Opção 3", type = FilterType.SORT)
            ),
            onOptionSelected = {_-> },
            onClearFilters = { },
        ) {
        }
    }
}

@Preview(showBackground = true, name = "GenericFilterBottomSheetDark")
@Composable
fun GenericFilterBottomSheetDarkPreview() {
    // Uses the same three sample options as the light preview, with the first preselected,
    // rendered under the dark theme.
    TelvetraTheme(darkTheme = true) {
        Scaffold {
            RadioSelectBottomSheet(
                title = "Filtrar Categorias",
                options = listOf(
                    ChipData(1, "Opção 1", selected = true, type = FilterType.SORT),
                    ChipData(2, "Opção 2", type = FilterType.SORT),
                    ChipData(3, "Opção 3", type = FilterType.SORT)
                ),
                onOptionSelected = { /* Ação simulada no preview */ },
                onClearFilters = { /* Ação simulada no preview */ },
                onDismissRequest = { /* Ação simulada no preview */ }
            )
        }
    }
}
