/*
 * Defines the repository layer above IApi: every function is suspend and returns a Flow of Result,
 * so callers collect one stream and check success or failure rather than catching exceptions.
 * Parameters are simpler than IApi's: page numbers instead of offsets, and plain values instead of
 * request bodies or header defaults.
 */
package br.com.telvetra.resultados.repository

import br.com.telvetra.resultados.domain.Base64Pdf
import br.com.telvetra.resultados.domain.EvolutiveGraph
import br.com.telvetra.resultados.domain.Ficha
import br.com.telvetra.resultados.domain.HealthCareProfessional
import br.com.telvetra.resultados.domain.HealthProfessionals
import br.com.telvetra.resultados.domain.InternalReview
import br.com.telvetra.resultados.domain.ItemFicha
import br.com.telvetra.resultados.domain.ItemFichaResultado
import br.com.telvetra.resultados.domain.PDF
import br.com.telvetra.resultados.domain.ReviewResponse
import br.com.telvetra.resultados.domain.StatusTerm
import kotlinx.coroutines.flow.Flow

interface IRepository {
    /**
     * Takes a page number rather than IApi's _offset, and nullable dates where IApi has a default
     * start date.
     */
    suspend fun getFichas(page: Int, dateFrom: String?, dateTo: String?, productName: String?, token: String): Flow<Result<List<Ficha>>>
    /**
     * Returns List<ItemFicha>, while IApi.itens yields one Item, so implementations must map the
     * response into that list.
     */
    suspend fun getItensByFichaId(
        id: String,
        page: Int,
        token: String,
        idProfessional: Int?
    ): Flow<Result<List<ItemFicha>>>
    suspend fun getPDF(fichaId: String): Flow<Result<PDF>>
    suspend fun getItemPDF(
        fichaId: String,
        itemId: Int
    ): Flow<Result<PDF>>

    suspend fun getFileResult(
        token: String,
        fichaId: String,
        itemId: Int,
        productId: Int
    ): Flow<Result<List<ItemFichaResultado>>>

    suspend fun getDoctorList(token: String, fichaId: String, itemId: Int): Flow<Result<List<HealthCareProfessional>>>
    suspend fun getEvolutiveGraph(token: String, fichaId: String, itemId: Int): Flow<Result<List<EvolutiveGraph>>>
    /**
     * Default arguments declared here also apply to calls through implementations, which may not
     * redeclare them.
     */
    suspend fun downloadMedicalRecordsPDF(
        file: String,
        language: Int,
        medicId: Int? = null
    ): Flow<Result<Base64Pdf>>
    suspend fun downloadExamFileAsync(
        file: String,
        itemId: String,
        language: Int,
        idHealthProfessional: String? = null
    ): Flow<Result<Base64Pdf>>
    suspend fun getHealthProfessionals(token: String, fichaId: String): Flow<Result<List<HealthProfessionals>>>
    /**
     * Returns a String, while IApi.imageUrl yields an Imagem, so implementations pick the value
     * out of it.
     */
    suspend fun getImageUrl(fichaId: String, itemId: Int, token: String): Flow<Result<String>>
    suspend fun sendInternalReview(review: InternalReview): Flow<Result<ReviewResponse>>
    suspend fun getStatusTerm(customerId: String): Flow<Result<StatusTerm>>
    /**
     * Takes statusTerm as a String, while IApi.updateStatusTerm needs a HospitalConsent body built
     * from it.
     */
    suspend fun updateStatusTerm(customerId: String, statusTerm: String): Flow<Result<Unit>>
}
