/*
 * Declares the suspending download of one exam file as a Base64 PDF response.
 */
package br.com.norleno.resultados.itemsList.domain.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.ExamFileBase64PdfResponse

interface DownloadExamFileRepository {
    /**
     * Defaults supply accept, application name and server name, so the use case passes only file,
     * language and professional id.
     */
    suspend fun downloadExamFile(
        accept: String = "application/pdf",
        fileId: String,
        language: Int?,
        idHealthCareProfessional: Int? = null,
        applicationName: String = "BFF Apps Pacientes v2",
        serverName: String = "aws"
    ): Result<ExamFileBase64PdfResponse, NetworkError>
}
