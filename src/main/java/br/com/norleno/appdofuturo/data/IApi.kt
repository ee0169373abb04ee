/*
 * Declares the Retrofit HTTP contract for the backend under /apps-pacientes. Each method binds one
 * endpoint to its path, query, path-segment, header or body parameters and returns a Deferred that
 * the caller awaits to get a Response. Because the result is wrapped in Response, callers read the
 * HTTP status and the body themselves instead of receiving only the converted body. Many requests
 * are scoped by brand initials and an optional regional code, and customer-scoped calls carry the
 * customer id in the path or the query. Every path begins with a slash, so Retrofit resolves it
 * from the host root and discards any path on the base URL.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.CheckInIdentificationUser
import br.com.norleno.appdofuturo.domain.ClientData
import br.com.norleno.appdofuturo.domain.ClosestUnityResponse
import br.com.norleno.appdofuturo.domain.CustomerData
import br.com.norleno.appdofuturo.domain.EncryptedValue
import br.com.norleno.appdofuturo.domain.ExamDetail
import br.com.norleno.appdofuturo.domain.ExamManual
import br.com.norleno.appdofuturo.domain.FraudConsentRequest
import br.com.norleno.appdofuturo.domain.HomeResponse
import br.com.norleno.appdofuturo.domain.InternalReview
import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.appdofuturo.domain.NotificationResponse
import br.com.norleno.appdofuturo.domain.NotificationStatusResponse
import br.com.norleno.appdofuturo.domain.ReviewResponse
import br.com.norleno.appdofuturo.domain.UnitsAvailableResponse
import br.com.norleno.appdofuturo.domain.Vaccination
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.TotemRequestConfirmationBody
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemPasswordResponse
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemRequest
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TypeMedicalCareResponse
import br.com.norleno.core.model.FileRequest
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import br.com.norleno.perfil.domain.SocialNameRequest
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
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

/**
 * Retrofit generates the implementation at runtime. Retrofit has no built-in support for a
 * Deferred return type, so the Retrofit instance must have a coroutine call adapter registered.
 */
interface IApi {
    @GET("/apps-pacientes/v2/home")
    fun getHomeComponents(
        @Query("customerId") costumerId: String? = null,
        @Query("brandInitials") brandInitials: String? = null,
        @Query("regional") regional: String? = null,
        @Query("deviceId") deviceId: String? = null
    ): Deferred<Response<HomeResponse>>

    /**
     * Returns the same HomeResponse model as getHomeComponents, but from the banners subpath, and
     * filters only by brand and regional.
     */
    @GET("/apps-pacientes/v2/home/banners")
    fun getMoreComponents(
        @Query("brandInitials") brandInitials: String? = null,
        @Query("regional") regional: String? = null
    ): Deferred<Response<HomeResponse>>

    /**
     * lat is required, while the Kotlin parameter lng is sent under the query name long. A null
     * lng drops the long parameter from the URL entirely.
     */
    @GET("/apps-pacientes/v2/geolocation/nearest-unit")
    fun getClosestUnity(
        @Query("lat") lat: String,
        @Query("long") lng: String? = null,
        @Query("brandInitials") brandInitials: String? = null,
        @Query("regional") regional: String? = null
    ): Deferred<Response<ClosestUnityResponse>>

    /**
     * Takes the same location parameters as getClosestUnity. excludeNearestUnit is a non-null Int
     * with no default, so every call sends it.
     */
    @GET("/apps-pacientes/v2/check-appointment-location")
    fun getUnitsAvailable(
        @Query("lat") lat: String,
        @Query("long") lng: String? = null,
        @Query("brandInitials") brandInitials: String? = null,
        @Query("regional") regional: String? = null,
        @Query("excludeNearestUnit") excludeNearestUnitId: Int
    ): Deferred<Response<List<UnitsAvailableResponse>>>

    /**
     * productId fills the {productId} segment. hasUnits defaults to true, so unless the caller
     * passes false or null the URL carries hasUnits=true. A null lat or long is omitted.
     */
    @GET("/apps-pacientes/v2/v2/products/{productId}/details")
    fun examDetail(
        @Path("productId") productId: Int,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regionalInitials: String? = null,
        @Query("lat") lat: Double? = null,
        @Query("long") lng: Double? = null,
        @Query("hasUnits") hasUnits: Boolean? = true
    ): Deferred<Response<ExamDetail?>>

    /**
     * Paged search: with the defaults, _limit=10 and _offset=0 select the first ten matches.
     * examIdList has no default, so callers must pass it, but a null value still leaves productId
     * out of the query.
     */
    @GET("/apps-pacientes/v2/v2/products")
    fun examManual(
        @Query("brandInitials") brandInitials: String,
        @Query("productDescription") examName: String,
        @Query("_limit") limit: Int = 10,
        @Query("_offset") offset: Int = 0,
        @Query("productId") examIdList: String?,
        @Query("regional") regionalInitials: String? = null
    ): Deferred<Response<List<ExamManual>>>

    /**
     * The four files methods share one URL keyed by customerId and differ only by verb and
     * payload. GET and DELETE pick the file through the fileCategory query, while PATCH and POST
     * send a FileRequest as the JSON body.
     */
    @GET("/apps-pacientes/v2/customers/{customerId}/files")
    fun getImageProfile(
        @Path("customerId") customerId: String,
        @Query("fileCategory") fileCategory: String
    ): Deferred<Response<FileRequest>>

    @PATCH("/apps-pacientes/v2/customers/{customerId}/files")
    fun updateImageProfile(
        @Path("customerId") customerId: String,
        @Body fileRequest: FileRequest
    ): Deferred<Response<Unit>>

    @POST("/apps-pacientes/v2/customers/{customerId}/files")
    fun saveImageProfile(
        @Path("customerId") customerId: String,
        @Body fileRequest: FileRequest
    ): Deferred<Response<Unit>>

    @DELETE("/apps-pacientes/v2/customers/{customerId}/files")
    fun removeImageProfile(
        @Path("customerId") customerId: String,
        @Query("fileCategory") fileCategory: String
    ): Deferred<Response<Unit>>

    /**
     * Looks up a customer by cpf and birthDate, both sent as query parameters, and decodes the
     * reply as IdentityUserV2.
     */
    @GET("/apps-pacientes/v2/customers")
    fun doLoginByCpfAsync(
        @Query("cpf") cpf: String,
        @Query("birthDate") birthDate: String
    ): Deferred<Response<IdentityUserV2>>

    @PATCH("/apps-pacientes/v2/customers/{customerId}")
    fun updateCustomerData(
        @Header("Authorization") authorizationHeader: String,
        @Path("customerId") customerId: String,
        @Body customerData: CustomerData
    ): Deferred<Response<Unit>>

    /**
     * Sends a PUT to the customers/data path with a SocialNameRequest body. No customer id appears
     * in the URL, so the header and the body are the only per-customer inputs.
     */
    @PUT("/apps-pacientes/v2/customers/data")
    fun deleteSocialName(
        @Header("Authorization") authorizationHeader: String,
        @Body customerData: SocialNameRequest
    ): Deferred<Response<Unit>>

    /**
     * The Array<String> is serialized as a JSON array body, and the reply is decoded as a
     * string-to-string map. encrypt below takes a single value through the query string instead.
     */
    @POST("/apps-pacientes/v2/utils/encrypt-v2")
    fun encryptList(
        @Body value: Array<String>
    ): Deferred<Response<Map<String, String>>>

    @GET("/apps-pacientes/v2/utils/encrypt")
    fun encrypt(
        @Query("value") value: String
    ): Deferred<Response<EncryptedValue>>

    @GET("/apps-pacientes/v2/customers/{clientId}")
    fun getClientData(
        @Header("Authorization") authorizationHeader: String,
        @Path("clientId") clientId: String
    ): Deferred<Response<ClientData>>

    /**
     * requestScheduleToken and getDigitalScheduleToken declare the same GET path and query names,
     * so they send identical requests for identical arguments.
     */
    @GET("/apps-pacientes/v2/schedule/auth")
    fun requestScheduleToken(
        @Query("customerId") clientId: String,
        @Query("brandInitials") brandId: String? = null
    ): Deferred<Response<ScheduleTokenResponse>>

    @GET("/apps-pacientes/v2/schedule/auth")
    fun getDigitalScheduleToken(
        @Query("customerId") clientId: String,
        @Query("brandInitials") brandId: String? = null
    ): Deferred<Response<ScheduleTokenResponse>>

    /**
     * Every check-in input except regional is required. foreigner is sent as true or false, and
     * unitId is sent as a number.
     */
    @GET("/apps-pacientes/v2/self-service/checkin")
    fun getCheckInIdentificationUser(
        @Query("foreigner") isForeigner: Boolean,
        @Query("document") document: String,
        @Query("birthDate") birthDate: String,
        @Query("unitId") unitId: Int,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regionalInitials: String? = null
    ): Deferred<Response<CheckInIdentificationUser>>

    @GET("/apps-pacientes/v2/self-service/units/{unitId}/setup")
    fun getTypesOfService(
        @Path("unitId") unitId: Int,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regionalInitials: String
    ): Deferred<Response<TypeMedicalCareResponse>>

    /**
     * Combines two path segments, three query values and a TotemRequest JSON body in one POST, and
     * decodes the ticket reply as TotemPasswordResponse.
     */
    @POST("/apps-pacientes/v2/self-service/units/{unitId}/queue/{queueId}/ticket")
    fun generatePasswordTotem(
        @Path("unitId") unitId: Int,
        @Path("queueId") queueId: Int,
        @Query("brandInitials") brandInitials: String,
        @Query("deviceId") deviceId: String,
        @Query("regional") regional: String,
        @Body request: TotemRequest
    ): Deferred<Response<TotemPasswordResponse>>

    @POST("/apps-pacientes/v2/self-service/units/{unitId}/medical-order")
    fun sendImagesTotem(
        @Path("unitId") unitId: Int,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String,
        @Body requestBody: TotemRequestConfirmationBody,
    ): Deferred<Response<Unit>>

    /**
     * Identifies the ticket to delete only by deviceId, brand and regional; no ticket id appears
     * in the path.
     */
    @DELETE("/apps-pacientes/v2/self-service/ticket")
    fun deleteTotemPassword(
        @Query("deviceId") deviceId: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String,
    ): Deferred<Response<Unit>>

    @POST("/apps-pacientes/v2/consent-fraud")
    fun postConsentFraud(@Body consentRequest: FraudConsentRequest): Deferred<Response<Unit>>

    @GET("/apps-pacientes/v2/vaccination-card/{customerId}")
    fun getVaccinationCard(
        @Path("customerId") customerId: String? = null
    ): Deferred<Response<List<Vaccination>>>

    @POST("/apps-pacientes/v2/evaluation")
    fun sendInternalReview(@Body review: InternalReview): Deferred<Response<ReviewResponse>>

    /**
     * Returns the raw OkHttp ResponseBody without conversion, so whoever reads it must also close
     * it to release the connection.
     */
    @GET("/apps-pacientes/v2/virtual-assistant/{costumerId}")
    fun getChatUrl(
        @Path("costumerId") costumerId: String
    ): Deferred<Response<ResponseBody>>

    /**
     * notification uses the plural notifications path and yields Notification items.
     * getNotificationListByCostumerId uses the singular path and yields NotificationResponse
     * items, so callers must pick the one whose model they consume.
     */
    @GET("/apps-pacientes/v2/notifications")
    fun notification(
        @Query("brandInitials") brandInitials: String,
        @Query("customerId") customerId: String?
    ): Deferred<Response<List<Notification>>>

    @GET("/apps-pacientes/v2/notification")
    fun getNotificationListByCostumerId(
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regionalInitials: String?,
        @Query("customerId") customerId: String
    ): Deferred<Response<List<NotificationResponse>>>

    @GET("/apps-pacientes/v2/notification-status")
    fun getNotificationStatus(
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String?,
        @Query("customerId") customerId: String
    ): Deferred<Response<NotificationStatusResponse>>

    /**
     * The map is serialized as a JSON object body: a one-entry map from some key to true becomes
     * {"key":true}. The caller chooses the key name.
     */
    @PATCH("/apps-pacientes/v2/notification/{notificationId}/customer/{costumerId}/read")
    fun readNotification(
        @Path("notificationId") notificationId: String,
        @Path("costumerId") customerId: String,
        @Body request: Map<String, Boolean>
    ): Deferred<Response<Unit>>

    /**
     * Marks every notification for the customer in the given brand and regional as read, with no
     * request body. A null regionalInitials is left out of the query.
     */
    @PATCH("/apps-pacientes/v2/notification/customer/{customerId}/read")
    fun allReadNotification(
        @Path("customerId") customerId: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regionalInitials: String?
    ): Deferred<Response<Unit>>
}
