package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

/**
 * Clear contacts close error click callback.
 * Handles the close click for contacts from user error.
 *
 * @param viewModel The result list view model
 * @param resultListAnalytics The result list analytics instance
 *
 */
internal class ClearContactsCloseClick(
    private val viewModel: ResultListViewModel,
    private val resultListAnalytics: ResultListAnalytics,
) : () -> Unit {
    override fun invoke() {
        // Contacts are cleared in the view model before the close tag is sent, and each click
        // sends exactly one tag.
        viewModel.clearContacts()
        resultListAnalytics.sendTagResultFileUserErrorCloseClick()
    }
}
