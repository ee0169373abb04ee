/*
 * Renders one Material 3 filter chip from a ChipData, styled with app color resources, and
 * previews it in each enabled and selected state. FilterChipItem builds an outline only for
 * selected chips and one shared color set, then passes both to FilterChip. The label text and
 * trailing icon switch to a disabled color when enabled is false. The caller owns the state: the
 * chip reads chip.selected and only forwards onClick.
 */
package br.com.norleno.resultados.commons.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.subtitle01
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType

/**
 * Holds no state of its own, so the selected look changes only when the caller passes a ChipData
 * with a new selected value. A null trailingIcon leaves the trailing slot empty, and iconSize
 * defaults to the standard filter chip icon size.
 */
@Composable
fun FilterChipItem(
    chip: ChipData,
    trailingIcon: ImageVector?,
    iconSize: Dp = FilterChipDefaults.IconSize,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // Only selected chips get a visible border
    val border = if (chip.selected) {
        // Built with selected = true, so the 1.dp primaryPure selected border is what shows. The
        // disabled colors match it, so a selected chip keeps its outline when enabled is false.
        FilterChipDefaults.filterChipBorder(
            borderColor = Color.Transparent,
            selectedBorderColor = colorResource(R.color.primaryPure),
            disabledBorderColor = colorResource(R.color.primaryPure),
            disabledSelectedBorderColor = colorResource(R.color.primaryPure),
            borderWidth = 0.dp,
            selectedBorderWidth = 1.dp,
            enabled = enabled,
            selected = true
        )
    } else {
        // With a null border, FilterChip draws no outline, so unselected chips show only their
        // container.
        null
    }

    // Selected and unselected containers are both neutralBack, so the border alone marks
    // selection. Text and Icon below set their own colors from enabled, which takes precedence
    // over the label and icon colors here.
    val colors = FilterChipDefaults.filterChipColors(
        containerColor = colorResource(R.color.neutralBack),
        labelColor = colorResource(R.color.appBackgroundInverted),
        iconColor = colorResource(R.color.appBackgroundInverted),
        selectedContainerColor = colorResource(R.color.neutralBack),
        disabledContainerColor = colorResource(R.color.neutralBack),
        disabledLabelColor = Color.Unspecified,
        disabledLeadingIconColor = Color.Unspecified,
        disabledTrailingIconColor = Color.Unspecified,
        selectedLabelColor = colorResource(R.color.appBackgroundInverted),
        selectedLeadingIconColor = Color.Unspecified,
        selectedTrailingIconColor = colorResource(R.color.appBackgroundInverted),
        disabledSelectedContainerColor = colorResource(R.color.neutralBack)
    )

    // Each chip pads 4.dp on both sides, so two chips side by side end up 8.dp apart.
    FilterChip(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 4.dp),
        enabled = enabled,
        label = {
            Text(
                text = chip.text,
                color = if (enabled) {
                    colorResource(R.color.appBackgroundInverted)
                } else {
                    // The label is greyed only by enabled, so a selected but disabled chip keeps
                    // its outline with greyed text.
                    colorResource(R.color.results_chip_text_color_disable)
                },
                style = subtitle01,
            )
        },
        selected = chip.selected,
        trailingIcon = {
            trailingIcon?.let {
                // contentDescription is null, so the icon is treated as decorative and the label
                // text carries the meaning.
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = if (enabled) {
                        // Uses the same enabled check as the label, so the icon and the text
                        // always grey out together.
                        colorResource(R.color.appBackgroundInverted)
                    } else {
                        colorResource(R.color.results_chip_text_color_disable)
                    }
                )
            }
        },
        colors = colors,
        border = border
    )
}

/**
 * Shows the four combinations of enabled and selected. Every chip uses id 1 and the DATE type, so
 * only the flags differ.
 */
@Preview(showBackground = true)
@Composable
fun FilterChipItemPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        FilterChipItem(
            chip = ChipData(1, "Habilitado", type = FilterType.DATE),
            trailingIcon = Icons.Filled.KeyboardArrowDown,
            onClick = {},
            enabled = true
        )

        FilterChipItem(
            chip = ChipData(1, "Selecionado", selected = true, type = FilterType.DATE),
            trailingIcon = Icons.Filled.KeyboardArrowDown,
            onClick = {},
            enabled = true
        )

        FilterChipItem(
            chip = ChipData(1, "Desabilitado", type = FilterType.DATE),
            trailingIcon = Icons.Filled.KeyboardArrowDown,
            onClick = {},
            enabled = false
        )

        // Selected and disabled together, showing the outline kept while the text and icon use the
        // disabled color.
        FilterChipItem(
            chip = ChipData(1, "Selecionado (Desabilitado)", selected = true, type = FilterType.DATE),
            trailingIcon = Icons.Filled.KeyboardArrowDown,
            onClick = {},
            enabled = false
        )
    }
}
