/*
 * Declares the Retrofit endpoints for a patient's health plans, contacts, addresses and social
 * name, with the relative paths kept in the companion object. Each call returns a Deferred
 * wrapping a Response, so a coroutine caller awaits it and then checks the status and body itself;
 * HTTP error codes come back inside the Response. Path placeholders are filled from the Path
 * arguments, and the request objects are sent as the body.
 */
package br.com.norleno.perfil.api

import br.com.norleno.perfil.domain.AddressRequest
import br.com.norleno.perfil.domain.AddressResponse
import br.com.norleno.perfil.domain.ContactRequest
import br.com.norleno.perfil.domain.ContactResponse
import br.com.norleno.perfil.domain.HealthPlan
import br.com.norleno.perfil.domain.HealthPlanRequest
import br.com.norleno.perfil.domain.HealthPlanResponse
import br.com.norleno.perfil.domain.SocialNameRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * The name is appended as a query parameter, so name "abc" requests
     * /apps-pacientes/insurances/?name=abc.
     */
    @GET(GET_HEALTH_PLANS)
    fun getHealthPlans(@Query("name") name: String): Deferred<Response<List<HealthPlan>>>

    @DELETE(DELETE_HEALTH_PLAN)
    fun deleteHealthPlan(
        @Path("customerId") customerId: String = "1",
        @Path("planId") planId: String = "1"
    ): Deferred<Response<Unit>>

    @POST(SAVE_HEALTH_PLAN)
    fun saveHealthPlan(
        @Path("customerId") customerId: String = "1",
        @Body healthPlanRequest: HealthPlanRequest
    ): Deferred<Response<HealthPlanResponse>>

    @PATCH(UPDATE_HEALTH_PLAN)
    fun updateHealthPlan(
        @Path("customerId") customerId: String = "1",
        @Path("planId") planId: String = "1",
        @Body healthPlanRequest: HealthPlanRequest
    ): Deferred<Response<Unit>>

    /**
     * Unlike the other calls, this one sends the given token string unchanged as the Authorization
     * header value on each request.
     */
    @PUT(UPDATE_CLIENT)
    fun updateClient(
        @Header("Authorization") token: String,
        @Body request: SocialNameRequest
    ): Deferred<Response<Unit>>

    @PUT(PATCH_CLIENT_CONTACT)
    fun updateClientContactAsync(@Path("customerId") clientId: String,
                                 @Path("contactId") contactId: String,
                                 @Body contactRequest: ContactRequest) : Deferred<Response<Unit>>

    @DELETE(DELETE_CLIENT_CONTACT)
    fun deleteClientContactAsync(@Path("customerId") clientId: String,
                                 @Path("contactId") contactId: String) : Deferred<Response<Unit>>

    /**
     * The created contact comes back in the body as ContactResponse, which the caller reads after
     * awaiting.
     */
    @POST(POST_CLIENT_CONTACT)
    fun createClientContactAsync(@Path("customerId") clientId: String,
                                 @Body contactRequest: ContactRequest) : Deferred<Response<ContactResponse>>

    /**
     * The created address comes back in the body as AddressResponse, which the caller reads after
     * awaiting.
     */
    @POST(POST_CLIENT_ADDRESS)
    fun createClientAddressAsync(@Path("customerId") clientId: String,
                                 @Body addressRequest: AddressRequest) : Deferred<Response<AddressResponse>>

    @PUT(PATCH_CLIENT_ADDRESS)
    fun updateClientAddressAsync(@Path("customerId") clientId: String,
                                 @Path("addressId") addressId: String,
                                 @Body addressRequest: AddressRequest) : Deferred<Response<Unit>>

    @DELETE(DELETE_CLIENT_ADDRESS)
    fun deleteClientAddressAsync(@Path("customerId") clientId: String,
                                 @Path("addressId") addressId: String) : Deferred<Response<Unit>>

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    companion object {
        //contacts
        const val PATCH_CLIENT_CONTACT = "/apps-pacientes/v2/customers/{customerId}/contacts/{contactId}"
        // This is the same template as the update path, so only the HTTP method tells updating a
        // contact apart from deleting it.
        const val DELETE_CLIENT_CONTACT = "/apps-pacientes/v2/customers/{customerId}/contacts/{contactId}"
        const val POST_CLIENT_CONTACT = "/apps-pacientes/v2/customers/{customerId}/contacts"

        //address
        const val POST_CLIENT_ADDRESS = "/apps-pacientes/v2/customers/{customerId}/addresses"
        const val PATCH_CLIENT_ADDRESS = "/apps-pacientes/v2/customers/{customerId}/addresses/{addressId}"
        // This is the same template as the address update path, so only the HTTP method tells the
        // two apart.
        const val DELETE_CLIENT_ADDRESS = "/apps-pacientes/v2/customers/{customerId}/addresses/{addressId}"

        //healthplan
        const val DELETE_HEALTH_PLAN = "/apps-pacientes/customer/{customerId}/files/{planId}"
        const val GET_HEALTH_PLANS = "/apps-pacientes/insurances/"
        const val SAVE_HEALTH_PLAN = "/apps-pacientes/customer/{customerId}/files"
        // This is the same template as DELETE_HEALTH_PLAN, so PATCH and DELETE are what tell the
        // two apart.
        const val UPDATE_HEALTH_PLAN = "/apps-pacientes/customer/{customerId}/files/{planId}"
        // This path has no customerId placeholder, so the request names the customer only through
        // its body and its Authorization header.
        const val UPDATE_CLIENT = "/apps-pacientes/v2/customers/data"
    }
}
