/*
 * Delivers the URL to open for a digital schedule: to tokenResponseBrowserSuccess when
 * isFromBrowser is set, otherwise to tokenResponseSuccess keyed by openWebView. On failure it
 * falls back to the url passed in, so a URL is posted either way, and loading is cleared after
 * every result.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GetDigitalScheduleTokenCollector(
    private val model: MySchedulesViewModel,
    private val isFromBrowser: Boolean,
    private val openWebView: Boolean?,
    private val url: String
) : FlowCollector<Result<ScheduleTokenResponse>> {
    override suspend fun emit(value: Result<ScheduleTokenResponse>) {

        value.onSuccess { response ->
            if (isFromBrowser) {
                model.tokenResponseBrowserSuccess.postValue(response.url)
            } else {
                // The map key carries the openWebView choice, which may be null, together with the
                // URL.
                model.tokenResponseSuccess.postValue(mapOf(openWebView to response.url))
            }
        }
        value.exceptionOrNull()?.let {
            if (isFromBrowser) {
                model.tokenResponseBrowserSuccess.postValue(url)
            } else {
                model.tokenResponseSuccess.postValue(mapOf(openWebView to url))
            }
        }

        model.loading.postValue(false)

    }
}
