/*
 * Composable placeholder filling its space: the given image sits above the given text, both
 * centered horizontally and vertically, with a fixed gap between them.
 */
package br.com.norleno.resultados.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline05

@Composable
fun EmptyScreen(modifier: Modifier = Modifier, text: String, image: Painter) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the image and only the text
        // is announced.
        Image(painter = image, contentDescription = null)
        // The 72dp gap is fixed and does not scale with screen size.
        Spacer(modifier = Modifier.height(72.dp))
        // The text uses the neutralSecondary color and headline05 style, and is centered so
        // wrapped lines stay aligned under the image.
        Text(
            text = text,
            color = colorResource(R.color.neutralSecondary),
            style = headline05,
            textAlign = TextAlign.Center
        )
    }
}
