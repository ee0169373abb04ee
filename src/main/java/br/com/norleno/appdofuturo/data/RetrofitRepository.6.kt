package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.ExamDetail
import br.com.norleno.appdofuturo.domain.ExamManual
import br.com.norleno.appdofuturo.domain.HomeResponse
import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Flow-returning API calls that map HTTP status codes and errors to Result values.
class RetrofitRepository(private val retrofit: IApi) : IRetrofitRepository {

    /**
     * Each collection calls retrofit.getMoreComponents again and emits at most one Result, so a
     * collector that needs a fresh answer collects again.
     */
    override suspend fun getMoreComponents(
        brandInitials: String?,
        regionalInitials: String?
    ): Flow<Result<HomeResponse>> = flow {
        // The request is created outside the try, so only awaiting and handling it are caught
        val request = retrofit.getMoreComponents(brandInitials, regionalInitials)
        try {
            val response = request.await()

            // Each listed status maps to exactly one failure type, so HTTP errors reach the
            // collector as a Result and are not thrown. Codes not listed, such as 400 or 503,
            // become GenericException.
            when (response.code()) {
                // A 206 is handled the same as a 200. A null body in either case emits nothing,
                // and the flow completes without a value.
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
            // Only NoInternetConnectionException keeps its type. Any other throwable, including
            // one from await or from reading the body, becomes GenericException. A new instance is
            // emitted, so the caught exception's message and cause are not passed on.
            when (throwable) {
                is NoInternetConnectionException -> {
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Unlike getMoreComponents and getExamDetail, the call is built inside the try, so an error
     * while creating it also becomes a failure Result.
     */
    override suspend fun getNotification(customerId: String?) = flow<Result<List<Notification>>> {
        try {
            val response = retrofit.getNotification(customerId).await()

            when (response.code()) {
                200 -> {
                    // A 200 whose exams list is null or empty becomes NoContentException, so a
                    // success always holds at least one notification. A null body emits nothing.
                    response.body()?.let { responseBody ->
                        if (responseBody.exams.isNullOrEmpty()) {
                            emit(Result.failure(NoContentException()))
                        } else {
                            emit(Result.success(responseBody.exams))
                        }
                    }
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

    override suspend fun postConsentFraud(customerId: String?) = flow<Result<Unit>> {
        try {
            val response = retrofit.postConsentFraud(customerId).await()

            // No body is read, so the emitted Result depends only on the status code.
            when (response.code()) {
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

    override suspend fun getExamManual(
        page: Int,
        brandInitials: String?,
        search: String?,
        examIdList: String?,
        regionalInitials: String?
    ) = flow<Result<List<ExamManual>>> {

        try {
            // The arguments go in a different order from this method's parameters:
            // regionalInitials is passed third, before search and examIdList.
            val response = retrofit.examManuals(
                page,
                brandInitials,
                regionalInitials,
                search,
                examIdList
            ).await()

            when (response.code()) {
                200 -> {
                    // An empty list is reported the same way as a 204. Collectors then see "no
                    // manuals" only as NoContentException and never as an empty success.
                    response.body()?.let { responseSafeBody ->
                        if (responseSafeBody.isEmpty()) {
                            emit(Result.failure(NoContentException()))
                        } else {
                            emit(Result.success(responseSafeBody))
                        }
                    }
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
     * Because the call is built before the try, an exception thrown while creating it reaches the
     * collector directly and does not become a failure Result.
     */
    override suspend fun getExamDetail(
        productId: Int,
        brandInitials: String?,
        regionalInitials: String?,
        lat: Double?,
        lng: Double?
    ): Flow<Result<ExamDetail>> = flow {
        // The request is created outside the try, so only awaiting and handling it are caught
        val request = retrofit.examDetail(
            productId,
            brandInitials,
            regionalInitials,
            lat,
            lng
        )
        try {
            val response = request.await()

            when (response.code()) {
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
    companion object {
    }
}
