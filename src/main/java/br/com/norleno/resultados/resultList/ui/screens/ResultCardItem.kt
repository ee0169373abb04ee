/*
 * Renders one result card in a lazy list, with its tap reporting the card's index and record.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import br.com.norleno.resultados.resultList.domain.models.MedicalRecord

internal class ResultCardItem(
    private val result: MedicalRecord,
    private val onResultCardClick: (Int, MedicalRecord) -> Unit,
    private val index: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // Rebuilt whenever the callback, index or record changes, so a reused item never reports
        // stale values.
        val onCardClick = remember(onResultCardClick, index, result) {
            ResultCardClick(onResultCardClick, index, result)
        }

        ResultCard(
            result = result,
            onResultCardClick = onCardClick
        )
    }
}
