/*
 * Renders a full-screen error state built entirely from Android resource IDs: an image, an
 * optional title, a message and up to two stacked buttons, where a null text ID hides that
 * element.
 */
package br.com.norleno.resultados.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline04
import br.com.norleno.resultados.commons.appstyle.headline05
import br.com.norleno.resultados.commons.components.TelvetraButtonComponent
import br.com.norleno.resultados.commons.components.TelvetraButtonType

/**
 * Text and image parameters are resource IDs resolved during composition. The click callbacks
 * default to no-ops, so a button given text but no callback renders and does nothing.
 */
@Composable
fun GenericErrorScreen(
    modifier: Modifier = Modifier,
    primaryButtonText: Int? = null,
    secondaryButtonText: Int? = null,
    idImage: Int,
    messageScreen: Int,
    titleScreen: Int? = null,
    primaryButtonEnabled: Boolean = true,
    secondaryButtonEnabled: Boolean = true,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {}
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.appBackground))
                .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weight spacer and the one before the buttons share the leftover height equally.
        // That centers the image and text block vertically and pushes the buttons to the bottom.
        // Removing either one shifts the block.
        Spacer(Modifier.weight(1f))
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(idImage),
            contentDescription = null
        )
        Spacer(Modifier.height(72.dp))
        titleScreen?.let {
            Text(
                text = stringResource(id = titleScreen),
                color = colorResource(id = R.color.neutralSecondary),
                textAlign = TextAlign.Center,
                style = headline04
            )
        }
        // This gap is drawn even when the title is absent, so without a title the image sits 72 +
        // 14 = 86 dp above the message.
        Spacer(Modifier.height(14.dp))
        Text(
            text = stringResource(id = messageScreen),
            color = colorResource(id = R.color.neutralSecondary),
            textAlign = TextAlign.Center,
            style = headline05
        )
        Spacer(Modifier.weight(1f))
        // The 12 dp spacing goes only between buttons that are present, so a single button gets no
        // extra gap.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            primaryButtonText?.let {
                TelvetraButtonComponent(
                    text = primaryButtonText,
                    type = TelvetraButtonType.PRIMARY,
                    enabled = primaryButtonEnabled,
                    onClick = onPrimaryButtonClick
                )
            }
            // The secondary button uses the outlined style and is placed below the primary one
            // when both are shown.
            secondaryButtonText?.let {
                TelvetraButtonComponent(
                    text = secondaryButtonText,
                    type = TelvetraButtonType.OUTLINED,
                    enabled = secondaryButtonEnabled,
                    onClick = onSecondaryButtonClick
                )
            }
        }
    }
}
