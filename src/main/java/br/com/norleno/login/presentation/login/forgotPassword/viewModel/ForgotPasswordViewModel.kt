/*
 * Backs a forgot-password screen. Each send method launches a coroutine in viewModelScope, raises
 * showProgress, collects a result flow from the login repository and maps each Result onto a
 * ResponseStatus posted to that method's own LiveData, or onto noInternet when there is no
 * connection. Failures are also recorded to crashlytics when it is configured, and logged as an
 * email error event through the base class. Both send paths share showProgress and noInternet,
 * while the two getters pass brand initials straight to the core repository and hand back its
 * LiveData.
 */
package br.com.norleno.login.presentation.login.forgotPassword.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.network.models.firebase.FirebaseEmail
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.LoginRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    val firebaseAnalytics: LoginFirebase,
    val firebaseCoreRepository: FirebaseCoreRepository
) : BaseViewModel(firebaseAnalytics) {

    /**
     * Holds results of sendPasswordEmail only; the client-data flow posts to its own field so
     * observers can tell which request answered.
     */
    val sendPassEmailResponse = MutableLiveData<ResponseStatus>()
    val sendClientPassEmailResponse = MutableLiveData<ResponseStatus>()
    val showProgress = MutableLiveData<Boolean>()
    /**
     * A Unit event; when it fires, the matching response LiveData is not posted, so it keeps its
     * previous value.
     */
    val noInternet = MutableLiveData<Unit>()

    fun sendPasswordEmail(email: String, htmlBody: String, brandInitials: String) {
        viewModelScope.launch {
            // postValue queues the update for the main thread, so it is valid from whatever
            // context the collector runs in.
            showProgress.postValue(true)
            loginRepository.sendPasswordEmail(email, htmlBody, brandInitials).collect { result ->
                result.onSuccess {
                    sendPassEmailResponse.postValue(ResponseStatus(Status.SUCCESS))
                }
                result.onFailure {
                    // The safe call skips recording when crashlytics is null, but the analytics
                    // log below still runs.
                    LoginSettings.crashlytics?.recordException(it)
                    logError(FirebaseEventEnum.EMAIL_ERROR.eventTag, it.message.toString())
                    // A PreConditionException maps to CLIENT_ERROR and an UnauthorizedException
                    // maps to NO_CONTENT. A missing connection raises only the noInternet event.
                    // Anything else becomes SERVER_ERROR with the message, or an empty string when
                    // the message is null.
                    when (it) {
                        is PreConditionException -> {
                            sendPassEmailResponse.postValue(
                                ResponseStatus(
                                    Status.CLIENT_ERROR,
                                    it.message
                                )
                            )
                        }
                        is UnauthorizedException -> {
                            sendPassEmailResponse.postValue(
                                ResponseStatus(
                                    Status.NO_CONTENT,
                                    it.message
                                )
                            )
                        }
                        is NoInternetConnectionException -> {
                            noInternet.postValue(Unit)
                        }
                        else -> {
                            sendPassEmailResponse.postValue(
                                ResponseStatus(
                                    Status.SERVER_ERROR,
                                    it.message.orEmpty()
                                )
                            )
                        }
                    }
                }
                // Runs once per emitted result, after either branch, so the spinner is hidden
                // after every success or failure emission.
                showProgress.postValue(false)
            }
        }
    }

    fun sendPasswordEmailClientData(
        email: String,
        htmlBody: String,
        brandInitials: String,
        cpf: String,
        birthDate: String
    ) {
        // Same flow as sendPasswordEmail, with cpf and birthDate added to the repository call and
        // results posted to sendClientPassEmailResponse.
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.sendPasswordEmailClientData(
                email,
                htmlBody,
                brandInitials,
                cpf,
                birthDate
            ).collect { result ->
                result.onSuccess {
                    sendClientPassEmailResponse.postValue(ResponseStatus(Status.SUCCESS))
                }
                result.onFailure {
                    LoginSettings.crashlytics?.recordException(it)
                    logError(FirebaseEventEnum.EMAIL_ERROR.eventTag, it.message.toString())
                    // There is no UnauthorizedException branch here, so that exception falls to
                    // else and is reported as SERVER_ERROR rather than NO_CONTENT.
                    when (it) {
                        is PreConditionException -> {
                            sendClientPassEmailResponse.postValue(
                                ResponseStatus(
                                    Status.CLIENT_ERROR,
                                    it.message
                                )
                            )
                        }
                        is NoInternetConnectionException -> {
                            noInternet.postValue(Unit)
                        }
                        else -> {
                            sendClientPassEmailResponse.postValue(
                                ResponseStatus(
                                    Status.SERVER_ERROR,
                                    it.message.orEmpty()
                                )
                            )
                        }
                    }
                }
                // Hides the spinner after each emitted result, mirroring the single-email path.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Delegates directly to the repository; callers observe the returned LiveData for the brand's
     * phone data.
     */
    fun getBrandPhone(brandInitials: String): LiveData<FirebasePhone> {
        return firebaseCoreRepository.getPhones(brandInitials)
    }

    /**
     * Returns the repository's LiveData of email content for the brand, which the caller can use
     * as the htmlBody for the send methods.
     */
    fun getEmailBody(brandInitials: String): LiveData<FirebaseEmail> {
        return firebaseCoreRepository.getEmails(brandInitials)
    }
}
