package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.runtime.MutableState

import br.com.norleno.resultados.core.analytics.ResultListAnalytics

/**
 * Sends analytics for first screen opening with state transition.
 * The tag is sent only while the screen is flagged as first opened.
 *
 * @param resultListAnalytics The result list analytics instance
 * @param isFirstOpened State to track if it's the first open
 *
 */
internal class FirstOpenedListAnalytics(
    private val resultListAnalytics: ResultListAnalytics,
    private val isFirstOpened: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared right after sending, so later calls send nothing until the caller
        // sets the state back to true.
        if (isFirstOpened.value) {
            resultListAnalytics.sendTagShowResultFileList()
            isFirstOpened.value = false
        }
    }
}
