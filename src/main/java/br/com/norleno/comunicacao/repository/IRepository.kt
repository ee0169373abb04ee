/*
 * Declares the data operations the communication feature relies on: client data and file records,
 * both taking a token, sending an ombudsman email, and loading subjects and their sub-subjects.
 * Each call is a suspend function returning a Flow of Result, so failures arrive as stream values.
 */
package br.com.norleno.comunicacao.repository

import br.com.norleno.comunicacao.domain.ClientData
import br.com.norleno.comunicacao.domain.File
import br.com.norleno.comunicacao.domain.OmbudsmanRequest
import br.com.norleno.comunicacao.domain.OmbudsmanResponse
import br.com.norleno.comunicacao.domain.SubSubject
import br.com.norleno.comunicacao.domain.Subject
import kotlinx.coroutines.flow.Flow

interface IRepository {

    suspend fun getClientData(token: String, clientId: String): Flow<Result<ClientData>>

    suspend fun getFileRecords(clientId: String, dateFrom: String, token: String): Flow<Result<List<File>>>

    suspend fun sendOmbudsmanEmail(brandInitials: String, regional: String?, ombudsmanRequest: OmbudsmanRequest): Flow<Result<OmbudsmanResponse>>

    suspend fun getSubjects(): Flow<Result<List<Subject>>>

    suspend fun getSubSubjects(subject: String): Flow<Result<List<SubSubject>>>

}
