/*
 * Chat opening outcomes: no internet connection, or success carrying the chat URL.
 */
package br.com.norleno.minhaagenda.tabs

/**
 * Chat states
 */
sealed class OpenChatUrlState {
    object OpenChatUrlNoInternet : OpenChatUrlState()
    data class OpenChatUrlSuccess(val urlChat: String) : OpenChatUrlState()
}
