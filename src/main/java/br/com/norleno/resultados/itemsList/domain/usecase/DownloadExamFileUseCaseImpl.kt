/*
 * Forwards an exam-file download to the repository and returns its Base64 PDF response or error
 * without any mapping.
 */
package br.com.norleno.resultados.itemsList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.ExamFileBase64PdfResponse
import br.com.norleno.resultados.itemsList.domain.repository.DownloadExamFileRepository

class DownloadExamFileUseCaseImpl(
    private val repository: DownloadExamFileRepository
) : DownloadExamFileUseCase {
    
    override suspend fun downloadExamFile(
        fileId: String,
        language: Int?,
        idHealthCareProfessional: Int?
    ): Result<ExamFileBase64PdfResponse, NetworkError> {
        // Only these three arguments are named, so accept, application name and server name take
        // the repository's declared defaults.
        return repository.downloadExamFile(
            fileId = fileId,
            language = language,
            idHealthCareProfessional = idHealthCareProfessional
        )
    }
}
