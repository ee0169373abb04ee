/*
 * Opens the PDF view of all exams. It logs the see-all tag, then builds PdfFragmentParams from the
 * fixed openDate, the record and professional ids in screen state, a flag saying whether any
 * filter is on, and a flag derived from the doctor chip options.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.runtime.State
import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.states.ItemListChipsState
import br.com.norleno.resultados.itemsList.ui.states.ItemListState

internal class SeeAllExamsClick(
    private val itemListAnalytics: ItemListAnalytics,
    private val state: State<ItemListState>,
    private val openFragmentPdf: (PdfFragmentParams) -> Unit,
    private val openDate: String,
    private val chipsState: State<ItemListChipsState>,
) : () -> Unit {
    override fun invoke() {
        itemListAnalytics.sendTagResultExamSeeAllClick()
        // The tag is sent before this check, so a click with no record id is still logged but
        // opens nothing.
        val id = state.value.medicalRecordId ?: return

        val status = state.value.status
        val type = state.value.type
        // A non-blank status or type, or a non-null professional id, counts as a filter. For
        // example, status "" with type null and id null gives false.
        val hasFiltersApplied = !status.isNullOrBlank() ||
                !type.isNullOrBlank() ||
                state.value.healthProfessionalId != null

        // The final flag is true only when doctor options exist and hold at least two entries;
        // null or a single option gives false.
        val doctorOptions = chipsState.value.doctorOptions
        openFragmentPdf(
            PdfFragmentParams(
                openDate,
                state.value.healthProfessionalId,
                id,
                hasFiltersApplied,
                doctorOptions != null && doctorOptions.size > 1
            )
        )
    }
}
