/*
 * Each value of a successful Result's string map is passed to
 * firebaseRepository.unsubscribeFromTopic, with the keys ignored, while a failed Result only
 * prints its exception.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class UnsubscribeNotificationsCollector<T>(
    private val viewModel: NewHomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Result<*>).isSuccess) {
            val encryptedTopics = value.getOrNull() as Map<String, String>
            for ((_, perfil) in encryptedTopics) {
                viewModel.firebaseRepository.unsubscribeFromTopic(perfil)
            }
        }
        if (value.isFailure) {
            val error: Throwable? = value.exceptionOrNull()
            print(error)
        }
    }
}
