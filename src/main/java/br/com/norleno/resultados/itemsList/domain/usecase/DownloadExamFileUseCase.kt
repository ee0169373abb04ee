/*
 * Declares the use-case entry point for downloading an exam file, taking only the file id,
 * language and optional professional id.
 */
package br.com.norleno.resultados.itemsList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.ExamFileBase64PdfResponse

interface DownloadExamFileUseCase {
    suspend fun downloadExamFile(
        fileId: String,
        language: Int?,
        idHealthCareProfessional: Int? = null
    ): Result<ExamFileBase64PdfResponse, NetworkError>
}
