/*
 * Turns a successful Result holding a string map into one topic subscription per map value through
 * the view model's firebaseRepository; a failed Result only has its exception printed.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeAllProfilesCollector<T>(
    private val viewModel: NewHomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Result<*>).isSuccess) {
            val allProfiles = value.getOrNull() as Map<String, String>
            // Keys are ignored, so only the values act as topic names, and an empty map subscribes
            // to nothing.
            for ((_, perfil) in allProfiles) {
                viewModel.firebaseRepository.subscribeToTopic(perfil)
            }
        }
        if (value.isFailure) {
            val error: Throwable? = value.exceptionOrNull()
            print(error)
        }
    }
}
