/*
 * For a successful Result whose payload is a string map, passes every map value, never the key, to
 * firebaseRepository.subscribeToTopic; an empty map subscribes to nothing, and a failure just
 * prints its exception.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeToNotificationCollector<T>(
    private val viewModel: NewHomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Result<*>).isSuccess) {
            val encryptedTopics = value.getOrNull() as Map<String, String>
            for ((_, perfil) in encryptedTopics) {
                viewModel.firebaseRepository.subscribeToTopic(perfil)
            }
        }
        if (value.isFailure) {
            val error: Throwable? = value.exceptionOrNull()
            print(error)
        }
    }
}
