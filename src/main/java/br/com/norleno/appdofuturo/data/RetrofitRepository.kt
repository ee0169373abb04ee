/*
 * Wraps the backend calls of the injected IApi so that each one comes back as a cold Flow emitting
 * a kotlin Result, and callers never handle status codes or raw exceptions themselves. Most
 * methods follow one path: inside a flow builder they call IApi for a Deferred Response, await it,
 * switch on the status code to emit either the body as a success or a status-specific exception as
 * a failure, and turn anything thrown into a no-connection or generic failure. Because the IApi
 * call sits inside the flow block, nothing is sent until the flow is collected, and each new
 * collection sends a new request. The class keeps no mutable state of its own. The application
 * Context is used only for the connectivity check in updateCustomerData. A few methods instead
 * delegate to helpers that either return a flow or take this flow's collector and emit into it.
 */
package br.com.norleno.appdofuturo.data

import android.content.Context
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.TotemRequestConfirmationBody
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemPasswordResponse
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemRequest
import javax.net.ssl.HttpsURLConnection
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TypeMedicalCareResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.net.HttpURLConnection
import br.com.norleno.appdofuturo.domain.NotificationResponse
import br.com.norleno.appdofuturo.domain.HomeResponse
import br.com.norleno.appdofuturo.domain.NotificationStatusResponse
import br.com.norleno.appdofuturo.domain.ExamDetail
import br.com.norleno.appdofuturo.domain.ExamManual
import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.appdofuturo.domain.ClientData
import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.core.model.FileRequest
import android.net.ConnectivityManager
import android.net.NetworkInfo
import br.com.norleno.appdofuturo.domain.CustomerData
import br.com.norleno.appdofuturo.utils.InternetNoConnectionException
import kotlin.Result
import br.com.norleno.appdofuturo.domain.InternalReview
import br.com.norleno.appdofuturo.domain.ReviewResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import br.com.norleno.appdofuturo.domain.Vaccination
import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.perfil.domain.SocialNameRequest
import br.com.norleno.appdofuturo.domain.ClosestUnityResponse
import br.com.norleno.appdofuturo.domain.UnitsAvailableResponse
import br.com.norleno.appdofuturo.domain.CheckInIdentificationUser
import kotlinx.coroutines.flow.FlowCollector

class RetrofitRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val retrofit: IApi
) : IRetrofitRepository {

    companion object {
        const val EXAM_MANUAL_LIMIT = 10
        /**
         * updateCustomerData compares a caught throwable's message with this exact text to decide
         * between InternetNoConnectionException and GenericException, so the text and the thrown
         * message must stay identical.
         */
        const val NO_INTERNET_CONNECTION = "No internet connection"
    }

    // Maps the HTTP status of the upload to a single emitted result.
    override suspend fun sendImagesTotem(
        brandInitials: String,
        regional: String,
        unitId: Int,
        requestBody: TotemRequestConfirmationBody
    ): Flow<Result<Unit>> = flow {
        try {
            // IApi takes unitId first and brandInitials and regional after it, which is not this
            // method's parameter order. await() suspends the collector until the Deferred
            // completes.
            val response = retrofit.sendImagesTotem(
                unitId,
                brandInitials,
                regional,
                requestBody
            ).await()
            // 200, 201 and 206 are all successes. If the body is null in any of them, nothing is
            // emitted and the flow completes empty, so a collector cannot count on receiving an
            // item.
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                201 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                206 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                // 204 is a 2xx code, but it is reported as NoContentException instead of an empty
                // success.
                204 -> emit(Result.failure(NoContentException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                403 -> emit(Result.failure(ForbiddenException()))
                409 -> emit(Result.failure(ConflictException()))
                404 -> emit(Result.failure(NotFoundException()))
                412 -> emit(Result.failure(PreConditionException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                else -> {
                    // Any unlisted status, for example 400 or 502, falls through to
                    // GenericException.
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (ex: Throwable) {
            // Only NoInternetConnectionException keeps its own type, and it is re-created as a
            // fresh instance, so the original message and stack are dropped. Every other throwable
            // raised while awaiting or mapping becomes GenericException.
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }





    /**
     * Asks the backend for a totem password for the given queue at the unit and emits it. A 200
     * whose password is blank counts as no content.
     */
    override suspend fun generatePasswordTotem(
        unitId:Int,
        queueId: Int,
        brandInitials: String,
        deviceId: String,
        regional: String,
    ): Flow<Result<TotemPasswordResponse>> {
        return flow {
            try {
                val response = this@RetrofitRepository.retrofit.generatePasswordTotem(unitId, queueId, brandInitials, deviceId, regional, TotemRequest(1)).await()

                // HttpsURLConnection inherits these HTTP_* constants from HttpURLConnection, so
                // they are the same integers the other methods use: HTTP_OK is 200, HTTP_PARTIAL
                // 206, HTTP_PRECON_FAILED 412.
                when(response.code()){
                    HttpsURLConnection.HTTP_OK -> {
                        response.body()?.let {
                            // Example: a 200 body with password "" or "   " gives isBlank() true
                            // and emits NoContentException. A body with password "A12" emits it as
                            // a success. A null body emits nothing at all.
                            when(it.password.isBlank()){
                                true -> emit(Result.failure(NoContentException()))
                                else -> emit(Result.success(it))
                            }
                        }
                    }
                    HttpsURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                    // Unlike the 200 branch, a 206 body is emitted without the blank-password
                    // check, so a partial response can deliver an empty password.
                    HttpsURLConnection.HTTP_PARTIAL -> response.body()?.let { emit(Result.success(it)) }
                    HttpsURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                    HttpsURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                    HttpsURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                    HttpsURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                    HttpsURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                    HttpsURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (ex: Throwable) {
                when(ex){
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
    }



    /**
     * Deletes the totem password for a device and emits Unit on success. The status mapping is the
     * same as generatePasswordTotem's, without any body check.
     */
    override suspend fun deleteTotemPassword(
        deviceId:String,
        brandInitials: String,
        regional: String,
    ): Flow<Result<Unit>> {
        return flow {
            try {
                // The argument order deviceId, brandInitials, regional matches this method's
                // parameters and must match IApi's.
                val response = this@RetrofitRepository.retrofit.deleteTotemPassword(deviceId, brandInitials, regional).await()

                when(response.code()){
                    HttpsURLConnection.HTTP_OK -> {
                        // Success needs a non-null body. When body() is null, the flow completes
                        // with no emission.
                        response.body()?.let { emit(Result.success(it)) }
                    }
                    HttpsURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                    HttpsURLConnection.HTTP_PARTIAL -> response.body()?.let { emit(Result.success(it)) }
                    HttpsURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                    HttpsURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                    HttpsURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                    HttpsURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                    HttpsURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                    HttpsURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (ex: Throwable) {
                when(ex){
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
    }


    /**
     * Loads the types of medical care for a unit. 200 and 206 share a single success branch, so
     * both deliver the body unchanged.
     */
    override suspend fun getTypesOfService(
        unitId: Int,
        brandInitials: String,
        regional: String
    ): Flow<Result<TypeMedicalCareResponse>> = flow {
        try {
            // The three identifiers are passed in the same order as this method's parameters.
            val response = retrofit.getTypesOfService(unitId, brandInitials, regional).await()
            when (response.code()) {
                // The body must be non-null to produce a success. Otherwise nothing is emitted for
                // a 200 or 206.
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_PARTIAL -> {
                    response.body()?.let { emit(Result.success(it)) }
                }
                // 204 and the listed 4xx and 5xx codes each map to their own exception type, so
                // callers can react per status. Unlisted codes become GenericException.
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> {
                    emit(Result.failure(PreConditionException()))
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Emits the raw OkHttp ResponseBody rather than a parsed model, so the collector decides how
     * to read it.
     */
    override suspend fun getChatUrl(customerId: String, accessToken: String): Flow<Result<ResponseBody>> = flow {
        try {
            val response = retrofit.getChatUrl(customerId).await()
            when (response.code()) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_PARTIAL -> {
                    // The ResponseBody is handed on unread. Reading it with string() consumes it,
                    // so it can be read only once, and whoever collects it should close it.
                    response.body()?.let { emit(Result.success(it)) }
                }
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> {
                    emit(Result.failure(PreConditionException()))
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Marks a single notification as read or unread through a helper that receives this flow's
     * collector.
     */
    override suspend fun readNotification(
        notificationId: String,
        customerId: String,
        isReadNotification: Boolean
    ): Flow<Result<Unit>> = flow {
        // Passing this, the FlowCollector, lets readNotificationFlow emit straight into the flow
        // returned here. The helper takes isReadNotification first, which differs from this
        // method's parameter order.
        readNotificationFlow(isReadNotification, notificationId, customerId, this)
    }


    /**
     * Marks all notifications of a customer as read for a brand. regional may be null and is
     * forwarded as is.
     */
    override suspend fun allReadNotification(
        customerId: String,
        brandInitials: String,
        regional: String?,
    ): Flow<Result<Unit>> = flow {
        try {
            // The argument order customerId, brandInitials, regional must match IApi's signature.
            val response =
                retrofit.allReadNotification(customerId, brandInitials, regional).await()
            when (response.code()) {
                // 200 and 206 are handled in separate branches with identical effect: a non-null
                // body becomes a success.
                HttpURLConnection.HTTP_OK -> response.body()?.let { emit(Result.success(it)) }
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_PARTIAL -> response.body()?.let { emit(Result.success(it)) }
                HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(
                    Result.failure(
                        InternalServerErrorException()
                    )
                )
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            // An if/else with the same effect as the when blocks elsewhere:
            // NoInternetConnectionException is kept as its own type and everything else becomes
            // GenericException.
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Loads the notification list of a customer.
     */
    override suspend fun getNotificationListByCostumerId(
        customerId: String,
        regional: String?,
        brandInitials: String
    ): Flow<Result<List<NotificationResponse>>> = flow {
        try {
            // IApi expects brandInitials, regional, customerId, which is the reverse of this
            // method's parameter order. Swapping them here would send the wrong values without any
            // compile error, since the customer and brand values share the String type.
            val response = retrofit.getNotificationListByCostumerId(
                brandInitials,
                regional,
                customerId
            ).await()

            when (response.code()) {
                // A 200 with a null body emits nothing, so the flow can complete without a list.
                HttpURLConnection.HTTP_OK -> response.body()?.let { resp ->
                    emit(Result.success(resp))
                }
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_PARTIAL -> response.body()?.let { emit(Result.success(it)) }
                HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                // Maps 500 to InternalServerErrorException. The other branches map 412, 401, 403,
                // 404 and 409 in the same one-to-one way.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(
                    Result.failure(
                        InternalServerErrorException()
                    )
                )
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }



    /**
     * Loads the home screen components. All four identifiers are nullable and are forwarded to
     * IApi unchanged.
     */
    override suspend fun getHomeComponents(
        customerId: String?,
        brandInitials: String?,
        regionalInitials: String?,
        deviceId: String?
    ): Flow<Result<HomeResponse>> = flow {
        try {
            // run makes the awaited Response the receiver, so code() and body() below refer to
            // that Response.
            retrofit.getHomeComponents(
                customerId,
                brandInitials,
                regionalInitials,
                deviceId
            ).await().run {
                when (code()) {
                    // The inner body()?.run rebinds this to the body, so
                    // emit(Result.success(this)) emits the HomeResponse, not the Response.
                    200, 206 -> body()?.run { emit(Result.success(this)) }
                    401 -> emit(Result.failure(UnauthorizedException()))
                    204 -> {
                        emit(Result.failure(NoContentException()))
                    }
                    409 -> {
                        emit(Result.failure(ConflictException()))
                    }
                    412 -> {
                        emit(Result.failure(PreConditionException()))
                    }
                    500 -> {
                        emit(Result.failure(InternalServerErrorException()))
                    }
                    403 -> {
                        emit(Result.failure(ForbiddenException()))
                    }
                    404 -> {
                        emit(Result.failure(NotFoundException()))
                    }
                    else -> {
                        emit(Result.failure(GenericException()))
                    }
                }
            }
        } catch (e: Throwable) {
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Chooses the component source for a screen. Both branches only build cold flows, so no
     * request is sent until the result is collected.
     */
    override suspend fun getCosmicComponents(
        customerId: String?,
        brandInitials: String?,
        regionalInitials: String?,
        isMore: Boolean,
        deviceId: String?
    ): Flow<Result<HomeResponse>> {
        // Example: isMore = true calls getMoreComponents(brandInitials, regionalInitials), and
        // customerId and deviceId are not used. isMore = false calls getHomeComponents with all
        // four identifiers.
        return if (isMore) {
            getMoreComponents(brandInitials, regionalInitials)
        } else
            getHomeComponents(customerId, brandInitials, regionalInitials, deviceId)

    }


    /**
     * Loads the notification status summary of a customer.
     */
    override suspend fun getNotificationStatus(
        customerId: String,
        regional: String?,
        brandInitials: String
    ): Flow<Result<NotificationStatusResponse>> = flow {
        try {
            // As in the notification list, IApi takes brandInitials, regional, customerId.
            retrofit.getNotificationStatus(
                brandInitials,
                regional,
                customerId,
            ).await().run {
                when (code()) {
                    // 200 and 206 both emit the body as a success. A null body produces no
                    // emission.
                    200, 206 -> body()?.run { emit(Result.success(this)) }
                    401 -> emit(Result.failure(UnauthorizedException()))
                    204 -> {
                        emit(Result.failure(NoContentException()))
                    }
                    409 -> {
                        emit(Result.failure(ConflictException()))
                    }
                    412 -> {
                        emit(Result.failure(PreConditionException()))
                    }
                    500 -> {
                        emit(Result.failure(InternalServerErrorException()))
                    }
                    403 -> {
                        emit(Result.failure(ForbiddenException()))
                    }
                    404 -> {
                        emit(Result.failure(NotFoundException()))
                    }
                    else -> {
                        emit(Result.failure(GenericException()))
                    }
                }
            }
        } catch (e: Throwable) {
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }



    /**
     * Loads the additional components shown when more content is requested. Only brand and
     * regional are sent.
     */
    override suspend fun getMoreComponents(
        brandInitials: String?,
        regionalInitials: String?
    ): Flow<Result<HomeResponse>> = flow {
        // The request is created outside the try, so only awaiting and handling it are caught
        val request = retrofit.getMoreComponents(brandInitials, regionalInitials)
        try {
            // Awaiting is where the network result arrives. A NoInternetConnectionException thrown
            // here is caught below and re-emitted as a failure.
            val response = request.await()

            when (response.code()) {
                // 200 and 206 emit the body. The remaining branches map each listed code to its
                // exception, and unlisted codes to GenericException.
                200, 206 -> {
                    response.body()?.let { responseBody -> emit(Result.success(responseBody)) }
                }
                204 -> {
                    emit(Result.failure(NoContentException()))
                }
                401 -> {
                    emit(Result.failure(UnauthorizedException()))
                }
                409 -> {
                    emit(Result.failure(ConflictException()))
                }
                412 -> {
                    emit(Result.failure(PreConditionException()))
                }
                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }
                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    emit(Result.failure(NotFoundException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }

        } catch (throwable: Throwable) {
            when (throwable) {
                is NoInternetConnectionException -> {
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Returns the helper's flow directly, so this method adds no status mapping or error handling
     * of its own.
     */
    override suspend fun getNotification(clientId: String): Flow<Result<List<Notification>>> =
        notificationFlow(clientId)


    /**
     * Like readNotification, builds a flow and lets postConsentFraudFlow emit into it through the
     * collector passed as this.
     */
    override suspend fun postConsentFraud(customerId: String): Flow<Result<Unit>> = flow {
        postConsentFraudFlow(customerId, this)
    }


    /**
     * examManualFlow receives examName before brandInitials, an order that differs from this
     * signature. Both are Strings, so the order must be kept by hand.
     */
    override suspend fun getExamManual(
        page: Int,
        brandInitials: String,
        examName: String?,
        examIdList: String?,
        regionalInitials: String?
    ): Flow<Result<List<ExamManual>>> = examManualFlow(page, examName, brandInitials, examIdList, regionalInitials)


    /**
     * Loads the details of one exam product. lat and lng are optional coordinates forwarded to
     * IApi, and the result type allows a null ExamDetail.
     */
    override suspend fun getExamDetail(
        productId: Int,
        brandInitials: String,
        regionalInitials: String?,
        lat: Double?,
        lng: Double?
    ): Flow<Result<ExamDetail?>> = flow {
        // The request is created outside the try, so only awaiting and handling it are caught
        val request = retrofit.examDetail(
            productId,
            brandInitials,
            regionalInitials,
            lat,
            lng
        )
        try {
            // The Deferred comes from the call made above the try, and only this await and the
            // mapping below are guarded.
            val response = request.await()

            when (response.code()) {
                // 200 and 206 emit the body. A null body emits nothing, so the nullable ExamDetail
                // type itself is never emitted as null here.
                200, 206 -> {
                    response.body()?.let { responseBody -> emit(Result.success(responseBody)) }
                }
                204 -> {
                    emit(Result.failure(NoContentException()))
                }
                401 -> {
                    emit(Result.failure(UnauthorizedException()))
                }
                409 -> {
                    emit(Result.failure(ConflictException()))
                }
                412 -> {
                    emit(Result.failure(PreConditionException()))
                }
                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }
                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    emit(Result.failure(NotFoundException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }

        } catch (throwable: Throwable) {
            when (throwable) {
                is NoInternetConnectionException -> {
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    // Loads the client data and maps each response code or failure to a Result.
    override suspend fun getClientData(clientId: String, token: String): Flow<Result<ClientData>> = flow {
        // IApi takes the token first and clientId second, the reverse of this method's parameter
        // order.
        val clientDataCall = retrofit.getClientData(token, clientId)
        try {
            val response = clientDataCall.await()
            when (response.code()) {
                // The trailing comma after 206 is allowed in a Kotlin when condition list. Both
                // codes lead to the same success branch.
                200,
                206,
                -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                204 -> {
                    emit(Result.failure(NoContentException()))
                }
                401 -> {
                    // ResponseBody.string() reads and closes the error body, so it can be
                    // inspected only this once. Example: an error body containing "Token expired"
                    // emits ExpiredTokenException, while any other 401 body, or a null one, emits
                    // UnauthorizedException. An IOException from string() is caught below as
                    // GenericException.
                    if (response.errorBody()?.string()?.contains("Token expired") == true) {
                        emit(Result.failure(ExpiredTokenException()))
                    } else {
                        emit(Result.failure(UnauthorizedException()))
                    }
                }
                409 -> {
                    emit(Result.failure(ConflictException()))
                }
                412 -> {
                    emit(Result.failure(PreConditionException()))
                }
                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }
                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    emit(Result.failure(NotFoundException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (ex: Throwable) {
            if (ex is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }


    // Loads the profile image and maps each response code or failure to a Result.
    override suspend fun getImageProfile(customerId: String, fileCategory: String): Flow<Result<FileRequest>> = flow {
        val imageProfileCall = retrofit.getImageProfile(customerId, fileCategory)
        try {
            val fileResponse =
                imageProfileCall.await()
            when (fileResponse.code()) {
                // Only 200 and 201 succeed here. A 206, for example, matches none of the branches
                // and becomes GenericException.
                200, 201 -> {
                    fileResponse.body()?.let {
                        emit(Result.success(it))
                    }
                }
                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    emit(Result.failure(NotFoundException()))
                }
                409 -> {
                    emit(Result.failure(ConflictException()))
                }
                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }
                401 -> {
                    emit(Result.failure(UnauthorizedException()))
                }
                204 -> {
                    emit(Result.failure(NoContentException()))
                }
                412 -> {
                    emit(Result.failure(PreConditionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (ex: Throwable) {
            if (ex is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Uploads a new profile image for the customer and emits Unit on 200 or 201.
     */
    override suspend fun saveImageProfile(customerId: String, fileRequest: FileRequest) : Flow<Result<Unit>> =
        flow {
            try {
                val response =retrofit.saveImageProfile(customerId, fileRequest).await()

                when(response.code()) {
                    // HTTP_OK and HTTP_CREATED share one branch. A null body on either produces no
                    // emission.
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_CREATED -> response.body()?.let { emit(Result.success(it)) }
                    HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                    HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                    HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                    HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                    HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                    HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (e: Throwable) {
                when(e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }



    /**
     * Replaces the customer's profile image. Status mapping and error handling are identical to
     * saveImageProfile; only the IApi call differs.
     */
    override suspend fun updateImageProfile(customerId: String, fileRequest: FileRequest): Flow<Result<Unit>>  =
        flow {
            try {
                val response = retrofit.updateImageProfile(customerId, fileRequest).await()
                when(response.code()) {
                    // 200 and 201 are successes when the body is non-null. 206 is not listed, so
                    // it becomes GenericException.
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_CREATED -> response.body()?.let { emit(Result.success(it)) }
                    HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                    HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                    HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                    HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                    HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                    HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (e: Throwable) {
                when(e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }


    /**
     * Removes the customer's profile image in the given file category and emits Unit on success.
     */
    override suspend fun removeImageProfile(customerId: String, fileCategory: String): Flow<Result<Unit>> = flow {
        // The request is created outside the try; only awaiting it and emitting are guarded.
        val request = retrofit.removeImageProfile(
            customerId = customerId,
            fileCategory = fileCategory,
        )
        try {
            // Only the status code is kept, so the response body is never read.
            val response = request.await().code()

            // Unlike the other methods, success does not depend on the body: any code from 200 to
            // 201 emits Result.success(Unit) directly.
            when (response) {
                in 200..201 -> emit(Result.success(Unit))
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                409 -> emit(Result.failure(ConflictException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                204 -> emit(Result.failure(NoContentException()))
                412 -> emit(Result.failure(PreConditionException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Sends updated customer data with an authorization header. It is the only method that checks
     * connectivity before making the request.
     */
    override suspend fun updateCustomerData(token: String, customerId: String, customerData: CustomerData,): Flow<Result<Unit>> = flow {
        try {

            // Checks the device's connectivity before anything is sent. When offline, the throw
            // skips the request and goes straight to the catch below.
            if (!context.isConnectedToInternet()) {
                throw InternetNoConnectionException()
            }

            // Named arguments tie each value to IApi's parameter, so their order here does not
            // need to match IApi's signature.
            val response = retrofit.updateCustomerData(
                authorizationHeader = token,
                customerId = customerId,
                customerData = customerData,
            ).await()

            // 200 and 201 emit the body when it is non-null. The remaining codes map one-to-one to
            // exceptions.
            when (response.code()) {
                in 200..201  -> response.body()?.let { emit(Result.success(it)) }

                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                409 -> emit(Result.failure(ConflictException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                204 -> emit(Result.failure(NoContentException()))
                412 -> emit(Result.failure(PreConditionException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            // The message comparison decides the result: only a throwable whose message equals
            // NO_INTERNET_CONNECTION yields InternetNoConnectionException. A
            // NoInternetConnectionException with any other message, like any other error, yields
            // GenericException.
            if (e.message == NO_INTERNET_CONNECTION) {
                emit(Result.failure(InternetNoConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Private extension used only by updateCustomerData. It reads the ConnectivityManager from the
     * given Context.
     */
    private fun Context.isConnectedToInternet(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active.
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // The == true comparison turns a null network into false. A network that is still
        // connecting counts as connected.
        return activeNetwork?.isConnectedOrConnecting == true
    }


    /**
     * The return type is inferred from the emitted values as Flow<Result<Map<String, String>>>.
     */
    override suspend fun encryptList(value: Array<String>) =
        flow {
            // The Deferred is created outside the try, so only awaiting and mapping it are
            // guarded.
            val call: Deferred<Response<Map<String, String>>> = retrofit.encryptList(value)
            try {
                call.await().let {
                    when (it.code()) {
                        // 200 and 206 emit the map from the body. A null body emits nothing.
                        200, 206 -> {
                            it.body()?.let { body ->
                                emit(Result.success(body))
                            }
                        }
                        204 -> emit(Result.failure(NoContentException()))
                        409 -> emit(Result.failure(ConflictException()))
                        401 -> emit(Result.failure(UnauthorizedException()))
                        403 -> emit(Result.failure(ForbiddenException()))
                        404 -> emit(Result.failure(NotFoundException()))
                        412 -> emit(Result.failure(PreConditionException()))
                        500 -> emit(Result.failure(InternalServerErrorException()))
                        else -> emit(Result.failure(GenericException()))
                    }
                }
            } catch (t: Throwable) {
                when (t) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }


    /**
     * Posts an internal review and emits the server's ReviewResponse.
     */
    override suspend fun sendInternalReview(review: InternalReview): Flow<Result<ReviewResponse>> =
        flow {
            val call = retrofit.sendInternalReview(review)
            try {
                call.await().let {
                    // The first branch matches 200, 201 and 206. 204 has its own branch and
                    // becomes NoContentException.
                    when (it.code()) {
                        in 200..201, 206 -> {
                            it.body()?.let { body ->
                                emit(Result.success(body))
                            }
                        }
                        204 -> emit(Result.failure(NoContentException()))
                        409 -> emit(Result.failure(ConflictException()))
                        401 -> emit(Result.failure(UnauthorizedException()))
                        403 -> emit(Result.failure(ForbiddenException()))
                        404 -> emit(Result.failure(NotFoundException()))
                        412 -> emit(Result.failure(PreConditionException()))
                        500 -> emit(Result.failure(InternalServerErrorException()))
                        else -> emit(Result.failure(GenericException()))
                    }
                }
            } catch (t: Throwable) {
                when (t) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }



    /**
     * Loads the vaccination card of a customer. customerId is nullable and is forwarded unchanged.
     */
    override suspend fun getVaccinationCard(customerId: String?): Flow<Result<List<Vaccination>>> {
        return flow {
            // runCatching with onFailure does the job of the try/catch used elsewhere: any
            // throwable from awaiting or emitting ends up in onFailure.
            runCatching {
                with(retrofit.getVaccinationCard(customerId).await()) {
                    when (this.code()) {
                        // 200, 201 and 206 all emit the list. They are split over two branches
                        // with the same effect.
                        200, 201 -> body()?.let { emit(Result.success(it)) }
                        206 -> body()?.let { emit(Result.success(it)) }
                        204 -> emit(Result.failure(NoContentException()))
                        401 -> emit(Result.failure(UnauthorizedException()))
                        403 -> emit(Result.failure(ForbiddenException()))
                        404 -> emit(Result.failure(NotFoundException()))
                        409 -> emit(Result.failure(ConflictException()))
                        412 -> emit(Result.failure(PreConditionException()))
                        500 -> emit(Result.failure(InternalServerErrorException()))
                        else -> emit(Result.failure(GenericException()))
                    }
                }
            }.onFailure {
                // Same mapping as the other methods: NoInternetConnectionException is kept as its
                // own type, and everything else becomes GenericException.
                when (it) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
    }


    /**
     * Fetches a digital schedule token for the customer, using the same runCatching structure as
     * getVaccinationCard.
     */
    override suspend fun getDigitalScheduleToken(customerId: String): Flow<Result<ScheduleTokenResponse>> {
        return flow {
            runCatching {
                // BuildConfig.BRAND is fixed at build time, so the brand sent here comes from the
                // app's build, not from the caller.
                with(retrofit.getDigitalScheduleToken(customerId, BuildConfig.BRAND).await()) {
                    when (this.code()) {
                        200, 201 -> body()?.let { emit(Result.success(it)) }
                        206 -> body()?.let { emit(Result.success(it)) }
                        204 -> emit(Result.failure(NoContentException()))
                        401 -> emit(Result.failure(UnauthorizedException()))
                        403 -> emit(Result.failure(ForbiddenException()))
                        404 -> emit(Result.failure(NotFoundException()))
                        409 -> emit(Result.failure(ConflictException()))
                        412 -> emit(Result.failure(PreConditionException()))
                        500 -> emit(Result.failure(InternalServerErrorException()))
                        else -> emit(Result.failure(GenericException()))
                    }
                }
            }.onFailure {
                when (it) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
    }



    /**
     * Logs in with a CPF and birth date and emits the identity returned by the server.
     */
    override suspend fun doLoginByCpf(cpf: String, birthDate: String): Flow<Result<IdentityUserV2>> = flow {
        // The Deferred is created before the try, so an error raised by doLoginByCpfAsync itself
        // reaches the collector without being mapped.
        val deferred = retrofit.doLoginByCpfAsync(cpf, birthDate)
        try {
            val response: Response<IdentityUserV2> = deferred.await()
            // 200, 201 and 206 emit the identity when the body is non-null. 204 is mapped to
            // NoContentException, not to a success.
            when (response.code()) {
                in 200..201 -> response.body()?.let { emit(Result.success(it)) }
                206 -> response.body()?.let { emit(Result.success(it)) }
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                409 -> emit(Result.failure(ConflictException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                204 -> emit(Result.failure(NoContentException()))
                412 -> emit(Result.failure(PreConditionException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Sends a SocialNameRequest built from the fixed value shown, together with the token, and
     * emits Unit on success.
     */
    override suspend fun deleteSocialName(token: String): Flow<Result<Unit>> = flow {
        val deferred = retrofit.deleteSocialName(token, SocialNameRequest(""))
        try {
            val response: Response<Unit> = deferred.await()
            // Same mapping as doLoginByCpf: 200 to 201 and 206 succeed if the body is non-null,
            // and listed errors map to their exceptions.
            when (response.code()) {
                in 200..201 -> response.body()?.let { emit(Result.success(it)) }
                206 -> response.body()?.let { emit(Result.success(it)) }
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                409 -> emit(Result.failure(ConflictException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                204 -> emit(Result.failure(NoContentException()))
                412 -> emit(Result.failure(PreConditionException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Finds the closest unit to the given coordinates. lat and long are Strings and are passed
     * through without parsing.
     */
    override suspend fun getClosestUnity(
        lat: String,
        long: String,
        regional: String?,
        brandInitials: String?
    ): Flow<Result<ClosestUnityResponse>> = flow {
        // IApi takes brandInitials before regional, the reverse of this method's parameter order.
        // Both are nullable Strings, so a swap would not fail to compile.
        val closestUnity = retrofit.getClosestUnity(lat, long, brandInitials, regional)
        try {
            val response = closestUnity.await()

        // 200, 201 and 206 succeed with a non-null body. Each listed error code maps to its
        // exception, and the rest to GenericException.
        when (response.code()) {
            in 200..201 -> {
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            206 -> {
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            403 -> {
                emit(Result.failure(ForbiddenException()))
            }
            404 -> {
                emit(Result.failure(NotFoundException()))
            }
            409 -> {
                emit(Result.failure(ConflictException()))
            }
            500 -> {
                emit(Result.failure(InternalServerErrorException()))
            }
            401 -> {
                emit(Result.failure(UnauthorizedException()))
            }
            204 -> {
                emit(Result.failure(NoContentException()))
            }
            412 -> {
                emit(Result.failure(PreConditionException()))
            }
            else -> {
                emit(Result.failure(GenericException()))
            }
        }
        } catch (t: Throwable) {
            when (t) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Lists the units available around the coordinates, leaving out the unit whose id is
     * excludeNearestUnitId.
     */
    override suspend fun getUnitsAvailable(
        lat: String,
        long: String,
        regional: String?,
        brandInitials: String?,
        excludeNearestUnitId: Int
    ): Flow<Result<List<UnitsAvailableResponse>>> = flow {
        // As in getClosestUnity, brandInitials goes before regional, and excludeNearestUnitId goes
        // last.
        val unitsAvailable = retrofit.getUnitsAvailable(lat, long, brandInitials, regional, excludeNearestUnitId)
        try {
            val response = unitsAvailable.await()

        // Same status mapping as getClosestUnity, applied to a list of units.
        when (response.code()) {
            in 200..201 -> {
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            206 -> {
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            403 -> {
                emit(Result.failure(ForbiddenException()))
            }
            404 -> {
                emit(Result.failure(NotFoundException()))
            }
            409 -> {
                emit(Result.failure(ConflictException()))
            }
            500 -> {
                emit(Result.failure(InternalServerErrorException()))
            }
            401 -> {
                emit(Result.failure(UnauthorizedException()))
            }
            204 -> {
                emit(Result.failure(NoContentException()))
            }
            412 -> {
                emit(Result.failure(PreConditionException()))
            }
            else -> {
                emit(Result.failure(GenericException()))
            }
        }
        } catch (t: Throwable) {
            when (t) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }



    /**
     * Identifies a user for check-in at a unit from a document and birth date. The foreign flag is
     * forwarded unchanged.
     */
    override suspend fun getCheckInIdentificationUser(
        foreign: Boolean, document: String, birthDate: String, unitId: Int, brandInitials: String, regional: String
    ): Flow<Result<CheckInIdentificationUser>> = flow {
        // Arguments are passed in the same order as this method's parameters, which must match
        // IApi's signature.
        val request = retrofit.getCheckInIdentificationUser(foreign, document, birthDate, unitId, brandInitials, regional)
        try {
            val resp = request.await()
            // 200, 201 and 206 succeed with a non-null body. 204 and the listed errors each map to
            // their own exception.
            when (resp.code()) {
                in 200..201 -> {
                    resp.body()?.let { emit(Result.success(it)) }
                }
                206 -> {
                    resp.body()?.let { emit(Result.success(it)) }
                }
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                409 -> emit(Result.failure(ConflictException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                204 -> emit(Result.failure(NoContentException()))
                412 -> emit(Result.failure(PreConditionException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }


    /**
     * Requests a schedule token for the customer, with the brand taken from BuildConfig, and
     * leaves the mapping to callScheduleToken.
     */
    override suspend fun requestScheduleToken(customerId: String): Flow<Result<ScheduleTokenResponse>> = flow {
        val request = retrofit.requestScheduleToken(customerId, BuildConfig.BRAND)
        // Called as an extension on the flow's collector, so callScheduleToken emits directly into
        // the flow returned here.
        callScheduleToken(request)
    }


    // Maps the HTTP status of a schedule-token response to an emitted result.
    private suspend fun FlowCollector<Result<ScheduleTokenResponse>>.callScheduleToken(
        req: Deferred<Response<ScheduleTokenResponse>>
    ) {
        // Exceptions from awaiting or emitting are caught here, not in the caller.
        try {
            val resp = req.await()
            // The success range is 200 to 204. So a 204 is treated as a success attempt, and with
            // a null body it emits nothing. A 206 falls outside the range and becomes
            // GenericException.
            when (resp.code()) {
                in 200..204 -> resp.body()?.let { emit(Result.success(it)) }

                // The failure types come from the minhaagenda exceptions package, not from
                // core.exceptions, so callers must match against those classes.
                403 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.ForbiddenException()))
                404 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.NotFoundException()))
                409 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.ConflictException()))
                500 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.InternalServerErrorException()))
                401 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.UnauthorizedException()))
                412 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.PreConditionException()))
                else -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.GenericException()))
            }
        } catch (ex: Throwable) {
            // The no-connection case keeps the core.network NoInternetConnectionException. All
            // other throwables become the minhaagenda GenericException.
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.GenericException()))
            }
        }
    }
}
