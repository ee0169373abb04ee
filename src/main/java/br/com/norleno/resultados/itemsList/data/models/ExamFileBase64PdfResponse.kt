/*
 * Holds a base64-encoded PDF string, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package br.com.norleno.resultados.itemsList.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ExamFileBase64PdfResponse(
    var base64PDF: String
): java.io.Serializable
