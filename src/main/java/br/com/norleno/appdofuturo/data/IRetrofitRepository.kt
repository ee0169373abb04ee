/*
 * Defines a repository layer whose operations each suspend and then return a Flow of Result. A
 * caller first suspends to obtain the flow, then collects it and checks each Result for success or
 * failure. Many operations correspond to an IApi endpoint of similar name, but the signatures
 * often differ. Parameters may be reordered, IApi inputs such as request bodies, pagination values
 * or brand initials may be absent, and a few extra inputs appear. IApi arguments therefore cannot
 * simply be passed positionally to the matching method here.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.CheckInIdentificationUser
import br.com.norleno.appdofuturo.domain.ClientData
import br.com.norleno.appdofuturo.domain.ClosestUnityResponse
import br.com.norleno.appdofuturo.domain.CustomerData
import br.com.norleno.appdofuturo.domain.ExamDetail
import br.com.norleno.appdofuturo.domain.ExamManual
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
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TypeMedicalCareResponse
import br.com.norleno.core.model.FileRequest
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface IRetrofitRepository {
    /**
     * Takes the same arguments in the same order as IApi.doLoginByCpfAsync, without the Async
     * suffix.
     */
    suspend fun doLoginByCpf(cpf: String, birthDate: String): Flow<Result<IdentityUserV2>>
    suspend fun getHomeComponents(
        costumerId: String?,
        brandInitials: String?,
        regionalInitials: String?,
        deviceId: String?
    ): Flow<Result<HomeResponse>>
    /**
     * Takes getHomeComponents' four inputs plus isMore, a flag that has no counterpart among
     * IApi's query parameters.
     */
    suspend fun getCosmicComponents(
        costumerId: String?,
        brandInitials: String?,
        regionalInitials: String?,
        isMore: Boolean,
        deviceId: String?
    ): Flow<Result<HomeResponse>>

    suspend fun getMoreComponents(
        brandInitials: String?,
        regionalInitials: String?
    ): Flow<Result<HomeResponse>>

    /**
     * Unlike in IApi.getClosestUnity, lng is non-null here, and regionalInitials comes before
     * brandInitials, which reverses IApi's order. Named arguments avoid swapping the two strings.
     */
    suspend fun getClosestUnity(
        lat: String,
        lng: String,
        regionalInitials: String?,
        brandInitials: String?
    ): Flow<Result<ClosestUnityResponse>>

    /**
     * Uses the same reversed regional and brand order as getClosestUnity, with excludeUnitId
     * standing for IApi's excludeNearestUnitId.
     */
    suspend fun getUnitsAvailable(
        lat: String,
        lng: String,
        regionalInitials: String?,
        brandInitials: String?,
        excludeUnitId: Int
    ): Flow<Result<List<UnitsAvailableResponse>>>

    /**
     * Exposes no hasUnits argument, unlike IApi.examDetail.
     */
    suspend fun getExamDetail(
        productId: Int,
        brandInitials: String,
        regionalInitials: String?,
        lat: Double?,
        lng: Double?,
    ): Flow<Result<ExamDetail?>>

    /**
     * Takes a page number where IApi takes _limit and _offset, so turning a page into an offset
     * belongs to the implementation. examName is nullable here but required by IApi.examManual.
     */
    suspend fun getExamManual(
        page: Int,
        brandInitials: String,
        examName: String?,
        examIdList: String?,
        regionalInitials: String?,
    ): Flow<Result<List<ExamManual>>>

    suspend fun getImageProfile(
        customerId: String,
        fileCategory: String
    ) : Flow<Result<FileRequest>>

    suspend fun updateImageProfile(
        customerId: String,
        fileRequest: FileRequest
    ): Flow<Result<Unit>>

    suspend fun saveImageProfile(
        customerId: String,
        fileRequest: FileRequest
    ): Flow<Result<Unit>>

    suspend fun removeImageProfile(
        customerId: String,
        fileCategory: String
    ): Flow<Result<Unit>>

    suspend fun updateCustomerData(
        authorizationHeader: String,
        customerId: String,
        customerData: CustomerData
    ): Flow<Result<Unit>>

    /**
     * Takes only the header, while IApi.deleteSocialName also requires a SocialNameRequest body,
     * so the implementation must build that body itself.
     */
    suspend fun deleteSocialName(
        authorizationHeader: String,
    ): Flow<Result<Unit>>

    suspend fun encryptList(
        value: Array<String>
    ): Flow<Result<Map<String, String>>>

    /**
     * The parameters come as customerId then authorizationHeader, the reverse of
     * IApi.getClientData. Both are String, so a positional swap still compiles but sends the id as
     * the header.
     */
    suspend fun getClientData(
        customerId: String,
        authorizationHeader: String
    ): Flow<Result<ClientData>>

    /**
     * Takes only clientId, whereas IApi also accepts brandInitials for this endpoint.
     */
    suspend fun requestScheduleToken(
        clientId: String
    ): Flow<Result<ScheduleTokenResponse>>

    suspend fun getDigitalScheduleToken(
        clientId: String
    ): Flow<Result<ScheduleTokenResponse>>

    /**
     * regionalInitials is non-null here, although IApi accepts null for it.
     */
    suspend fun getCheckInIdentificationUser(
        isForeigner: Boolean,
        document: String,
        birthDate: String,
        unitId: Int,
        brandInitials: String,
        regionalInitials: String
    ): Flow<Result<CheckInIdentificationUser>>

    suspend fun getTypesOfService(
        unitId: Int,
        brandInitials: String,
        regional: String,
    ): Flow<Result<TypeMedicalCareResponse>>

    /**
     * Has no TotemRequest argument, although IApi.generatePasswordTotem requires one as its body.
     */
    suspend fun generatePasswordTotem(
        unitId: Int,
        queueId: Int,
        brandInitials: String,
        deviceId: String,
        regional: String,
    ): Flow<Result<TotemPasswordResponse>>

    /**
     * Puts unitId third, while IApi.sendImagesTotem takes it first.
     */
    suspend fun sendImagesTotem(
        brandInitials: String,
        regional: String,
        unitId: Int,
        requestBody: TotemRequestConfirmationBody
    ) : Flow<Result<Unit>>

    suspend fun deleteTotemPassword(
        deviceId: String,
        brandInitials: String,
        regional: String,
    ): Flow<Result<Unit>>

    /**
     * Takes a customerId, whereas IApi.postConsentFraud takes a FraudConsentRequest body.
     */
    suspend fun postConsentFraud(customerId: String): Flow<Result<Unit>>

    suspend fun getVaccinationCard(costumerId: String?): Flow<Result<List<Vaccination>>>

    suspend fun sendInternalReview(
        review: InternalReview
    ): Flow<Result<ReviewResponse>>

    /**
     * Adds accessToken, which IApi.getChatUrl has no parameter for.
     */
    suspend fun getChatUrl(
        costumerId: String,
        accessToken: String
    ): Flow<Result<ResponseBody>>

    /**
     * Takes only clientId, while IApi.notification also requires brandInitials.
     */
    suspend fun getNotification(
        clientId: String
    ): Flow<Result<List<Notification>>>

    /**
     * The order is customer, regional, brand, which reverses IApi's brandInitials, regional,
     * customerId order.
     */
    suspend fun getNotificationListByCostumerId(
        costumerId: String,
        regional: String?,
        brandId: String
    ): Flow<Result<List<NotificationResponse>>>

    /**
     * Uses the same reversed order as getNotificationListByCostumerId relative to IApi.
     */
    suspend fun getNotificationStatus(
        costumerId: String,
        regional: String?,
        brandId: String
    ): Flow<Result<NotificationStatusResponse>>

    /**
     * Takes a plain Boolean, while IApi.readNotification expects a Map<String, Boolean> body.
     */
    suspend fun readNotification(
        notificationId: String,
        customerId: String,
        isReadNotification: Boolean
    ): Flow<Result<Unit>>

    suspend fun allReadNotification(
        customerId: String,
        brandInitials: String,
        regional: String?
    ): Flow<Result<Unit>>

}
