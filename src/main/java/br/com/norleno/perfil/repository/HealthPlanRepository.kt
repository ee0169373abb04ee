/*
 * Fetches, saves, deletes and updates health plans through Api, and turns each HTTP reply into a
 * Kotlin Result that is emitted from a cold Flow. All four methods take the same path: await the
 * call, map the status code to either a success carrying the body or a failure carrying a profile
 * exception with the code and message, then emit it. Thrown errors other than coroutine
 * cancellation are recorded to Crashlytics when ProfileSettings holds an instance, then reduced to
 * a no-internet or generic failure. No state is kept between calls beyond the injected api.
 */
package br.com.norleno.perfil.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.api.Api
import br.com.norleno.perfil.domain.HealthPlan
import br.com.norleno.perfil.domain.HealthPlanRequest
import br.com.norleno.perfil.domain.HealthPlanResponse
import br.com.norleno.perfil.exceptions.GenericException
import br.com.norleno.perfil.exceptions.NoContentException
import br.com.norleno.perfil.exceptions.ServerErrorException
import br.com.norleno.perfil.exceptions.UnauthorizedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the api used by every method; each method builds its own flow, so calls share no
 * state and may run in any order.
 */
class HealthPlanRepository(val api: Api) : IHealthPlanRepository {

    /**
     * Because the flow builder is cold, the request is sent only when the returned flow is
     * collected, and it is sent again on every new collection.
     */
    override suspend fun getHealthPlans(query: String): Flow<Result<List<HealthPlan>>> =
        flow {
            try {
                // Suspends until the reply arrives; errors thrown by the call itself, such as
                // transport failures, skip the status mapping and land in the catch below.
                val response = api.getHealthPlans(query).await()
                when (val statusCode = response.code()) {
                    // when takes the first matching branch, so 204 is tested before the 200..299
                    // range and becomes a NoContentException failure rather than a success; a 200,
                    // for example, skips this branch and reaches the next one.
                    204 -> {
                        emit(
                            Result.failure(
                                NoContentException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }

                    in 200..299 -> {
                        // Holds the decoded list for any 2xx status other than 204.
                        val healthPlans = response.body()

                        // If the body is null, nothing is emitted and the flow simply completes,
                        // so collectors must cope with receiving no value at all.
                        if (healthPlans != null) emit(Result.success(healthPlans))
                    }

                    // Only 401 maps to UnauthorizedException; 403 or 404 fall through to the
                    // generic branch.
                    401 -> {
                        emit(
                            Result.failure(
                                UnauthorizedException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )

                    }

                    in 500..599 -> {
                        // Any 5xx, for example 503, becomes a ServerErrorException carrying that
                        // code and the HTTP reason message.
                        emit(
                            Result.failure(
                                ServerErrorException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }

                    else -> {
                        // Everything left, such as 3xx codes or 4xx codes other than 401, becomes
                        // a GenericException that keeps the original code.
                        emit(
                            Result.failure(
                                GenericException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the collecting coroutine stop normally instead of
                // having cancellation turned into a failure Result.
                if (e is CancellationException) throw e
                // Recording happens only when ProfileSettings.crashlytics is non-null; the ?. call
                // skips it otherwise.
                ProfileSettings.crashlytics?.recordException(e)
                // Only NoInternetConnectionException keeps its type; every other throwable is
                // reported as a GenericException built without code or message, so the original
                // throwable is not passed on to the collector.
                if (e !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }

    /**
     * Applies the same status mapping as getHealthPlans to the HealthPlanResponse returned after
     * sending healthPlanRequest for customerId.
     */
    override suspend fun saveHealthPlan(
        customerId: String,
        healthPlanRequest: HealthPlanRequest,
    ): Flow<Result<HealthPlanResponse>> =
        flow {
            try {
                val response = api.saveHealthPlan(customerId, healthPlanRequest).await()
                when (val statusCode = response.code()) {
                    // A 204 here also yields a NoContentException failure, even though 204 lies in
                    // the 2xx range.
                    204 -> {
                        emit(
                            Result.failure(
                                NoContentException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }

                    in 200..299 -> {
                        val healthPlanResponse = response.body()

                        // A 2xx reply with a null body emits nothing, leaving the collector
                        // without a result.
                        if (healthPlanResponse != null) emit(Result.success(healthPlanResponse))
                    }

                    401 -> {
                        emit(
                            Result.failure(
                                UnauthorizedException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )

                    }

                    in 500..599 -> {
                        emit(
                            Result.failure(
                                ServerErrorException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }

                    else -> {
                        emit(
                            Result.failure(
                                GenericException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ProfileSettings.crashlytics?.recordException(e)
                if (e !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }

    /**
     * Removes healthPlanId for customerId; success carries Unit, so the Result only signals the
     * outcome.
     */
    override suspend fun deleteHealthPlan(
        customerId: String,
        healthPlanId: String
    ): Flow<Result<Unit>> =
        flow {
            try {
                val response = api.deleteHealthPlan(customerId, healthPlanId).await()
                when (val statusCode = response.code()) {
                    // Because 204 is matched first, a 204 reply to the delete is delivered as a
                    // NoContentException failure, not as a success.
                    204 -> {
                        emit(
                            Result.failure(
                                NoContentException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }

                    in 200..299 -> {
                        val unit = response.body()

                        // For any other 2xx, success is emitted only when the body decodes to a
                        // non-null Unit; a null body emits nothing.
                        if (unit != null) emit(Result.success(unit))
                    }

                    401 -> {
                        emit(
                            Result.failure(
                                UnauthorizedException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )

                    }

                    in 500..599 -> {
                        emit(
                            Result.failure(
                                ServerErrorException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }

                    else -> {
                        emit(
                            Result.failure(
                                GenericException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ProfileSettings.crashlytics?.recordException(e)
                if (e !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }

    /**
     * Sends healthPlanRequest as the new content of healthPlanId for customerId, with the same
     * Unit result and status mapping as deleteHealthPlan.
     */
    override suspend fun updateHealthPlan(
        customerId: String,
        healthPlanId: String,
        healthPlanRequest: HealthPlanRequest
    ): Flow<Result<Unit>> =
        flow {
            try {
                val response = api.updateHealthPlan(customerId, healthPlanId, healthPlanRequest).await()
                when (val statusCode = response.code()) {
                    204 -> {
                        emit(
                            Result.failure(
                                NoContentException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }

                    in 200..299 -> {
                        val unit = response.body()

                        // As in deleteHealthPlan, a null body for a 2xx other than 204 ends the
                        // flow without any emission.
                        if (unit != null) emit(Result.success(unit))
                    }

                    401 -> {
                        emit(
                            Result.failure(
                                UnauthorizedException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )

                    }

                    in 500..599 -> {
                        emit(
                            Result.failure(
                                ServerErrorException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }

                    else -> {
                        emit(
                            Result.failure(
                                GenericException(
                                    code = statusCode,
                                    error = response.message()
                                )
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                // As in the other methods, cancellation passes through untouched before any
                // recording or emission.
                if (e is CancellationException) throw e
                ProfileSettings.crashlytics?.recordException(e)
                if (e !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }
}
