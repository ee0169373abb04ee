/*
 * Declares the Retrofit contract for the patient scheduling backend. Each method maps to one HTTP
 * call whose path comes from a constant in the companion object. Placeholders are filled by @Path
 * arguments, optional filters are added as @Query arguments, and the credential is passed in as an
 * Authorization header string. ApiService turns this interface into the live implementation. All
 * methods but downloadPdf return a Deferred that completes with the whole Retrofit Response, so
 * callers await it and check isSuccessful and body themselves. Kotlin default arguments on these
 * methods are filled in before Retrofit sees the call.
 */
package br.com.norleno.minhaagenda.data.api

import br.com.norleno.minhaagenda.common.CustomerProfileData
import br.com.norleno.minhaagenda.data.dto.LocationDto
import br.com.norleno.minhaagenda.data.dto.TicketDto
import br.com.norleno.minhaagenda.domain.CancelInfoResponse
import br.com.norleno.minhaagenda.domain.ConfirmationRequest
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.CustomerHealthPlan
import br.com.norleno.minhaagenda.domain.CustomerIdData
import br.com.norleno.minhaagenda.domain.CustomerResponsible
import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import br.com.norleno.minhaagenda.domain.PreparationInstruction
import br.com.norleno.minhaagenda.domain.ProceduresStatus
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.minhaagenda.domain.Responsible
import br.com.norleno.minhaagenda.domain.Schedule
import br.com.norleno.minhaagenda.domain.ScheduleCancellation
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemand
import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.InternalReview
import br.com.norleno.minhaagenda.domain.model.request.NewCustomerDataRequest
import br.com.norleno.minhaagenda.domain.model.request.ReviewResponse
import br.com.norleno.minhaagenda.domain.model.response.PaymentType

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    companion object {
        const val SCHEDULE_REQUEST_TOKEN = "/apps-pacientes/v2/schedule/auth"

        //Solicitations
        const val GET_SCHEDULE_PATH = "/apps-pacientes/v2/v2/schedules"
        const val GET_SCHEDULE_FREE_DEMAND_PATH = "/apps-pacientes/v2/schedules/free-demand"
        const val CANCEL_INFO = "/apps-pacientes/v2/schedule/{requestId}/cancelation-info"
        const val DELETE_CANCELLATION_SCHEDULE = "/apps-pacientes/v2/schedules"
        const val GET_CARE_UNITS = "/apps-pacientes/v2/check-appointment-location/{requestId}"
        const val PROCEDURES_STATUS = "/apps-pacientes/v2/health-plan/{requestId}/authorization"
        const val GET_PREPARATION_INSTRUCTION =
            "/apps-pacientes/v2/preparation-instructions/{scheduleId}"
        const val GET_PREPARATION_INSTRUCTION_V2 =
            "/apps-pacientes/v2/v2/preparation-instructions/{scheduleId}"
        const val POST_ATTENDANCE_CONFIRMATION = "/apps-pacientes/v2/schedules/attendance-confirmation"

        // Totem
        const val GENERATE_TOTEM_TICKET = "/apps-pacientes/v2/schedule/{scheduleId}/unit/{unitCode}/ticket"

        // Responsibles
        const val GET_RESPONSIBLE_DATA = "/apps-pacientes/v2/customers/{customerId}/responsibles"
        const val GET_RELATIONSHIP_LIST = "/apps-pacientes/v2/responsible/degree-of-relationship/list"

        // Check-in
        const val CHECK_LOCATION = "/apps-pacientes/v2/schedule/checkin/geolocation"
        const val GET_REUSABLE_CUSTOMER_HEALTH_PLAN_CARD = "/apps-pacientes/v2/schedule/checkin/reusable-health-insurance-card"
        const val POST_CHECK_IN = "/apps-pacientes/v2/schedule/checkin/solicitation"
        const val GET_REUSABLE_IMAGES = "/apps-pacientes/v2/schedule/checkin/reusable-medical-request-images"
        const val GET_PAYMENT_TYPE = "/apps-pacientes/v2/schedule/checkin/health-insurance-check"

        // Chat
        const val GET_CUSTOMER_NAME = "/apps-pacientes/v2/customer/{customerId}"

        // User
        const val POST_CUSTOMER = "/apps-pacientes/v2/customers"
        /**
         * GET_CUSTOMER_BY_CPF and POST_CUSTOMER share one path, and only the HTTP method tells
         * them apart: the lookup is a GET with cpf and birthDate as query parameters, and creation
         * is a POST with a JSON body.
         */
        const val GET_CUSTOMER_BY_CPF = "/apps-pacientes/v2/customers"
        /**
         * GET_CUSTOMER_DATA and UPDATE_PROFILE_DATA are also one path, read with GET in
         * getCustomerData and updated with PATCH in updateProfileData.
         */
        const val GET_CUSTOMER_DATA = "/apps-pacientes/v2/customers/{customerId}"
        const val UPDATE_PROFILE_DATA = "/apps-pacientes/v2/customers/{customerId}"

        // Evaluation
        const val POST_EVALUATION = "/apps-pacientes/v2/evaluation"
    }

    // Password Token
    @GET(SCHEDULE_REQUEST_TOKEN)
    fun requestScheduleToken(
        @Header("Authorization") token: String,
        @Query("customerId") customerId: String,
        @Query("brandInitials") brandId: String? = null
    ): Deferred<Response<ScheduleTokenResponse>>

    //Solicitations
    @GET(GET_SCHEDULE_PATH)
    fun getSchedules(
        @Header("Authorization") token: String,
        @Query("customerId") personId: String,
        @Query("brandInitials") brandId: String,
        @Query("initDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("type") type: String?,
        @Query("system") system: String = "WISE",
        @Query("regional") regional: String? = null,
        @Query("deviceId") deviceId: String? = null
    ): Deferred<Response<List<Schedule>>>

    /**
     * The person id travels in a client_id header here rather than as a customerId query
     * parameter. Retrofit skips null query values, so regional disappears from the URL when it is
     * null.
     */
    @GET(GET_SCHEDULE_FREE_DEMAND_PATH)
    fun getSchedulesFreeDemand(
        @Header("Authorization") token: String,
        @Header("client_id") personId: String,
        @Query("brandInitials") brandId: String,
        @Query("regional") regional: String? = null,
    ): Deferred<Response<List<ScheduleFreeDemand>>>

    @HTTP(method = "DELETE", path = DELETE_CANCELLATION_SCHEDULE, hasBody = true)
    fun deleteSchedule(
        @Header("Authorization") token: String,
        @Body scheduleCancellation: ScheduleCancellation
    ): Deferred<Response<Unit>>

    /**
     * For example, requestId "42", brandId "AB" and regional null give
     * /apps-pacientes/v2/schedule/42/cancelation-info?brandInitials=AB with no regional parameter.
     */
    @GET(CANCEL_INFO)
    fun getCancelInfo(
        @Header("Authorization") token: String,
        @Path("requestId") requestId: String,
        @Query("brandInitials") brandId: String,
        @Query("regional") regional: String? = null,
    ): Deferred<Response<CancelInfoResponse>>

    /**
     * Sends only the path id and the token, with no brand or regional query, unlike the other
     * request-scoped calls here.
     */
    @GET(PROCEDURES_STATUS)
    fun getProceduresStatus(
        @Header("Authorization") token: String,
        @Path("requestId") requestId: String
    ): Deferred<Response<ProceduresStatus>>

    /**
     * lat and lon are strings, so the server receives exactly the text the caller formats, decimal
     * separator included. regional has no default, so callers must pass null explicitly to leave
     * it out.
     */
    @GET(GET_CARE_UNITS)
    fun getCareUnits(
        @Header("Authorization") token: String,
        @Path("requestId") requestId: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String?,
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): Deferred<Response<PointOfCareUnits>>

    /**
     * This version needs a non-null type and sends nothing else besides the path id. The V2 call
     * below uses a different path and adds customerId, brandInitials and optional type and
     * regional. Both decode into the same PreparationInstruction type.
     */
    @GET(GET_PREPARATION_INSTRUCTION)
    fun getPreparationInstruction(
        @Header("Authorization") token: String,
        @Path("scheduleId") scheduleId: String,
        @Query("type") type: String
    ): Deferred<Response<PreparationInstruction>>

    /**
     * type is nullable here, so a null type drops the type parameter instead of sending it.
     */
    @GET(GET_PREPARATION_INSTRUCTION_V2)
    fun getPreparationInstructionV2(
        @Header("Authorization") token: String,
        @Path("scheduleId") scheduleId: String,
        @Query("type") type: String?,
        @Query("customerId") customerId: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String? = null,
    ): Deferred<Response<PreparationInstruction>>

    /**
     * Declared as Response<Unit>, so the outcome is read from the status code rather than from a
     * decoded object.
     */
    @POST(POST_ATTENDANCE_CONFIRMATION)
    fun sendScheduleConfirmation(
        @Header("Authorization") token: String,
        @Body confirmationRequest: ConfirmationRequest
    ): Deferred<Response<Unit>>

    // Totem
    @POST(GENERATE_TOTEM_TICKET)
    fun generateScheduleTicket(
        @Header("Authorization") token: String,
        @Path("scheduleId") scheduleId: String,
        @Path("unitCode") unitCode: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String?,
        @Body data: TicketDto
    ): Deferred<Response<TicketDto>>

    /**
     * Declares no Authorization header parameter, like getCustomerName, getChatUrl and
     * sendInternalReview, and writes its path inline instead of using a companion constant. The
     * ticket is identified by deviceId plus brand and regional, not by a schedule.
     */
    @DELETE("/apps-pacientes/v2/self-service/ticket")
    fun deleteTotemPassword(
        @Query("deviceId") deviceId: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String?
    ): Deferred<Response<Unit>>

    // Responsibles
    @GET(GET_RESPONSIBLE_DATA)
    fun getResponsibleListByClient(
        @Header("Authorization") token: String,
        @Path("customerId") customerId: String
    ): Deferred<Response<List<Responsible>>>

    /**
     * Takes only the token, because the relationship list request carries no customer or brand.
     */
    @GET(GET_RELATIONSHIP_LIST)
    fun getRelationshipList(
        @Header("Authorization") token: String
    ): Deferred<Response<List<Relationship>>>

    // Check-in only
    @GET(CHECK_LOCATION)
    fun checkUserLocation(
        @Header("Authorization") token: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String?,
        @Query("unitId") unitId: String
    ): Deferred<Response<LocationDto>>

    @GET(GET_REUSABLE_CUSTOMER_HEALTH_PLAN_CARD)
    fun getCustomerHealthPlan(
        @Header("Authorization") token: String,
        @Query("customerId") customerId: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String?
    ): Deferred<Response<CustomerHealthPlan>>

    /**
     * Brand and regional go in the query string, while the check-in details travel as the
     * Gson-encoded CheckInRequest body.
     */
    @POST(POST_CHECK_IN)
    fun postCheckIn(
        @Header("Authorization") token: String,
        @Query("brandInitials") brandInitials: String,
        @Query("regional") regional: String?,
        @Body data: CheckInRequest
    ): Deferred<Response<Unit>>

    /**
     * Gson must read a bare JSON true or false from the body to fill Response<Boolean>. With
     * requestId left at its null default, the query parameter is omitted entirely.
     */
    @GET(GET_REUSABLE_IMAGES)
    fun getSentImages(
        @Header("Authorization") token: String,
        @Query(value = "requestId") requestId: String? = null
    ): Deferred<Response<Boolean>>

    @GET(GET_PAYMENT_TYPE)
    fun getPaymentType(@Header("Authorization") token: String, @Query("requestId") requestId: String): Deferred<Response<PaymentType>>

    @Streaming
    @GET
    suspend fun downloadPdf(@Url fileUrl: String?): Response<ResponseBody?>

    /**
     * Uses the singular customer path and sends no Authorization argument, yet decodes into the
     * same CustomerData type as getCustomerData.
     */
    @GET(GET_CUSTOMER_NAME)
    fun getCustomerName(
        @Path("customerId") customerId: String
    ): Deferred<Response<CustomerData>>

    // User
    @POST(POST_CUSTOMER)
    fun postNewCustomer(
        @Header("Authorization") token: String,
        @Body data: NewCustomerDataRequest
    ): Deferred<Response<CustomerIdData>>

    /**
     * cpf and birthDate go into the query exactly as the caller formats them. The Gson date format
     * set in ApiService applies only to body fields, not to query strings.
     */
    @GET(GET_CUSTOMER_BY_CPF)
    fun getResponsibleByCpf(
        @Header("Authorization") token: String,
        @Query("cpf") cpf: String,
        @Query("birthDate") birthDate: String,
    ): Deferred<Response<CustomerResponsible>>

    @GET(GET_CUSTOMER_DATA)
    fun getCustomerData(
        @Header("Authorization") token: String,
        @Path("customerId") customerId: String,
    ): Deferred<Response<CustomerData>>

    /**
     * Gson leaves null fields out of the JSON by default, and ApiService does not change that, so
     * unset CustomerProfileData properties are simply absent from the PATCH body.
     */
    @PATCH(UPDATE_PROFILE_DATA)
    fun updateProfileData(
        @Header("Authorization") token: String,
        @Path("customerId") customerId: String,
        @Body customerData: CustomerProfileData
    ): Deferred<Response<Unit>>

    //Virtual Assistant
    @GET("/apps-pacientes/v2/virtual-assistant/{costumerId}")
    fun getChatUrl(@Path("costumerId") customerId: String): Deferred<Response<ResponseBody>>

    // Evaluation
    @POST(POST_EVALUATION)
    fun sendInternalReview(
        @Body review: InternalReview
    ): Deferred<Response<ReviewResponse>>
}
