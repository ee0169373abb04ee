/*
 * Draws a top bar with a clickable back control on the left and up to two icon action buttons on
 * the right, which SpaceBetween pushes to opposite ends. All state comes from the caller: each
 * show flag decides whether its action button is composed at all, and the single enabledButton
 * flag enables or disables both of them together. Clicks go straight to the caller's lambdas, and
 * nothing is remembered here.
 */
package br.com.norleno.resultados.itemsList.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline05
import br.com.norleno.resultados.commons.components.IconButtonTelvetra

@Composable
fun TopBarItemList(
    onBackClick: () -> Unit,
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    showFirstButton: Boolean,
    showSecondButton: Boolean,
    enabledButton: Boolean
) {
    // Padding comes before background in the chain, so the appBackground color fills only the area
    // inside the 16/12 dp padding, not the padding itself.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 12.dp
            )
            .background(
                colorResource(id = R.color.appBackground)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Botão de voltar
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable { onBackClick() }
        ) {
            // The icon is fixed at 24 dp and tinted with the same primaryPure color as the label,
            // so the arrow and the text read as one control.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_results_arrow_left),
                contentDescription = "Voltar",
                modifier = Modifier.size(24.dp),
                tint = colorResource(id = R.color.primaryPure)
            )

            // This keeps 8 dp between the arrow and the label, and the whole inner Row is the
            // click target for onBackClick.
            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = "Voltar",
                color = colorResource(id = R.color.primaryPure),
                style = headline05
            )
        }

        // Botões de ação
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When this flag is false the button is left out rather than hidden, so no space is
            // kept for it and the other button moves to the right edge.
            if (showFirstButton) {
                IconButtonTelvetra(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_results_download),
                    contentDescription = "Download",
                    tintEnabled = colorResource(id = R.color.primaryPure),
                    tintDisabled = colorResource(id = R.color.btn_clear_filter),
                    enabled = enabledButton,
                    onClick = onFirstActionClick,
                )
            }

            // This button reads the same enabledButton flag as the download button, so the two
            // cannot be enabled separately.
            if (showSecondButton) {
                IconButtonTelvetra(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_results_share),
                    contentDescription = "Compartilhar",
                    tintEnabled = colorResource(id = R.color.primaryPure),
                    tintDisabled = colorResource(id = R.color.btn_clear_filter),
                    enabled = enabledButton,
                    onClick = onSecondActionClick,
                )
            }
        }
    }
}

@Preview
@Composable
fun TopBarPreview() {
    MaterialTheme {
        // Both show flags and enabledButton are true here, so the preview only renders the
        // enabled, two-button case.
        TopBarItemList(
            onBackClick = {},
            onFirstActionClick = {},
            onSecondActionClick = {},
            showFirstButton = true,
            showSecondButton = true,
            enabledButton = true
        )
    }
}
