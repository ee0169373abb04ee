/*
 * Lays out one full-width column: a clickable row with a radio button and a label, then an
 * optional divider. A tap on the row and a tap on the radio both call onDismissRequest. The item
 * holds no state, so only the caller's selected value decides whether the radio is checked. The
 * caller must set isLast on the final row to leave out its divider.
 */
package br.com.norleno.resultados.commons.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline05

/**
 * One option row of a radio bottom sheet: tapping the row or the radio reports it; every row but
 * the last is followed by a divider.
 */
@Composable
fun RadioSelectItem(
    label: String,
    selected: Boolean,
    onDismissRequest: () -> Unit,
    isLast: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the 8dp vertical padding lies inside the touch area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDismissRequest)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the selected colour is overridden with primaryPure; the unselected colour stays
            // the default.
            RadioButton(
                selected = selected,
                onClick = onDismissRequest,
                colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.primaryPure))
            )
            // Copies headline05 and keeps everything but the colour, which becomes
            // appBackgroundInverted.
            Text(
                text = label,
                style = headline05.copy(color = colorResource(R.color.appBackgroundInverted))
            )
        }
        // Every row except the last gets a divider, so a list of n options draws n−1 dividers.
        if (!isLast) HorizontalDivider(color = colorResource(R.color.neutralGray))
    }
}
