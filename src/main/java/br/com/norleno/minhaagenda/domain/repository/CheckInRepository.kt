/*
 * Defines the check-in contract that higher layers depend on: fourteen suspend functions, each
 * returning a Flow of Result, so a caller suspends, collects the flow and reads success or failure
 * from each Result. Reads cover relationships, payment type, customer, responsible, care-unit and
 * health-plan data; writes create a customer, post the check-in, patch the profile and delete a
 * totem password. All but deleteTotemPassword and getCustomerName take a token or accessToken
 * string.
 */
package br.com.norleno.minhaagenda.domain.repository

import br.com.norleno.minhaagenda.common.CustomerProfileData
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.CustomerHealthPlan
import br.com.norleno.minhaagenda.domain.CustomerIdData
import br.com.norleno.minhaagenda.domain.CustomerResponsible
import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.minhaagenda.domain.Responsible
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.NewCustomerDataRequest
import br.com.norleno.minhaagenda.domain.model.response.PaymentType

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

/**
 * Silences the lint rule that flags interfaces with many functions, since this one declares
 * fourteen.
 */
@Suppress("TooManyFunctions")
interface CheckInRepository {
    suspend fun getRelationships(token: String): Flow<Result<List<Relationship>>>
    suspend fun getPaymentType(requestId: String, token: String): Flow<Result<PaymentType>>
    suspend fun getCustomerData(customerId: String, token: String): Flow<Result<CustomerData>>
    /**
     * Coordinates arrive as strings, so any number formatting happens before this call.
     */
    suspend fun getCareUnits(
        requestId: String,
        token: String,
        lat: String,
        lon: String
    ): Flow<Result<PointOfCareUnits>>

    suspend fun customerHasSentImages(scheduleRequestId: String, token: String): Flow<Result<Boolean>>
    suspend fun getCustomerHealthPlan(customerId: String, token: String): Flow<Result<CustomerHealthPlan>>
    suspend fun getResponsibleByCpf(cpf: String, birthdate: String, token: String): Flow<Result<CustomerResponsible>>
    suspend fun getCustomerResponsible(customerId: String, token: String): Flow<Result<List<Responsible>>>
    suspend fun postNewCustomer(data: NewCustomerDataRequest, token: String): Flow<Result<CustomerIdData>>
    suspend fun postCheckIn(brandInitials: String, regional: String, data: CheckInRequest, token: String): Flow<Result<Unit>>
    suspend fun deleteTotemPassword(deviceId: String, brandInitials: String, regional: String): Flow<Result<Unit>>
    suspend fun getCustomerName(customerId: String): Flow<Result<CustomerData>>
    /**
     * The raw okhttp3 ResponseBody is Closeable; whoever reads it must close it.
     */
    suspend fun getChatUrl(customerId: String, accessToken: String): Flow<Result<ResponseBody>>
    suspend fun patchProfileData(
        customerId: String,
        customerProfileData: CustomerProfileData,
        token: String
    ): Flow<Result<Unit>>
}
