/*
 * Builds fixed sample data: one identity user whose contacts list comes from getContactsV2Mock,
 * with one entry holding text and one holding an email.
 */
package br.com.norleno.login.utils

import br.com.norleno.login.domain.ContactV2
import br.com.norleno.login.domain.response.IdentityUser

object MockData {

    fun getIdentityUserMock(): IdentityUser {
        return IdentityUser(
            id = 12108144,
            lastSixCPF = "18254619",
            phone = "",
            name = "FULANO DE TESTE",
            cpf = "12345678909",
            email = "",
            genre = "male",
            birthDate = "1995-03-09",
            contactsV2 = getContactsV2Mock()
        )
    }

    /**
     * Returns a new mutable list on each call, so a caller can change its copy without affecting
     * the list used by other mocks.
     */
    fun getContactsV2Mock(): MutableList<ContactV2> {
        return mutableListOf(
            ContactV2(id = 17, contactKindId = 5, text = "(00) XXXXX-0000"),
            ContactV2(id = 16, contactKindId = 4, email = "xxxxxxuser@mail.example")
        )
    }
}
