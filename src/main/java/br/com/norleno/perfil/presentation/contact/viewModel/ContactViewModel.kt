/*
 * Starts contact create and update requests on viewModelScope and reports their outcomes through
 * LiveData that the screen observes. Each call first posts true to showProgress. It then builds a
 * ContactRequest from the Contact and collects the flow returned by
 * ProfileSettings.telvetraPerfil. The collector posts the success or error value and then clears
 * showProgress.
 */
package br.com.norleno.perfil.presentation.contact.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.domain.Contact
import br.com.norleno.perfil.domain.ContactDescription
import br.com.norleno.perfil.domain.ContactRequest
import br.com.norleno.perfil.domain.ContactResponse
import kotlinx.coroutines.launch

internal class ContactViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Posted true when a create or update starts. The collectors post false after each result they
     * receive.
     */
    val showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressDelete: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the response from a successful create, so the screen can read data returned by the
     * server.
     */
    val createContactSuccess: MutableLiveData<ContactResponse> = MutableLiveData()
    val createContactError: MutableLiveData<Throwable> = MutableLiveData()
    val updateContactSuccess: MutableLiveData<Unit> = MutableLiveData()
    val updateContactError: MutableLiveData<Throwable> = MutableLiveData()

    fun createContact(contact: Contact) {
        viewModelScope.launch {
            showProgress.postValue(true)
            ProfileSettings
                .telvetraPerfil
                .createClientContact(getContactRequest(contact))
                .collect(CreateContactCollector(this@ContactViewModel))
        }
    }

    fun updateContact(contact: Contact) {
        viewModelScope.launch {
            showProgress.postValue(true)
            ProfileSettings
                .telvetraPerfil
                .updateClientContact(contact.contactId, getContactRequest(contact))
                .collect(UpdateContactCollector(this@ContactViewModel))
        }
    }

    /**
     * An email contact sends only its email under the EMAIL type id. Every other type id is
     * treated as a phone and sends ddd and phone as strings.
     */
    private fun getContactRequest(contact: Contact): ContactRequest {
        return if (contact.communicationTypeId == ContactDescription.EMAIL.id) {
            ContactRequest(
                ContactDescription.EMAIL.id,
                contact.email
            )
        } else {
            ContactRequest(
                contact.communicationTypeId,
                areaCode = contact.ddd.toString(),
                phoneNumber = contact.phone.toString()
            )
        }
    }
}
