/*
 * Runs a login flow keyed by CPF and birth date: each public action launches a coroutine in
 * viewModelScope, collects a repository Flow of Result values, and publishes the outcome to
 * MutableLiveData fields that the UI observes. Around each emitted result, showProgress is posted
 * true before collection starts and false after that result is handled. In every action, a
 * NoInternetConnectionException goes to the shared noInternet signal rather than to an error
 * field. Other failures are first recorded with the optional crashlytics reporter and then mapped
 * to a ResponseStatus whose Status depends on the exception type.
 */
package br.com.norleno.login.presentation.login.cpf.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.ClientErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.network.models.firebase.FirebaseEmail
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.Contact
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.TokenValidation
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.LoginRepository
import br.com.norleno.login.utils.ContactHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Dependencies arrive through constructor injection; firebaseAnalytics is public and is also
 * handed to BaseViewModel.
 */
class LoginCpfViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val firebaseCoreRepository: FirebaseCoreRepository,
    val firebaseAnalytics: LoginFirebase
) : BaseViewModel(firebaseAnalytics) {

    companion object {
        /**
         * Index of the only user taken from a successful CPF login result.
         */
        const val FIRST_POS = 0
        /**
         * Exact result size that doLoginByCpf accepts as a successful login.
         */
        const val SINGLE_ITEM = 1
    }

    /**
     * Shared by every action, so posts from overlapping calls interleave on the same field.
     * Because postValue hands off to the main thread, several posts made before it runs reach
     * observers only as the last value.
     */
    val showProgress = MutableLiveData<Boolean>()
    /**
     * Unit event with no payload; posted by any action whose failure is a
     * NoInternetConnectionException.
     */
    val noInternet = MutableLiveData<Unit>()
    val loginResponse = MutableLiveData<IdentityUser>()
    val contactsResponse = MutableLiveData<List<ClientContact>>()
    val sendTokenResponse = MutableLiveData<ResponseStatus>()
    val validateTokenResponse = MutableLiveData<TokenValidation>()
    /**
     * Failures of doLoginByCpf, including a result list that does not hold exactly one user.
     */
    val loginError = MutableLiveData<ResponseStatus>()
    /**
     * Failures of getClientContacts, plus the case where filtering leaves no usable contact.
     */
    val contactsError = MutableLiveData<ResponseStatus>()
    /**
     * Written both by validateToken and by checkConsents failures, so observers cannot tell the
     * two sources apart by field.
     */
    val validateTokenError = MutableLiveData<ResponseStatus>()
    val isFirstTime = MutableLiveData<Boolean>()

    /**
     * Posts to loginResponse only when the repository returns exactly one IdentityUser. For
     * example, a list of two users, or an empty list, posts CLIENT_ERROR with the duplicated-user
     * message to loginError.
     */
    fun doLoginByCpf(cpf: String, birthDate: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            // The handler runs once per emitted Result, so a flow that emits several times updates
            // the fields and resets progress each time.
            loginRepository.doLoginByCpf(cpf, birthDate).collect { result ->
                result.onSuccess { data ->
                    if (data.size == SINGLE_ITEM) {
                        loginResponse.postValue(data[FIRST_POS])
                    } else {
                        loginError.postValue(ResponseStatus(Status.CLIENT_ERROR, "USUÁRIO DUPLICADO"))
                    }
                }.onFailure { throwable ->
                    LoginSettings.crashlytics?.recordException(throwable)
                    // NoContentException keeps its message as is, while any other failure except
                    // no-internet becomes SERVER_ERROR with a null message replaced by an empty
                    // string.
                    when (throwable) {
                        is NoContentException -> loginError.postValue(
                            ResponseStatus(
                                Status.NO_CONTENT,
                                throwable.message
                            )
                        )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)
                        else -> loginError.postValue(
                            ResponseStatus(
                                Status.SERVER_ERROR,
                                throwable.message.orEmpty()
                            )
                        )
                    }
                }
                // Runs after either branch, so progress is hidden on success and on failure alike.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * If the successful response has null contacts, nothing is posted except the progress reset,
     * leaving both contactsResponse and contactsError unchanged.
     */
    fun getClientContacts(clientId: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.getClientContacts(clientId).collect { result ->
                result.onSuccess { data ->
                    data.contacts?.let { filterContacts(it) }
                }.onFailure { throwable ->
                    LoginSettings.crashlytics?.recordException(throwable)
                    // Every failure type other than no-internet is reported as SERVER_ERROR on
                    // contactsError.
                    when (throwable) {
                        is NoInternetConnectionException -> noInternet.postValue(Unit)
                        else -> contactsError.postValue(
                            ResponseStatus(
                                Status.SERVER_ERROR,
                                throwable.message.orEmpty()
                            )
                        )
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Delegates the selection rules to ContactHelper and turns an empty outcome into an error
     * instead of posting an empty list.
     */
    private fun filterContacts(contacts: List<Contact>) {
        val filteredContacts = ContactHelper.getFilteredContacts(contacts)
        if (filteredContacts.isEmpty()) {
            contactsError.postValue(ResponseStatus(Status.GENERIC_ERROR, "NENHUM CONTATO VALIDO"))
        } else {
            contactsResponse.postValue(filteredContacts)
        }
    }

    /**
     * Returns the repository's LiveData directly, with no progress toggle or error mapping.
     */
    fun getEmailBody(brandInitials: String): LiveData<FirebaseEmail> = firebaseCoreRepository.getEmails(brandInitials)
    fun getBrandPhone(brandInitials: String): LiveData<FirebasePhone> = firebaseCoreRepository.getPhones(brandInitials)

    /**
     * Success and failure both post to sendTokenResponse, so observers must check the Status:
     * SUCCESS, SERVER_ERROR for a ServerErrorException, or GENERIC_ERROR for anything else except
     * no-internet.
     */
    fun sendTokenByEmail(
        contact: ClientContact,
        cpf: String,
        birthDate: String,
        htmlBody: String
    ) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.sendTokenByEmail(contact, cpf, birthDate, htmlBody)
                .collect { result ->
                    result.onSuccess { sendTokenResponse.postValue(ResponseStatus(Status.SUCCESS)) }
                        .onFailure { throwable ->
                            LoginSettings.crashlytics?.recordException(throwable)
                            // ServerErrorException passes its message through unchanged, while the
                            // fallback branch replaces a null message with an empty string.
                            when (throwable) {
                                is ServerErrorException -> sendTokenResponse.postValue(
                                    ResponseStatus(
                                        Status.SERVER_ERROR,
                                        throwable.message
                                    )
                                )

                                is NoInternetConnectionException -> noInternet.postValue(Unit)
                                else -> sendTokenResponse.postValue(
                                    ResponseStatus(
                                        Status.GENERIC_ERROR,
                                        throwable.message.orEmpty()
                                    )
                                )
                            }
                        }
                    showProgress.postValue(false)
                }
        }
    }

    /**
     * Same outcome mapping as sendTokenByEmail, without an HTML body, posting to the same
     * sendTokenResponse field.
     */
    fun sendTokenBySms(contact: ClientContact, cpf: String, birthDate: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.sendTokenBySms(contact, cpf, birthDate).collect { result ->
                result.onSuccess {
                    sendTokenResponse.postValue(ResponseStatus(Status.SUCCESS))
                }.onFailure { throwable ->
                    LoginSettings.crashlytics?.recordException(throwable)
                    when (throwable) {
                        is ServerErrorException -> sendTokenResponse.postValue(
                            ResponseStatus(
                                Status.SERVER_ERROR,
                                throwable.message
                            )
                        )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)
                        else -> sendTokenResponse.postValue(
                            ResponseStatus(
                                Status.GENERIC_ERROR,
                                throwable.message.orEmpty()
                            )
                        )
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The successful TokenValidation goes to validateTokenResponse. Failures are split into
     * CLIENT_ERROR, SERVER_ERROR or GENERIC_ERROR on validateTokenError, with no-internet routed
     * to noInternet.
     */
    fun validateToken(token: String, contact: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.validateToken(token, contact).collect { result ->
                result.onSuccess { data ->
                    validateTokenResponse.postValue(data)
                }.onFailure { throwable ->
                    LoginSettings.crashlytics?.recordException(throwable)
                    when (throwable) {
                        is ClientErrorException -> validateTokenError.postValue(
                            ResponseStatus(
                                Status.CLIENT_ERROR,
                                throwable.message
                            )
                        )

                        is ServerErrorException -> validateTokenError.postValue(
                            ResponseStatus(
                                Status.SERVER_ERROR,
                                throwable.message
                            )
                        )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)
                        else -> validateTokenError.postValue(
                            ResponseStatus(
                                Status.GENERIC_ERROR,
                                throwable.message.orEmpty()
                            )
                        )
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Reads isFirstTime from the LGPD component's consent flow, reusing the same
     * exception-to-status mapping as validateToken.
     */
    fun checkConsents(lgpd: TelvetraLgpd?) {
        viewModelScope.launch {
            // A null component ends the coroutine before progress is shown, so no LiveData is
            // posted for it.
            lgpd ?: return@launch
            showProgress.postValue(true)
            // The value of data.firstTime is forwarded to isFirstTime as is on success.
            lgpd?.getConsents()?.collect { result ->
                result.onSuccess { data ->
                    isFirstTime.postValue(data.firstTime)
                }.onFailure { throwable ->
                    LoginSettings.crashlytics?.recordException(throwable)
                    // Consent failures are reported through validateTokenError, not a
                    // consent-specific field.
                    when (throwable) {
                        is ClientErrorException -> validateTokenError.postValue(
                            ResponseStatus(
                                Status.CLIENT_ERROR,
                                throwable.message
                            )
                        )

                        is ServerErrorException -> validateTokenError.postValue(
                            ResponseStatus(
                                Status.SERVER_ERROR,
                                throwable.message
                            )
                        )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)
                        else -> validateTokenError.postValue(
                            ResponseStatus(
                                Status.GENERIC_ERROR,
                                throwable.message.orEmpty()
                            )
                        )
                    }
                }
                // Clears the progress that was set before collection, once per emitted consent
                // result.
                showProgress.postValue(false)
            }
        }
    }
}
