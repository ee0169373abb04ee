/*
 * Shows an empty-results state that fills the available space with a vertically centred column.
 * The column holds a caller-supplied image, a headline and a secondary hint, both taken from
 * string resources. Fixed spacers separate the three items.
 */
package br.com.norleno.resultados.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline04
import br.com.norleno.resultados.commons.appstyle.headline05

@Composable
fun NoResultsScreen(
    modifier: Modifier = Modifier,
    image: Painter
) {
    // The caller's modifier comes first and fillMaxSize is chained after it, so the caller can add
    // padding or background while the column still fills the space.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = image, contentDescription = null
        )
        // This wide gap separates the illustration from the text, while the 8dp gap below keeps
        // the headline and hint together as one block.
        Spacer(modifier = Modifier.height(72.dp))
        Text(
            text = stringResource(id = R.string.no_results_found),
            color = colorResource(id = R.color.neutralPure),
            textAlign = TextAlign.Center,
            style = headline04
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.no_results_try_other_filters),
            color = colorResource(id = R.color.neutralSecondary),
            textAlign = TextAlign.Center,
            style = headline05
        )
    }
}
