/*
 * Declares the Retrofit endpoints under /apps-pacientes/v2 as functions returning
 * Deferred<Response<T>>, matching the coroutine call adapter that ApiService registers. Calls for
 * record lists, items, analytes, professionals and images take the token as a per-call
 * Authorization header. The PDF, evaluation and consent calls have no token parameter. Five
 * functions hit the same pdf-results path and differ only in query parameters, Accept header and
 * the type Gson decodes. Null query values are left out of the URL by Retrofit, so nullable
 * parameters act as optional filters.
 */
package br.com.telvetra.resultados.repository

import br.com.telvetra.resultados.domain.Base64Pdf
import br.com.telvetra.resultados.domain.EvolutiveGraph
import br.com.telvetra.resultados.domain.Ficha
import br.com.telvetra.resultados.domain.HealthCareProfessional
import br.com.telvetra.resultados.domain.HealthProfessionals
import br.com.telvetra.resultados.domain.HospitalConsent
import br.com.telvetra.resultados.domain.Imagem
import br.com.telvetra.resultados.domain.InternalReview
import br.com.telvetra.resultados.domain.Item
import br.com.telvetra.resultados.domain.ItemFichaResultado
import br.com.telvetra.resultados.domain.PDF
import br.com.telvetra.resultados.domain.ReviewResponse
import br.com.telvetra.resultados.domain.StatusTerm
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface IApi {

    companion object {
        const val POST_EVALUATION = "/apps-pacientes/v2/evaluation"
    }

    /**
     * Paging is by _limit and _offset, defaulting to 15 rows from offset 0. With brandId [3, 7],
     * Retrofit sends brands=3&brands=7; with null it sends no brands. initDate defaults to
     * 1900-01-01 when the caller gives no lower bound.
     */
    @GET("/apps-pacientes/v2/medical-records")
    fun results(
        @Header("Authorization") token: String,
        @Query("customerId") userClientId: String,
        @Query("_limit") limit: Int = 15,
        @Query("_offset") offset: Int = 0,
        @Query("brands") brandId: IntArray? = null,
        @Query("initDate") dateFrom: String = "1900-01-01",
        @Query("endDate") dateTo: String? = null,
        @Query("productName") productName: String? = null
    ): Deferred<Response<List<Ficha>>>

    /**
     * healthProfessionalId has no default, so every caller must pass it explicitly, even if the
     * value is null and is then omitted.
     */
    @GET("/apps-pacientes/v2/medical-records/{fileId}/items")
    fun itens(
        @Header("Authorization") token: String,
        @Path("fileId") fileId: String,
        @Query("_limit") limit: Int = 15,
        @Query("_offset") offset: Int = 0,
        @Query("healthProfessionalId") healthProfessionalId: Int?
    ): Deferred<Response<Item>>

    @Streaming
    @GET("/apps-pacientes/v2/medical-records/{fichaId}/pdf-results")
    fun downloadPdf(
        @Path("fichaId") fileId: String,
        @Query("language") language: Int = 1,
        @Query("_nomeAplicacao") applicationName: String = "BFF Apps Pacientes v2",
        @Query("_nomeServidor") serverName: String = "aws"
    ): Deferred<Response<PDF>>

    /**
     * Repeats itemId once per array element, so two ids give itemId=a&itemId=b on the same
     * pdf-results URL as downloadPdf.
     */
    @Streaming
    @GET("/apps-pacientes/v2/medical-records/{fichaId}/pdf-results")
    fun downloadPdfByItem(
        @Path("fichaId") fileId: String,
        @Query("language") language: Int = 1,
        @Query("itemId") itemId: Array<Int>? = null,
        @Query("_nomeAplicacao") applicationName: String = "BFF Apps Pacientes v2",
        @Query("_nomeServidor") serverName: String = "aws"
    ): Deferred<Response<PDF>>

    /**
     * The default Accept header asks for a PDF, but the body is still decoded by Gson into
     * Base64Pdf. Here itemId and the professional id are Strings.
     */
    @GET("/apps-pacientes/v2/medical-records/{fichaId}/pdf-results")
    fun downloadExamFileAsync(
        @Header("Accept") accept: String = "application/pdf",
        @Path("fichaId") fileId: String,
        @Query("language") language: Int?,
        @Query("itemId") itemId: String?,
        @Query("idHealthCareProfessional") idHealthCareProfessional: String? = null,
        @Query("_nomeAplicacao") applicationName: String = "BFF Apps Pacientes v2",
        @Query("_nomeServidor") serverName: String = "aws"
    ): Deferred<Response<Base64Pdf>>

    /**
     * Same path and Accept header as downloadExamFileAsync, without itemId; here the professional
     * id is an Int.
     */
    @GET("/apps-pacientes/v2/medical-records/{fichaId}/pdf-results")
    fun downloadMedicalRecordFileAsync(
        @Header("Accept") accept: String = "application/pdf",
        @Path("fichaId") fileId: String,
        @Query("language") language: Int?,
        @Query("_nomeAplicacao") applicationName: String = "BFF Apps Pacientes v2",
        @Query("_nomeServidor") serverName: String = "aws",
        @Query("idHealthCareProfessional") idHealthCareProfessional: Int? = null
    ): Deferred<Response<Base64Pdf>>

    /**
     * Both path segments are substituted into the URL, while productId is a required query value.
     */
    @GET("/apps-pacientes/v2/medical-records/{fichaId}/items/{itemId}/analytes")
    fun fileResults(
        @Header("Authorization") token: String,
        @Path("fichaId") fileId: String,
        @Path("itemId") itemId: Int,
        @Query("productId") productId: Int
    ): Deferred<Response<List<ItemFichaResultado>>>


    @GET("/apps-pacientes/v2/medical-records/{medicalRecordId}/items/{itemId}/requesting-professional-health")
    fun getDoctorsList(
        @Header("Authorization") token: String,
        @Path("medicalRecordId") fileId: String,
        @Path("itemId") itemId: Int
    ): Deferred<Response<List<HealthCareProfessional>>>

    /**
     * language is a String here, unlike the Int language on the PDF endpoints.
     */
    @GET("/apps-pacientes/v2/medical-records/{fichaId}/items/{itemId}/evolutional")
    fun evolutiveGraph(
            @Header("Authorization") token: String,
            @Path("fichaId") fileId: String,
            @Path("itemId") itemId: Int,
            @Query("language") language: String
    ): Deferred<Response<List<EvolutiveGraph>>>

    @GET("/apps-pacientes/v2/medical-records/{fichaId}/health-professionals")
    fun healthProfessionals(
        @Header("Authorization") token: String,
        @Path("fichaId") fileId: String
    ): Deferred<Response<List<HealthProfessionals>>>

    @GET("/apps-pacientes/v2/medical-records/{fichaId}/items/{itemId}/image")
    fun imageUrl(
        @Header("Authorization") token: String,
        @Path("fichaId") fileId: String,
        @Path("itemId") itemId: Int
    ): Deferred<Response<Imagem>>

    /**
     * Has no Authorization parameter, so any credentials come only from the client's interceptors.
     */
    @POST(POST_EVALUATION)
    fun sendInternalReview(
        @Body review: InternalReview
    ): Deferred<Response<ReviewResponse>>

    /**
     * unitId is 146 unless the caller passes another value.
     */
    @GET("/apps-pacientes/v2/haoc/{customerId}")
    fun getStatusTerm(
        @Path("customerId") customerId: String,
        @Query("unitId") pointOfCareId: Long = 146
    ): Deferred<Response<StatusTerm>>

    /**
     * Response<Unit> means the body is not used; callers can only check the status, for example
     * isSuccessful.
     */
    @PATCH("/apps-pacientes/v2/haoc/{customerId}")
    fun updateStatusTerm(
        @Path("customerId") customerId: String,
        @Body hospitalConsent: HospitalConsent
    ): Deferred<Response<Unit>>
}
