/*
 * Declares the contract for login and account-recovery operations: user name and password logins
 * for clients and employees, login by CPF and birth date, token checks, contact lookup, and
 * sending password emails, tokens and prospect data. Every method returns a Flow of Result, so
 * callers collect each outcome, including a failure, as a value instead of receiving a direct
 * return.
 */
package br.com.norleno.login.repository

import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.request.ProspectData
import br.com.norleno.login.domain.response.EmployeeResponse
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.ProspectResponse
import br.com.norleno.login.domain.response.TokenValidation

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface ILoginRepository {
    fun doLogin(
        userName: String,
        password: String
    ): Flow<Result<IdentityUser>>

    fun doEmployeeLogin(
        userName: String,
        password: String
    ) : Flow<Result<EmployeeResponse>>

    /**
     * Unlike doLogin, the result holds a List of IdentityUser, so callers must handle no match or
     * several matches.
     */
    fun doLoginByCpf(
        cpf: String,
        birthDate: String
    ): Flow<Result<List<IdentityUser>>>

    fun getClientContacts(clientId: String): Flow<Result<IdentityUser>>

    fun validateToken(
        token: String,
        contact: String
    ): Flow<Result<TokenValidation>>

    fun sendPasswordEmail(
        email: String,
        htmlBody: String,
        brandInitials: String
    ): Flow<Result<Unit>>

    /**
     * Takes the same inputs as sendPasswordEmail, plus the client's cpf and birthDate.
     */
    fun sendPasswordEmailClientData(
        email: String,
        htmlBody: String,
        brandInitials: String,
        cpf: String,
        birthDate: String
    ): Flow<Result<Unit>>

    fun sendProspectData(
        prospectData: ProspectData
    ): Flow<Result<ProspectResponse>>

    fun sendTokenByEmail(
        contact: ClientContact,
        cpf: String,
        birthDate: String,
        htmlBody: String
    ): Flow<Result<Unit>>

    /**
     * Unlike sendTokenByEmail, no htmlBody is passed; only the contact and the client's cpf and
     * birthDate are sent.
     */
    fun sendTokenBySms(
        contact: ClientContact,
        cpf: String,
        birthDate: String
    ): Flow<Result<Unit>>
}
