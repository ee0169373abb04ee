/*
 * Declares the Retrofit endpoints for medical records, ombudsman submission, subjects,
 * sub-subjects and customer data. Each call returns a Deferred wrapping the raw Response, so
 * callers await it in a coroutine and check the status and body themselves rather than getting an
 * exception on HTTP errors.
 */
package br.com.norleno.comunicacao.api

import br.com.norleno.comunicacao.domain.ClientData
import br.com.norleno.comunicacao.domain.File
import br.com.norleno.comunicacao.domain.OmbudsmanRequest
import br.com.norleno.comunicacao.domain.OmbudsmanResponse
import br.com.norleno.comunicacao.domain.SubSubject
import br.com.norleno.comunicacao.domain.Subject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface Api {

    /**
     * By default this fetches 20 records from offset 0, and initDate 1900-01-01 includes all
     * history. A null endDate makes Retrofit leave that query parameter out.
     */
    @GET("/apps-pacientes/v2/medical-records")
    fun getFileRecords(
        @Header("Authorization") token: String,
        @Query("customerId") userClientId: String,
        @Query("_limit") limit: Int = 20,
        @Query("_offset") offset: Int = 0,
        @Query("initDate") dateFrom: String = "1900-01-01",
        @Query("endDate") dateTo: String? = null
    ): Deferred<Response<List<File>>>

    @POST("/apps-pacientes/v2/ombudsman")
    fun sendOmbudsmanEmail(
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String? = null,
        @Body ombudsmanRequest: OmbudsmanRequest
    ): Deferred<Response<OmbudsmanResponse>>

    @GET("/apps-pacientes/v2/subjects")
    fun getSubjects(): Deferred<Response<List<Subject>>>

    @GET
    fun getSubSubjects(
        @Url url: String = System.getProperty("backend.url", "https://mock.example") + "/sub/subject",
        @Query("subject") subject: String
    ): Deferred<Response<List<SubSubject>>>

    @GET("/apps-pacientes/v2/customers/{clientId}")
    fun getClientData(
        @Header("Authorization") token: String,
        @Path("clientId") clientId: String
    ): Deferred<Response<ClientData>>
}
