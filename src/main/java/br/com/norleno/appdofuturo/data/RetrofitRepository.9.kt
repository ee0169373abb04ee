package br.com.norleno.appdofuturo.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import br.com.norleno.appdofuturo.domain.CustomerData
import br.com.norleno.appdofuturo.utils.InternetNoConnectionException
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * Flow-based remote calls that remove a customer's profile image and update
 * customer data, together with the helper that checks whether the device has
 * an active network.
 */
class RetrofitRepository : IRetrofitRepository {
    private val retrofit: IApi
    private val context: Context

    companion object {}

    constructor(context: Context) {
        this.context = context
        this.retrofit = provideRetrofit()
    }

    override suspend fun removeImageProfile(customerId: String, fileCategory: String): Flow<Result<Unit>> = flow {
        // The request is created outside the try; only awaiting it and emitting are guarded.
        val request = retrofit.removeImageProfile(
            customerId = customerId,
            fileCategory = fileCategory,
        )
        // An exception thrown while building the request is not caught here and reaches the
        // collector.
        try {
            val response = request.await().code()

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
            // Only NoInternetConnectionException keeps its type, as a new instance. Every other
            // throwable, cancellation included, is emitted as GenericException.
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun updateCustomerData(token: String, customerId: String, customerData: CustomerData,): Flow<Result<Unit>> = flow {
        try {

            // The connectivity check runs before the request, so no call is made while offline.
            if (!context.isConnectedToInternet()) {
                throw InternetNoConnectionException()
            }

            val response = retrofit.updateCustomerData(
                token = token,
                customerId = customerId,
                customerDate = customerData,
            ).await()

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
            // The no-connection case is matched by this exact message text, not by exception type.
            // Any other message maps to GenericException.
            if (e.message == "No internet connection") {
                emit(Result.failure(InternetNoConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    private fun Context.isConnectedToInternet(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as connected. No active network gives false.
        return activeNetwork?.isConnectedOrConnecting == true
    }

}
