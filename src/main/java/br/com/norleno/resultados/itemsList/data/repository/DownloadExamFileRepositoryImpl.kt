/*
 * Forwards an exam file download request to a remote data source and returns its result untouched.
 * Callers therefore get the ExamFileBase64PdfResponse data model instead of a domain type, and
 * errors arrive as the data source's NetworkError.
 */
package br.com.norleno.resultados.itemsList.data.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.datasource.DownloadExamFileDataSource
import br.com.norleno.resultados.itemsList.data.models.ExamFileBase64PdfResponse
import br.com.norleno.resultados.itemsList.domain.repository.DownloadExamFileRepository

class DownloadExamFileRepositoryImpl(
    private val remoteDataSource: DownloadExamFileDataSource
) : DownloadExamFileRepository {

    /**
     * Each argument goes to the data source by name and unchanged, so a null language or
     * idHealthCareProfessional reaches it as null, and no validation of fileId or accept happens
     * here.
     */
    override suspend fun downloadExamFile(
        accept: String,
        fileId: String,
        language: Int?,
        idHealthCareProfessional: Int?,
        applicationName: String,
        serverName: String
    ): Result<ExamFileBase64PdfResponse, NetworkError> {


        val response = remoteDataSource.downloadExamFile(
            accept = accept,
            fileId = fileId,
            language = language,
            idHealthCareProfessional = idHealthCareProfessional,
            applicationName = applicationName,
            serverName = serverName
        )

        return response
    }
}
