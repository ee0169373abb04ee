/*
 * Renders a year heading as a lazy list item, drawn as text in the neutralSecondary color with the
 * subtitle02 style.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.subtitle02

internal class YearTitleItem(
    private val modifier: Modifier,
    private val year: String
) {
    @Composable
    fun LazyItemScope.Content() {
        Text(
            text = year,
            modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = colorResource(R.color.neutralSecondary),
            style = subtitle02
        )
    }
}
