/*
 * Handles the update flow the same way as the create collector. A success posts Unit to
 * updateContactSuccess, and a failure is recorded with crashlytics when set and posted to
 * updateContactError. Every emission clears showProgress.
 */
package br.com.norleno.perfil.presentation.contact.viewModel

import br.com.norleno.perfil.ProfileSettings
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateContactCollector(private val model: ContactViewModel) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value.isSuccess) {
            model.updateContactSuccess.postValue(value.getOrThrow())
        }
        value.exceptionOrNull()?.let {
            ProfileSettings.crashlytics?.recordException(it)
            model.updateContactError.postValue(it)
        }
        model.showProgress.postValue(false)
    }
}
