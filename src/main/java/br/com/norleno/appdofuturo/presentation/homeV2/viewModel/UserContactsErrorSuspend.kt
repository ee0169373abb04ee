package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.login.domain.response.IdentityUserV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hides the loading state when the user contacts flow ends.
 */
internal class UserContactsErrorSuspend(
    private val model: NewHomeViewModel,
) : suspend (FlowCollector<Result<IdentityUserV2>>, Throwable?) -> Unit {
    /**
     * Loading is hidden the same way whether e is null or not, and e is never inspected.
     */
    override suspend fun invoke(collector: FlowCollector<Result<IdentityUserV2>>, e: Throwable?) {
        model.showLoading.postValue(false)
    }
}
