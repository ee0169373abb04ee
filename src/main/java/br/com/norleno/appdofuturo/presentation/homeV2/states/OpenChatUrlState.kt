/*
 * Outcomes of asking for a chat: the chat URL, or no internet.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.states

sealed class OpenChatUrlState {
    data class OpenChatUrlSuccess(val urlChat: String) : OpenChatUrlState()
    object OpenChatUrlNoInternet : OpenChatUrlState()
}
