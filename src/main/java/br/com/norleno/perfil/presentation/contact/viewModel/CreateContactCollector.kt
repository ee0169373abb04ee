/*
 * Receives each Result from the create-contact flow. A success posts its ContactResponse to
 * createContactSuccess. A failure is recorded with crashlytics, when set, and posted to
 * createContactError. showProgress is cleared after either outcome.
 */
package br.com.norleno.perfil.presentation.contact.viewModel

import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.domain.ContactResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateContactCollector(private val model: ContactViewModel) : FlowCollector<Result<ContactResponse>> {
    override suspend fun emit(value: Result<ContactResponse>) {
        if (value.isSuccess) {
            model.createContactSuccess.postValue(value.getOrThrow())
        }
        value.exceptionOrNull()?.let {
            ProfileSettings.crashlytics?.recordException(it)
            model.createContactError.postValue(it)
        }
        model.showProgress.postValue(false)
    }
}
