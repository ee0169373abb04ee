package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.login.domain.response.IdentityUserV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading state when the user contacts flow starts.
 */
internal class UserContactsLoadingSuspend(
    private val model: NewHomeViewModel,
) : suspend (FlowCollector<Result<IdentityUserV2>>) -> Unit {
    /**
     * Emits nothing to the collector. It only turns loading on, and postValue allows this from any
     * thread.
     */
    override suspend fun invoke(collector: FlowCollector<Result<IdentityUserV2>>) {
        model.showLoading.postValue(true)
    }
}
