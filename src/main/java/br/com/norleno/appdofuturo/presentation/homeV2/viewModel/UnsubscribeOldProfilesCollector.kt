/*
 * Unsubscribes from every topic named by the values of a successful Result map, then records in
 * SharedPref through LoginUtils that the old topics were handled; a failure prints its exception
 * and leaves that flag untouched.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import kotlinx.coroutines.flow.FlowCollector

internal class UnsubscribeOldProfilesCollector<T>(
    private val sharedPref: SharedPref,
    private val viewModel: NewHomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Result<*>).isSuccess) {
            val oldProfiles = value.getOrNull() as Map<String, String>
            for ((_, profile) in oldProfiles) {
                viewModel.firebaseRepository.unsubscribeFromTopic(profile)
            }
            // This is set after the loop, so an unsubscribe call that throws leaves the flag
            // unset.
            LoginUtils.setAlreadyUnsubscribeOldTopics(sharedPref, true)
        }

        if (value.isFailure) {
            val error: Throwable? = value.exceptionOrNull()
            print(error)
        }
    }
}
