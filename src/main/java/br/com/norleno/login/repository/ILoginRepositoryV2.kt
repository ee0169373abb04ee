/*
 * Declares a login contract keyed by numeric customer and contact ids rather than contact strings.
 * Logins, token validation, contact updates, customer answers and prospect submission all yield
 * IdentityUserV2, so callers can handle their results the same way. Most methods return a Flow of
 * Result. Only getClientData is a suspend function, so it must be called from a coroutine before
 * its flow can be collected.
 */
package br.com.norleno.login.repository

import br.com.norleno.login.domain.request.AnswerRequest
import br.com.norleno.login.domain.request.ContactRequest
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.domain.request.UpdateCustomerRequest
import br.com.norleno.login.domain.response.ClientData
import br.com.norleno.login.domain.response.CustomerResponse
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.domain.response.ProspectToCustomer
import br.com.norleno.login.domain.response.QuestionResponse

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface ILoginRepositoryV2 {
    fun doLogin(
        userName: String,
        password: String
    ): Flow<Result<IdentityUserV2>>

    /**
     * Returns a single IdentityUserV2, unlike the list that ILoginRepository.doLoginByCpf returns.
     */
    fun doLoginByCpf(
        cpf: String,
        birthDate: String
    ): Flow<Result<IdentityUserV2>>

    fun validateToken(
        token: String,
        customerId: Long?,
        contactId: Int?
    ): Flow<Result<IdentityUserV2>>

    /**
     * This is the only suspend method in the contract, and its token may be null.
     */
    suspend fun getClientData(
        token: String?,
        clientId: Long
    ): Flow<Result<ClientData>>


    fun updateCustomerContact(
        customerId: Long?,
        contactRequest: List<ContactRequest>?
    ): Flow<Result<IdentityUserV2>>


    fun getCustomerQuestions(
        customerId: Long?
    ): Flow<Result<List<QuestionResponse>>>


    fun sendCustomerAnswers(
        customerId: Long?,
        answers: List<AnswerRequest>?
    ): Flow<Result<IdentityUserV2>>

    fun updateCustomerData(
        customerId: String,
        updateCustomerRequest: UpdateCustomerRequest
    ): Flow<Result<Unit>>

    fun sendProspectData(
        prospectData: ProspectDataV2
    ): Flow<Result<IdentityUserV2>>

    /**
     * The ids are nullable, like the ones that validateToken takes.
     */
    fun sendTokenByContact(
        customerId: Long?,
        contactId: Int?
    ): Flow<Result<Unit>>

    /**
     * Only cpf and birthDate are optional here, while email and brandInitials are required.
     */
    fun sendForgotPassword(
        email: String,
        cpf: String?,
        birthDate: String?,
        brandInitials: String
    ): Flow<Result<Unit>>

    fun createClientFromProstct(
        body: ProspectToCustomer?
    ): Flow<Result<CustomerResponse>>


}
