/*
 * Picks which URL to open after the schedule token request, and where to open it. Success uses the
 * token's URL and failure uses the given url. The browser observable gets it when isFromBrowser is
 * true, and the web-view observable otherwise.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the URL returned with the schedule token, falling back to the
 * original [url] when the request fails.
 */
internal class ScheduleTokenCollector(
    private val model: NewHomeViewModel,
    private val isFromBrowser: Boolean,
    private val url: String,
) : FlowCollector<Result<ScheduleTokenResponse>> {
    override suspend fun emit(value: Result<ScheduleTokenResponse>) {
        if (value.isSuccess) {
            val token = value.getOrNull() as ScheduleTokenResponse
            if (isFromBrowser) {
                model.openBrowserUrlObservable.postValue(token.url)
            } else {
                model.openWebViewUrlObservable.postValue(token.url)
            }
        }

        if (value.exceptionOrNull() != null) {
            if (isFromBrowser) {
                model.openBrowserUrlObservable.postValue(url)
            } else {
                model.openWebViewUrlObservable.postValue(url)
            }
        }

        // Loading is hidden after every emission, whether it succeeded or failed.
        model.showLoading.postValue(false)
    }
}
