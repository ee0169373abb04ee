/*
 * Turns the result of the chat URL request into LiveData updates on NewHomeViewModel. The response
 * text becomes a success state, a missing connection becomes a no-internet state, and an expired
 * token raises the expired-token flag.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.presentation.homeV2.states.OpenChatUrlState
import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ChatUrlCollector(
    private val model: NewHomeViewModel
) : FlowCollector<Result<ResponseBody>> {
    override suspend fun emit(value: Result<ResponseBody>) {
        if (value.isSuccess) {
            val responseBody = value.getOrNull() as ResponseBody
            // The body is read into a String with string() here, and that text is posted instead
            // of the body itself.
            model._chatBotUrl.postValue(
                OpenChatUrlState.OpenChatUrlSuccess(
                    urlChat = responseBody.string()
                )
            )
        }
        // Exception types other than these two post no chat state; only the loading flag below
        // changes.
        value.exceptionOrNull()?.let { throwable ->
            when (throwable) {
                is NoInternetConnectionException -> model._chatBotUrl.postValue(
                    OpenChatUrlState.OpenChatUrlNoInternet
                )
                is ExpiredTokenException -> {
                    model.expiredToken.postValue(
                        true
                    )
                }
            }
        }
        // Runs after both success and failure.
        model.showLoading.postValue(false)
    }
}
