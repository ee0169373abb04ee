/*
 * Wraps each call on the communication Api in a cold Flow that emits a Result, so callers get
 * typed failures instead of raw HTTP responses or exceptions from the awaited call. Every method
 * follows the same path: it builds the request, awaits it, and maps the status code either to a
 * success carrying the body or to a failure holding a core exception type. On any throw it records
 * the error through the optional crashlytics hook, then emits either NoInternetConnectionException
 * or GenericException. Calls share no state beyond the injected api and that global hook.
 */
package br.com.norleno.comunicacao.repository

import br.com.norleno.comunicacao.ComunicationSettings
import br.com.norleno.comunicacao.api.Api
import br.com.norleno.comunicacao.domain.ClientData
import br.com.norleno.comunicacao.domain.File
import br.com.norleno.comunicacao.domain.OmbudsmanRequest
import br.com.norleno.comunicacao.domain.OmbudsmanResponse
import br.com.norleno.comunicacao.domain.SubSubject
import br.com.norleno.comunicacao.domain.Subject
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own. Every method reads only the api passed in and the global
 * ComunicationSettings hook.
 */
internal class Repository(
    private val api: Api,
) : IRepository {
    /**
     * Nothing runs until the returned flow is collected. Because the api call sits inside the flow
     * builder, each collection issues a fresh request.
     */
    override suspend fun getSubjects(): Flow<Result<List<Subject>>> {
        return flow {
            // The request is built before the try, so an exception thrown while creating it
            // reaches the collector directly instead of becoming a failed Result.
            val request = api.getSubjects()
            try {
                // Awaiting suspends until the call finishes. Errors raised while it runs surface
                // here and are caught below.
                val response = request.await()

                when (response.code()) {
                    200, 206 -> {
                        // A 200 or 206 with a null body emits nothing, so the flow completes empty
                        // and a collector relying on first() would throw.
                        response.body()?.let { subjects ->
                            emit(Result.success(subjects))
                        }
                    }

                    // For example, 204 yields NoContentException, which lets callers tell an empty
                    // answer from an error; 401 and 412 likewise keep their own exception types.
                    204 -> emit(Result.failure(NoContentException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    // These listed codes end in the same GenericException as the else branch, so
                    // codes such as 302 or 503 are handled identically.
                    409, 500, 403, 404 -> emit(Result.failure(GenericException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (throwable: Throwable) {
                // Every caught throwable is recorded before mapping, including the no-connection
                // case. When crashlytics is null, recording is skipped.
                ComunicationSettings.crashlytics?.recordException(throwable)

                // Only the type is kept: a new NoInternetConnectionException is emitted, so the
                // original's message and cause do not reach the collector.
                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * Uses the same flow and status mapping as getSubjects, with the subject forwarded as the
     * named subject argument.
     */
    override suspend fun getSubSubjects(subject: String): Flow<Result<List<SubSubject>>> {
        return flow {
            val request = api.getSubSubjects(subject = subject)
            try {
                val response = request.await()

                when (response.code()) {
                    200, 206 -> {
                        response.body()?.let { subSubjects ->
                            emit(Result.success(subSubjects))
                        }
                    }

                    204 -> emit(Result.failure(NoContentException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    409, 500, 403, 404 -> emit(Result.failure(GenericException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (throwable: Throwable) {
                ComunicationSettings.crashlytics?.recordException(throwable)

                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * Uses the same flow and status mapping. Token and clientId are passed positionally, so their
     * order must match the api signature.
     */
    override suspend fun getClientData(token: String, clientId: String): Flow<Result<ClientData>> {
        return flow {
            val request = api.getClientData(token, clientId)
            try {
                val response = request.await()

                when (response.code()) {
                    200, 206 -> {
                        response.body()?.let { clientData ->
                            emit(Result.success(clientData))
                        }
                    }

                    204 -> emit(Result.failure(NoContentException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    409, 500, 403, 404 -> emit(Result.failure(GenericException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (throwable: Throwable) {
                ComunicationSettings.crashlytics?.recordException(throwable)

                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    override suspend fun getFileRecords(
        clientId: String,
        dateFrom: String,
        token: String
    ): Flow<Result<List<File>>> {
        return flow {
            // Named arguments map clientId onto userClientId, so the order of this method's
            // parameters need not match the api's.
            val request = api.getFileRecords(
                token = token,
                userClientId = clientId,
                dateFrom = dateFrom,
            )
            try {
                val response = request.await()

                when (response.code()) {
                    200, 206 -> {
                        response.body()?.let { fileRecords ->
                            emit(Result.success(fileRecords))
                        }
                    }

                    204 -> emit(Result.failure(NoContentException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    409, 500, 403, 404 -> emit(Result.failure(GenericException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (throwable: Throwable) {
                ComunicationSettings.crashlytics?.recordException(throwable)

                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    override suspend fun sendOmbudsmanEmail(
        brandInitials: String,
        regional: String?,
        ombudsmanRequest: OmbudsmanRequest
    ): Flow<Result<OmbudsmanResponse>> {
        return flow {
            // The nullable regional is forwarded unchanged alongside the brand initials and
            // request body.
            val request = api.sendOmbudsmanEmail(
                brandInitials,
                regional,
                ombudsmanRequest
            )
            try {
                val response = request.await()

                // Unlike the other calls, any 2xx code but 204 is treated as success here, not only
                // 200 and 206. 204 is checked first so the range does not take it.
                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException()))
                    in 200..299 -> {
                        // For example, 201 reaches this branch and emits its body; as elsewhere, a
                        // null body emits nothing.
                        response.body()?.let { ombudsmanResponse ->
                            emit(Result.success(ombudsmanResponse))
                        }
                    }

                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    // Remaining codes outside 200..299 other than 401 and 412, such as 302 or 503,
                    // end in GenericException through this line or the else.
                    403, 404, 409, 500 -> emit(Result.failure(GenericException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (throwable: Throwable) {
                // The catch mirrors the other methods: it records the throwable, then narrows it
                // to one of the two failure types.
                ComunicationSettings.crashlytics?.recordException(throwable)

                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }
}
