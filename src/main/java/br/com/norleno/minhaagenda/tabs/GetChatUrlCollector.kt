/*
 * Maps a chat bot URL response to view model state. The body text is posted to _chatBotUrl as
 * OpenChatUrlSuccess, a NoInternetConnectionException posts OpenChatUrlNoInternet, and an
 * ExpiredTokenException raises expiredToken.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

@Suppress("FunctionName")
internal class GetChatUrlCollector(
    private val model: MySchedulesViewModel
) : FlowCollector<Result<ResponseBody>> {
    override suspend fun emit(value: Result<ResponseBody>) {
        value.onSuccess { response ->
            model._chatBotUrl.postValue(
                OpenChatUrlState.OpenChatUrlSuccess(
                    response.string()
                )
            )
        }
        value.exceptionOrNull()?.let {
            when (it) {
                is NoInternetConnectionException -> model._chatBotUrl
                    .postValue(
                        OpenChatUrlState.OpenChatUrlNoInternet
                    )
                is ExpiredTokenException -> model.expiredToken.postValue(true)
            }
        }
    }
}
