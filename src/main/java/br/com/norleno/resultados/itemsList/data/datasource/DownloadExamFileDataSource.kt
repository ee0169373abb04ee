/*
 * Declares the suspending download of one exam file as an ExamFileBase64PdfResponse; callers
 * usually pass only fileId and language, because every other argument has a default.
 */
package br.com.norleno.resultados.itemsList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.ExamFileBase64PdfResponse

interface DownloadExamFileDataSource {

    suspend fun downloadExamFile(
        accept: String = "application/pdf",
        fileId: String,
        language: Int?,
        idHealthCareProfessional: Int? = null,
        applicationName: String = "BFF Apps Pacientes v2",
        serverName: String = "aws"
    ): Result<ExamFileBase64PdfResponse, NetworkError>

}
