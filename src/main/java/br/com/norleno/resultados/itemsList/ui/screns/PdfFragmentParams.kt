/*
 * Immutable arguments for the PDF screen, where openDate and medicId may be null.
 */
package br.com.norleno.resultados.itemsList.ui.screns

data class PdfFragmentParams(
    val openDate: String?,
    val medicId: Int?,
    val fileId: String,
    val hasFiltered: Boolean,
    val hasMultipleApplicants: Boolean
)
