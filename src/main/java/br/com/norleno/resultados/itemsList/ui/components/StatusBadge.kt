/*
 * Draws a short status label inside a rounded, colored pill. Both colors arrive as resource ids
 * and are turned into colors during composition, so callers pass R.color entries rather than Color
 * values. The preview stacks three badges to show the pending, available and partially available
 * color pairs.
 */
package br.com.norleno.resultados.itemsList.ui.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.body02

@Composable
internal fun StatusBadge(text: String, @ColorRes backgroundColor: Int, @ColorRes textColor: Int) {
    // The background modifier comes before padding, so the fill covers the 8 by 4 dp inner padding
    // and the text sits inset from the rounded edge.
    Box(
        modifier = Modifier
            .background(color = colorResource(backgroundColor), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text is limited to one line with an ellipsis, so a long label such as a forecast
        // date is cut short instead of making the badge taller.
        Text(
            text = text,
            color = colorResource(textColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = body02,
        )
    }
}

@Preview(
    name = "Status Badge",
    showBackground = true,
)
@Composable
fun StatusBadgePreview() {
    // The badges are spaced 8 dp apart and aligned to the start, so each keeps its own content
    // width rather than stretching across the column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        StatusBadge(
            "Pendente",
            backgroundColor = R.color.result_status_pending_background,
            textColor = R.color.result_status_pending_day
        )
        StatusBadge(
            "Disponível",
            backgroundColor = R.color.result_status_available_background,
            textColor = R.color.result_status_available_day
        )
        StatusBadge(
            "Previsão: 28/04/2024",
            backgroundColor = R.color.result_status_partially_available_background,
            textColor = R.color.result_status_partially_available_day
        )
    }
}
