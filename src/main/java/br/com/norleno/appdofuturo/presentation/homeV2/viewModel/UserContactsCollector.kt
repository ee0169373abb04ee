/*
 * Merges freshly loaded contacts into the known customer and publishes the result. On success, a
 * new IdentityUser copies its other fields from customer but takes contactsV2 from the response.
 * On failure, only a Unit error signal is posted.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.IdentityUserV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts the customer with the loaded contacts, keyed by the customer's
 * capitalized first name.
 */
internal class UserContactsCollector(
    private val customer: IdentityUser,
    private val model: NewHomeViewModel,
) : FlowCollector<Result<IdentityUserV2>> {
    override suspend fun emit(value: Result<IdentityUserV2>) {
        if (value.isSuccess) {
            val identityUserV2 = value.getOrNull() as IdentityUserV2

            val user = IdentityUser(
                id = customer.id,
                clientId = customer.clientId,
                fullName = customer.fullName,
                cpf = customer.cpf,
                gender = customer.gender,
                birthday = customer.birthday,
                contactsV2 = identityUserV2.contacts,
                profilePictureUrl = customer.profilePictureUrl
            )

            // The map has one entry, keyed by the capitalized first name taken from
            // customer.fullName, not from the response.
            model.customerContactsObservable.postValue(
                mapOf(getFirstName(customer.fullName).capitalizeWords() to user)
            )
        }

        // Success and failure exclude each other, so each emission updates exactly one observable.
        if (value.isFailure) {
            model.customerContactsErrorObservable.postValue(Unit)
        }
    }
}
