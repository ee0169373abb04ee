/*
 * Retrofit service declaration. Each method returns a Deferred of Response, so a coroutine awaits
 * it and reads the status and body itself. A non-2xx status arrives as a Response rather than as
 * an exception. The Retrofit instance needs a call adapter that produces Deferred.
 */
package br.com.norleno.login.repository

import br.com.norleno.login.domain.request.IdentityEmailRequest
import br.com.norleno.login.domain.request.IdentityLoginRequest
import br.com.norleno.login.domain.request.IdentitySmsRequest
import br.com.norleno.login.domain.request.LoginRequest
import br.com.norleno.login.domain.request.PasswordEmailRequest
import br.com.norleno.login.domain.request.ProspectData
import br.com.norleno.login.domain.response.EmployeeResponse
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.ProspectResponse
import br.com.norleno.login.domain.response.TokenValidation
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Login endpoints of the first (V1) flows: identity login, CPF login with SMS or e-mail token,
 * password e-mail, employee login and first-access prospect. Paths are absolute, so they ignore
 * any path segment of the base URL.
 */
interface ILoginApi {

    @POST("/apps-pacientes/v1/identity/login")
    fun doLoginAsync(@Body request: IdentityLoginRequest): Deferred<Response<IdentityUser>>

    /**
     * CPF and birth date go in the query string. The reply is parsed as a list of users, unlike
     * the V2 call with the same parameters.
     */
    @GET("/apps-pacientes/v1/customers")
    fun doLoginByCpfAsync(
        @Query("cpf") cpf: String,
        @Query("birthDate") birthDate: String
    ): Deferred<Response<List<IdentityUser>>>

    @GET("/apps-pacientes/v1/customers/{clientId}/contacts")
    fun getClientContactsAsync(@Path("clientId") clientId: String): Deferred<Response<IdentityUser>>

    /**
     * Unit replies carry no parsed body, so callers look only at the status.
     */
    @POST("/apps-pacientes/v1/identity/token/sms")
    fun sendTokenBySmsAsync(@Body request: IdentitySmsRequest): Deferred<Response<Unit>>

    @POST("/apps-pacientes/v1/identity/token/email")
    fun sendTokenByEmailAsync(@Body request: IdentityEmailRequest): Deferred<Response<Unit>>

    /**
     * Both token and contact travel in the query string rather than in a body.
     */
    @GET("/apps-pacientes/v1/identity/token/validate")
    fun validateTokenAsync(
        @Query("token") token: String,
        @Query("contact") contact: String
    ): Deferred<Response<TokenValidation>>

    @POST("/apps-pacientes/v1/identity/password/email")
    fun sendPasswordEmailAsync(@Body request: PasswordEmailRequest): Deferred<Response<Unit>>

    @POST("/apps-pacientes/v1/employees/login")
    fun doEmployeeLoginAsync(@Body request: LoginRequest): Deferred<Response<EmployeeResponse>>

    /**
     * Sends the whole ProspectData, with its nested address and contact, and yields a
     * ProspectResponse with the client id.
     */
    @POST("/apps-pacientes/v1/prospects")
    fun sendProspectDataAsync(@Body prospectData: ProspectData): Deferred<Response<ProspectResponse>>
}
