/*
 * Retrofit declarations for V2 password login, CPF lookup, token, security-question, contact,
 * prospect and customer calls. Each returns a Deferred of Response that a coroutine awaits. Six
 * calls reply with IdentityUserV2: login, CPF lookup, token validation, answers, contact update
 * and prospect creation.
 */
package br.com.norleno.login.repository

import br.com.norleno.login.domain.request.AnswerRequest
import br.com.norleno.login.domain.request.ContactRequest
import br.com.norleno.login.domain.request.ForgotPasswordRequest
import br.com.norleno.login.domain.request.IdentityLoginRequestV2
import br.com.norleno.login.domain.request.LoginValidateContactRequest
import br.com.norleno.login.domain.request.LoginValidateTokenRequest
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.domain.request.UpdateCustomerRequest
import br.com.norleno.login.domain.response.ClientData
import br.com.norleno.login.domain.response.CustomerResponse
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.domain.response.ProspectToCustomer
import br.com.norleno.login.domain.response.QuestionResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Login endpoints of the V2 flows. The customer calls agree with the main app's IApi
 * (GET customers?cpf&birthDate, GET and PATCH customers/{id}). Null query values are left out of
 * the URL by Retrofit.
 */
interface ILoginApiV2 {

    @POST("/apps-pacientes/v2/login")
    fun doLoginAsync(@Body request: IdentityLoginRequestV2): Deferred<Response<IdentityUserV2>>

    /**
     * Unlike the V1 call with the same query, this one parses a single IdentityUserV2, not a list.
     */
    @GET("/apps-pacientes/v2/customers")
    fun doLoginByCpfAsync(
        @Query("cpf") cpf: String,
        @Query("birthDate") birthDate: String
    ): Deferred<Response<IdentityUserV2>>

    @POST("/apps-pacientes/v2/login/token")
    fun sendTokenByContactAsync(@Body request: LoginValidateContactRequest): Deferred<Response<Unit>>

    @POST("/apps-pacientes/v2/login/token/validate")
    fun validateTokenAsync(@Body request: LoginValidateTokenRequest): Deferred<Response<IdentityUserV2>>

    /**
     * The reply is the list of questions, each with its answer options, for the customer given in
     * the query.
     */
    @GET("/apps-pacientes/v2/login/questions")
    fun getQuestionsAsync(@Query("customerId") customerId: Long?): Deferred<Response<List<QuestionResponse>>>

    @POST("/apps-pacientes/v2/login/answers")
    fun sendAnswers(
        @Query("customerId") customerId: Long?,
        @Body answers: List<AnswerRequest>?
    ): Deferred<Response<IdentityUserV2>>

    /**
     * Sends the contact list as the body and the customer id in the query; the same non-null body
     * rule applies.
     */
    @PUT("/apps-pacientes/v2/login/contacts")
    fun updateCustomerContact(
        @Query("customerId") customerId: Long?,
        @Body contactRequest: List<ContactRequest>?
    ): Deferred<Response<IdentityUserV2>>

    @POST("/apps-pacientes/v2/login/forgot-password")
    fun sendForgotPassword(@Body request: ForgotPasswordRequest): Deferred<Response<Unit>>

    @POST("/apps-pacientes/v2/prospects")
    fun sendProspectDataAsync(@Body prospectData: ProspectDataV2): Deferred<Response<IdentityUserV2>>

    /**
     * Retrofit omits a null Authorization header value, so the request then goes out without one;
     * clientId is a Long here.
     */
    @GET("/apps-pacientes/v2/customers/{clientId}")
    fun getClientData(
        @Header("Authorization") authorizationHeader: String?,
        @Path("clientId") clientId: Long
    ): Deferred<Response<ClientData>>

    /**
     * The body is nullable in the signature, but Retrofit needs a non-null body when the call
     * runs.
     */
    @POST("/apps-pacientes/v2/customers")
    fun createClientFromProspect(@Body body: ProspectToCustomer?): Deferred<Response<CustomerResponse>>

    /**
     * The path id is a String here, while getClientData takes a Long under the same customers
     * path.
     */
    @PATCH("/apps-pacientes/v2/customers/{customerId}")
    fun updateCustomerData(
        @Path("customerId") customerId: String,
        @Body updateCustomerRequest: UpdateCustomerRequest
    ): Deferred<Response<Unit>>
}
