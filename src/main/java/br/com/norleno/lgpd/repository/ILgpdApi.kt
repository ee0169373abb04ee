/*
 * Declares Retrofit endpoints for the privacy policy content, consent lookups, consent saving and
 * privacy-portal data. Each returns a Deferred Response, so callers await it in a coroutine and
 * non-2xx statuses come back inside the Response instead of as exceptions.
 */
package br.com.norleno.lgpd.repository

import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.domain.CosmicResponse
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.domain.DataManagementRequest
import br.com.norleno.lgpd.domain.PrivacyPortal
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ILgpdApi {

    companion object {
        val GET_LGPD_POLICY_PATH = System.getProperty("backend.url", "https://api.cosmicjs.com") + "/v1/example-bucket/object/portal-de-privacidade?pretty=true&hide_metafields=true&read_key=COSMIC_READ_KEY_PLACEHOLDER&props=slug,title,content,metadata"
        const val GET_CONSENTS_PATH = "/apps-pacientes/v2/v2/consents"
        const val GET_CUSTOMER_CONSENTS_PATH = "/apps-pacientes/v2/v2/customers/{customerId}/consents"
        const val GET_PRIVACY_PORTAL_PATH = "/apps-pacientes/v2/privacy-portal"
        const val SAVE_CONSENTS_PATH = "/apps-pacientes/v2/v2/customers/consents"
    }

    @GET
    @Headers("isAuthorizable: false")
    fun getLgpdPolicyAsync(
        @Url url: String = GET_LGPD_POLICY_PATH
    ): Deferred<Response<CosmicResponse>>

    @GET(GET_CONSENTS_PATH)
    fun getUnloggedConsents(@Query("birthDate") birthDate: String): Deferred<Response<DataManagement>>

    @GET(GET_CUSTOMER_CONSENTS_PATH)
    fun getConsents(@Path("customerId") customerId: String): Deferred<Response<DataManagement>>

    /**
     * Kotlin evaluates these defaults on every call, so the current LgpdSettings values are sent.
     * A null regional makes Retrofit leave that query parameter out.
     */
    @GET(GET_PRIVACY_PORTAL_PATH)
    fun getPrivacyPortalData(
        @Query("brandInitials") brandInitials: String = LgpdSettings.brandInitials,
        @Query("regional") regional: String? = LgpdSettings.regional
    ): Deferred<Response<PrivacyPortal>>

    @POST(SAVE_CONSENTS_PATH)
    fun saveConsents(@Body dataManagement: DataManagementRequest?): Deferred<Response<Unit>>
}
