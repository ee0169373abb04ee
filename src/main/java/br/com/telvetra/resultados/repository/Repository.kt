/*
 * Turns calls on the remote API into cold Kotlin flows of Result values for fichas, their items,
 * files, result data, professionals, PDFs, consent status and reviews. Each method builds a flow
 * that does nothing until it is collected. On collection it creates the API request, awaits the
 * deferred Retrofit response and maps the HTTP status code to either a success carrying the body
 * or a failure carrying one of the core exception types. Any throwable caught while awaiting,
 * other than coroutine cancellation, is recorded through ResultSettings.crashlytics when that is
 * set and is turned into a failure value. The directly mapped methods emit at most one value.
 */
package br.com.telvetra.resultados.repository

import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.Base64Pdf
import br.com.telvetra.resultados.domain.EvolutiveGraph
import br.com.telvetra.resultados.domain.Ficha
import br.com.telvetra.resultados.domain.HealthCareProfessional
import br.com.telvetra.resultados.domain.HealthProfessionals
import br.com.telvetra.resultados.domain.HospitalConsent
import br.com.telvetra.resultados.domain.InternalReview
import br.com.telvetra.resultados.domain.ItemFicha
import br.com.telvetra.resultados.domain.ItemFichaResultado
import br.com.telvetra.resultados.domain.PDF
import br.com.telvetra.resultados.domain.ReviewResponse
import br.com.telvetra.resultados.domain.StatusTerm
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Wraps the given IApi. clientId, credentials and userId are exposed as public read-only
 * properties, while per-request tokens arrive as method arguments.
 */
internal class Repository(val api: IApi,
                          val clientId: String,
                          val credentials: String,
                          val userId: String): IRepository
{
    /**
     * FICHA
     */

    override suspend fun getFichas(page: Int,
                                   dateFrom: String?,
                                   dateTo: String?,
                                   productName: String?,
                                   token: String): Flow<Result<List<Ficha>>> =
        flow { fetchFichas(this, page, token, dateFrom, dateTo, productName) }

    // Like getFichas, this passes the flow's own collector (this) to a fetch helper, so the helper
    // emits straight into the returned flow. The helper takes page and token before the id, which
    // is a different order from the public parameters.
    override suspend fun getItensByFichaId(id: String,
                                           page: Int,
                                           token: String,
                                           idProfessional: Int?): Flow<Result<List<ItemFicha>>> =
        flow { fetchItensByFichaId(this, page, token, id, idProfessional) }

    // Unlike the methods below, this one first builds a nullable Result and then emits it once
    // after the try, instead of emitting inside each branch.
    override suspend fun getImageUrl(fileId: String,
                                     itemId: Int,
                                     token: String): Flow<Result<String>> =
        flow {
            // The request is created before the try, so only errors raised while awaiting it are
            // mapped. Anything thrown while building it ends the flow with that exception.
            val image = api.imageUrl(token, fileId, itemId)

            // The type is nullable because the 200 branch uses let on the body. A 200 response
            // with no body yields null, and the flow then completes without emitting anything.
            val result: Result<String>? = try {
                val response = image.await()

                // Status codes not listed here, such as 201 or 502, fall through to
                // GenericException. For example, a 412 becomes PreConditionException.
                when (response.code()) {
                    // orEmpty turns a missing urlImagem into an empty string, so a 200 response
                    // whose body lacks the URL still counts as a success rather than a failure.
                    200 -> response.body()?.let { Result.success(it.urlImagem.orEmpty()) }
                    204 -> Result.failure(NoContentException())
                    403 -> Result.failure(ForbiddenException())
                    404 -> Result.failure(NotFoundException())
                    409 -> Result.failure(ConflictException())
                    500 -> Result.failure(InternalServerErrorException())
                    401 -> Result.failure(UnauthorizedException())
                    412 -> Result.failure(PreConditionException())
                    else -> Result.failure(GenericException())
                }

            } catch (e: Throwable) {
                // Cancellation has to propagate so the collecting scope can stop. If it were
                // caught here, a cancelled request would become an ordinary failure value.
                if (e is CancellationException) throw e
                // The exception is recorded only when a reporter has been configured in
                // ResultSettings. The ?. call skips the step when it is null.
                ResultSettings.crashlytics?.recordException(e)
                // A missing connection and an unresolvable host are both reported as
                // NoInternetConnectionException, so callers need only one offline check. Every
                // other throwable becomes GenericException.
                when (e) {
                    is NoInternetConnectionException -> Result.failure(NoInternetConnectionException())
                    is UnknownHostException -> Result.failure(NoInternetConnectionException())
                    else -> Result.failure(GenericException())
                }
            }
            // Because emit runs outside the try, an exception thrown by the downstream collector
            // during emit is not caught and converted by the handler above.
            result?.let { emit(it) }
        }

    // Takes no token. The nullable medicId is forwarded unchanged as idHealthCareProfessional, and
    // language is sent as the given number.
    override suspend fun downloadMedicalRecordsPDF(file: String,
                                                   language: Int,
                                                   medicId: Int?): Flow<Result<Base64Pdf>> =
        flow {

            // Named arguments bind each value to its API parameter, whatever order the API
            // declares them in.
            val downloadFile = api.downloadMedicalRecordFileAsync(fileId = file, language = language,
                idHealthCareProfessional = medicId)

            try {
                val response = downloadFile.await()

                // This table differs from the others. Both 408 and 504 map to
                // java.util.concurrent.TimeoutException, and every unlisted code, including 409
                // and for example 502, maps to ConflictException instead of GenericException.
                when (response.code()) {
                    // A 200 response with a null body emits nothing, so collectors see an empty
                    // flow rather than a failure.
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    204 -> emit(Result.failure(NoContentException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    408 -> emit(Result.failure(TimeoutException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    504 -> emit(Result.failure(TimeoutException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    else -> emit(Result.failure(ConflictException()))
                }

            } catch (e: Throwable) {
                // The handling here matches getImageUrl. Cancellation is rethrown, other errors
                // are recorded and offline errors are unified, except that each outcome is emitted
                // directly.
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    // Despite the Async suffix, this returns a cold flow like the rest. itemId is a String here,
    // while the other item-based calls take an Int.
    override suspend fun downloadExamFileAsync(file: String,
                                               itemId: String,
                                               language: Int,
                                               idHealthProfessional: String?): Flow<Result<Base64Pdf>> =
        flow {
            // No token is passed. The optional professional id travels as a nullable String.
            val downloadFile = api.downloadExamFileAsync(fileId = file, language = language, itemId = itemId,
                idHealthCareProfessional = idHealthProfessional)

            try {

                val response = downloadFile.await()

                // This is the shared status table: 200 with a body succeeds,
                // 204/401/403/404/409/412/500 each get their own exception, and anything else
                // becomes GenericException.
                when (response.code()) {
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    204 -> emit(Result.failure(NoContentException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    /**
     * RESULTADO
     */
    override suspend fun getHealthProfessionals(token: String,
                                                fichaId: String): Flow<Result<List<HealthProfessionals>>> =
        flow {
            // Fetches the professionals linked to one ficha, using the token and the ficha id.
            val healthProfessionals = api.healthProfessionals(token, fichaId)
            try {
                // The await is the only suspension point. Network failures surface here and go to
                // the catch below.
                val response = healthProfessionals.await()

                when (response.code()) {
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    204 -> emit(Result.failure(NoContentException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    // Returns the result rows of one item. The productId is forwarded alongside the file and item
    // ids.
    override suspend fun getFileResult(token: String,
                                       fileId: String,
                                       itemId: Int,
                                       productId: Int): Flow<Result<List<ItemFichaResultado>>> =
        flow {
            // The four values are passed positionally, so their order must match the API
            // declaration.
            val fileResult = api.fileResults(token, fileId, itemId, productId )

            try {
                val response = fileResult.await()

                when (response.code()) {
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    204 -> emit(Result.failure(NoContentException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    // Returns the history points used for an item's evolution chart, with the same status handling
    // as getFileResult.
    override suspend fun getEvolutiveGraph(token: String,
                                           fileId: String,
                                           itemId: Int): Flow<Result<List<EvolutiveGraph>>> =
        flow {
            // The language is a fixed text label, so this call cannot be switched to another
            // language. The PDF downloads, by contrast, take a numeric language argument.
            val evolutiveGraph = api.evolutiveGraph(token, fileId, itemId, "Portugues")

            try {
                val response = evolutiveGraph.await()

                when (response.code()) {
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    204 -> emit(Result.failure(NoContentException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (e: Throwable){
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    // Downloads the report for a whole file. Only the file id is sent, with no token.
    override suspend fun getPDF(fileId: String): Flow<Result<PDF>> =
        flow {
            val pdf = api.downloadPdf(fileId)
            try {
                val response = pdf.await()

                when (response.code()) {
                    // The decoded PDF body is emitted as is. A null body again leaves the flow
                    // empty.
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    204 -> emit(Result.failure(NoContentException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (e: Throwable){
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    // Downloads the report for one item of a file.
    override suspend fun getItemPDF(fileId: String,
                                    itemId: Int): Flow<Result<PDF>> =
        flow {
            // The API takes an array of item ids, so the single id is wrapped. For example, item 7
            // is sent as [7].
            val itemPdf = api.downloadPdfByItem(fileId, itemId = arrayOf(itemId))
            try {
                val response = itemPdf.await()

                when (response.code()) {
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    204 -> emit(Result.failure(NoContentException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (e: Throwable){
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    // Lists the health care professionals for an item of a ficha. The fichaId is passed as the
    // API's file identifier.
    override suspend fun getDoctorList(token: String,
                                       fichaId: String,
                                       itemId: Int): Flow<Result<List<HealthCareProfessional>>> =
        flow {
            // Token, ficha id and item id are passed positionally in that order.
            val doctorsList = api.getDoctorsList(token, fichaId, itemId)

            try {
                val response = doctorsList.await()

                when (response.code()) {
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    204 -> emit(Result.failure(NoContentException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (e: Throwable){
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    /**
     * TERMO DE CONSENTIMENTO
     */
    override suspend fun getStatusTerm(customerId: String): Flow<Result<StatusTerm>> =
        flow {
            // Reads the consent-term status for the given customer.
            val statusTerm = api.getStatusTerm(customerId)

            try {
                val response = statusTerm.await()

                // 200, 201 and 202 are all successes when a body is present. 204 is still a
                // NoContentException failure. Other 2xx codes, such as 203, end up as
                // GenericException.
                when(response.code()){
                    200 -> response.body()?.let { emit(Result.success(it)) }
                    201 -> response.body()?.let { emit(Result.success(it)) }
                    202 -> response.body()?.let { emit(Result.success(it)) }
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
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    // Sends a new consent status for the customer. The caller gets only success or failure, with
    // no returned data.
    override suspend fun updateStatusTerm(customerId: String,
        statusTerm: String): Flow<Result<Unit>> =
        flow {
            // The status text is wrapped in a HospitalConsent object, which becomes the request
            // body.
            val updateStatus = api.updateStatusTerm(customerId, HospitalConsent(statusTerm))

            try {
                val response = updateStatus.await()

                // The response body is ignored. 200, 201 and 202 all emit Result.success(Unit),
                // while 204 is treated as a NoContentException failure.
                when(response.code()){
                    200 -> emit(Result.success(Unit))
                    201 -> emit(Result.success(Unit))
                    202 -> emit(Result.success(Unit))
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
                // The cancellation, recording and offline handling here are the same as in the
                // read calls above.
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    is UnknownHostException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    /**
     * SEND REVIEW
     */

    override suspend fun sendInternalReview(review: InternalReview): Flow<Result<ReviewResponse>> =
        flow {
            // Posts an internal review and returns the server's ReviewResponse.
            val sendReview = api.sendInternalReview(review)

            try {
                val response = sendReview.await()

                // The when checks its branches in order and stops at the first match, so 204 must
                // come before the 200..299 range. With this order, a 204 fails with
                // NoContentException, while a 201 with a body succeeds.
                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException()))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    // This call also maps 504 to TimeoutException, which most of the read calls
                    // send to GenericException.
                    504 -> emit(Result.failure(TimeoutException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ResultSettings.crashlytics?.recordException(e)
                // UnknownHostException is not singled out here, so an unresolvable host becomes
                // GenericException rather than NoInternetConnectionException.
                when (e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    // A generic version of the per-method mapping, written as an extension on the flow's
    // collector. Inside flow { callGet(api.someCall()) } it emits straight into that flow. Being
    // inline, its body is copied into each call site. Its table matches sendInternalReview: 204 is
    // a failure, any other 2xx with a body succeeds, and 504 is a timeout.
    private suspend inline fun <T> FlowCollector<Result<T>>.callGet(req: Deferred<Response<T>>) {
        try {
            // The response type T is the same T the collector expects, so the body can be emitted
            // without a cast.
            val resp = req.await()

            // This when has no subject, so each branch is a full condition and the first true one
            // wins. That is why the 204 test comes before the 2xx range. A 2xx response with a
            // null body emits nothing.
            when {
                (resp.code() == 204) -> emit(Result.failure(NoContentException()))
                (resp.code() in 200..299) -> resp.body()?.let { emit(Result.success(it)) }
                (resp.code() == 403) -> emit(Result.failure(ForbiddenException()))
                (resp.code() == 404) -> emit(Result.failure(NotFoundException()))
                (resp.code() == 409) -> emit(Result.failure(ConflictException()))
                (resp.code() == 500) -> emit(Result.failure(InternalServerErrorException()))
                (resp.code() == 504) -> emit(Result.failure(TimeoutException()))
                (resp.code() == 401) -> emit(Result.failure(UnauthorizedException()))
                (resp.code() == 412) -> emit(Result.failure(PreConditionException()))
                else ->  emit(Result.failure(GenericException()))
            }

        } catch (e: Throwable){
            // Rethrowing cancellation keeps structured concurrency working for whichever flow
            // calls this helper.
            if (e is CancellationException) throw e
            ResultSettings.crashlytics?.recordException(e)
            // Only NoInternetConnectionException is kept distinct. Unresolvable hosts and all
            // other errors become GenericException, as in sendInternalReview.
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }
}
