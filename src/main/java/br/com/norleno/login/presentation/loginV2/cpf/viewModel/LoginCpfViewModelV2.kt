/*
 * Drives a CPF login screen: it looks the customer up by CPF and birth date, sends a token to a
 * chosen contact, validates that token, checks LGPD consents, loads security questions, and loads
 * customer data with its contacts. Every action launches a coroutine in viewModelScope, posts
 * showProgress true, collects a repository Flow of Result values, and turns each result into a
 * post on one of the public MutableLiveData fields the screen observes. validateToken stores the
 * bearer and refresh tokens in SharedPref, and getCustomerData later reads the unprefixed access
 * token from there. getCustomerData then chains into getCustomerContacts, which runs the CPF login
 * call again to fetch contacts.
 */
package br.com.norleno.login.presentation.loginV2.cpf.viewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ContactV2
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.response.ClientData
import br.com.norleno.login.domain.response.CosmicContacts
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.domain.response.QuestionResponse
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.LoginRepositoryV2
import br.com.norleno.login.utils.DuplicateRegisterException
import br.com.norleno.login.utils.PreconditionException

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.CustomErrorException

/**
 * The firebaseAnalytics dependency is only handed to BaseViewModel, while the other three are used
 * directly. Each public action is independent and can run concurrently with the others, since each
 * one launches its own coroutine.
 */
class LoginCpfViewModelV2 @Inject constructor(
    private val loginRepository: LoginRepositoryV2,
    private val sharedPref: SharedPref,
    private val firebaseCoreRepository: FirebaseCoreRepository,
    firebaseAnalytics: LoginFirebase
) : BaseViewModel(firebaseAnalytics) {
    /**
     * Each action sets this to true before collecting and back to false after each emitted result,
     * whether that result succeeded or failed.
     */
    val showProgress = MutableLiveData<Boolean>()
    /**
     * Posted with Unit by every network action when its failure is a
     * NoInternetConnectionException, so the screen gets one shared offline signal whichever call
     * failed.
     */
    val noInternet = MutableLiveData<Unit>()

    /**
     * A successful CPF lookup lands here unless it is a prospect and prospect login is enabled, in
     * which case it lands in loginProspectResponse instead.
     */
    val loginResponse = MutableLiveData<IdentityUserV2?>()
    val loginProspectResponse = MutableLiveData<IdentityUserV2?>()
    /**
     * Carries both outcomes of sendTokenByContact: SUCCESS, SERVER_ERROR or GENERIC_ERROR, so
     * observers must check the status.
     */
    val sendTokenResponse = MutableLiveData<ResponseStatus?>()
    val validateTokenResponse = MutableLiveData<IdentityUserV2?>()

    /**
     * Shared by doLoginByCpf, getQuestions, getCustomerData and getCustomerContacts, so the value
     * alone does not show which call failed.
     */
    val loginError = MutableLiveData<ResponseStatus?>()
    val validateTokenError = MutableLiveData<ResponseStatus?>()
    /**
     * Holds the consent result's firstTime flag, or false when the consent call fails or there is
     * no consent source.
     */
    val isFirstTime = MutableLiveData<Boolean?>()
    val questionData = MutableLiveData<List<QuestionResponse>?>()
    /**
     * Posted only by getQuestions, when the repository fails with PreconditionException.
     */
    val remainingAttempsError = MutableLiveData<Unit>()

    /**
     * Each post is a single-entry map from the loaded ClientData to that customer's contact list,
     * which may be null.
     */
    val customerDataSuccess = MutableLiveData<Map<ClientData, List<ContactV2>?>?>()
    /**
     * Posted only by doLoginByCpf; getCustomerContacts has no branch for this exception, so there
     * it falls through to a SERVER_ERROR loginError.
     */
    val duplicateRegisterError = MutableLiveData<Unit?>()

    fun doLoginByCpf(cpf: String, birthDate: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.doLoginByCpf(cpf, birthDate).collect { result ->
                result.onSuccess {
                    // Example: a result with isProspect true while
                    // LoginSettings.loginProspectEnabled is false still goes to loginResponse, so
                    // both conditions must hold for the prospect path.
                    if (it.isProspect && LoginSettings.loginProspectEnabled) {
                        loginProspectResponse.postValue(it)
                    } else {
                        loginResponse.postValue(it)
                    }
                }
                result.onFailure {
                    Log.d("LOGIN_FLOW", "ERROR VALIDATE TOKEN: ${it.message}")
                    when (it) {
                        is NoContentException -> {
                            loginError.postValue(
                                ResponseStatus(
                                    Status.NO_CONTENT,
                                    it.message
                                )
                            )
                        }

                        is NoInternetConnectionException -> {
                            noInternet.postValue(Unit)
                        }

                        is DuplicateRegisterException -> duplicateRegisterError.postValue(Unit)

                        else -> {
                            // Any other failure is reported as SERVER_ERROR, with an empty text
                            // when the exception has no message.
                            loginError.postValue(
                                ResponseStatus(
                                    Status.SERVER_ERROR,
                                    it.message ?: ""
                                )
                            )
                        }
                    }
                }
                // Runs once per emitted result, so a flow that emits several results toggles
                // progress off after each one.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The nullable ids are passed to the repository unchanged; success posts a bare SUCCESS status
     * with no payload.
     */
    fun sendTokenByContact(customerId: Long?, contactId: Int?) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.sendTokenByContact(customerId, contactId).collect { result ->
                result.onSuccess {
                    sendTokenResponse.postValue(ResponseStatus(Status.SUCCESS))
                }
                result.onFailure { error ->
                    when (error) {
                        is ServerErrorException -> {
                            sendTokenResponse.postValue(
                                ResponseStatus(
                                    Status.SERVER_ERROR,
                                    error.message
                                )
                            )
                        }

                        is NoInternetConnectionException -> {
                            noInternet.postValue(Unit)
                        }

                        else -> {
                            // Failures other than server or connectivity errors are grouped as
                            // GENERIC_ERROR, with an empty message when none is given.
                            sendTokenResponse.postValue(
                                ResponseStatus(
                                    Status.GENERIC_ERROR,
                                    error.message ?: ""
                                )
                            )
                        }
                    }

                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * On success, the tokens are written to SharedPref before validateTokenResponse is posted, so
     * an observer that reacts to the response can already read them.
     */
    fun validateToken(token: String, customerId: Long?, contactId: Int?) {
        viewModelScope.launch {
            showProgress.postValue(true)

            loginRepository.validateToken(token, customerId, contactId).collect { result ->
                result.onSuccess {
                    // A missing jwt or token still produces a value: the stored access token
                    // becomes "Bearer " with nothing after it. Example: a token of abc is stored
                    // as "Bearer abc".
                    val tokenJWT = it.jwt?.token ?: ""
                    val bearerToken = "Bearer $tokenJWT"

                    // A missing refresh token is stored as an empty string rather than left unset.
                    val refreshToken = it.jwt?.refreshToken ?: ""

                    // Tokens are stored both per customer and as the current session
                    sharedPref.put(
                        "ACCESS_TOKEN-${it.customerId}",
                        bearerToken
                    )

                    // This unprefixed key is the one getCustomerData reads when it calls the
                    // client data endpoint.
                    sharedPref.put(
                        "ACCESS_TOKEN",
                        bearerToken
                    )

                    // Example: customerId 42 gives the key REFRESH_TOKEN-42, alongside
                    // ACCESS_TOKEN-42 written above.
                    sharedPref.put(
                        "REFRESH_TOKEN-${it.customerId}",
                        refreshToken
                    )

                    sharedPref.put(
                        "REFRESH_TOKEN",
                        refreshToken
                    )

                    validateTokenResponse.postValue(it)
                }
                result.onFailure {
                    Log.d("LOGIN_FLOW", "ERROR VALIDATE TOKEN: ${it.message}")
                    when (it) {
                        is CustomErrorException -> {
                            val customError = it.errorResponse
                            validateTokenError.postValue(
                                ResponseStatus(
                                    Status.CLIENT_ERROR,
                                    (customError?.data ?: it.message).toString()
                                )
                            )
                        }

                        is ServerErrorException -> {
                            validateTokenError.postValue(
                                ResponseStatus(
                                    Status.SERVER_ERROR,
                                    it.message
                                )
                            )
                        }

                        is NoInternetConnectionException -> {
                            noInternet.postValue(Unit)
                        }

                        else -> {
                            validateTokenError.postValue(
                                ResponseStatus(
                                    Status.GENERIC_ERROR,
                                    it.message ?: ""
                                )
                            )
                        }
                    }

                }
                showProgress.postValue(false)
            }
        }
    }



    /**
     * The Elvis branch runs only when lgpd or its getConsents() result is null, because collect
     * itself returns Unit. In that case the screen gets isFirstTime false and progress is cleared
     * without any call being made.
     */
    fun checkConsents(lgpd: TelvetraLgpd?) {
        viewModelScope.launch {
            showProgress.postValue(true)
            lgpd?.getConsents()?.collect { result ->
                result.onSuccess {
                    isFirstTime.postValue(
                        it.firstTime
                    )
                }
                result.onFailure {
                    isFirstTime.postValue(false)
                }
                showProgress.postValue(false)
            } ?: run {
                isFirstTime.postValue(false)
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The customerId is passed straight to the repository. Running out of attempts, signalled by
     * PreconditionException, gets its own LiveData, while other failures reuse loginError.
     */
    fun getQuestions(customerId: Long) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.getCustomerQuestions(customerId).collect { result ->
                result.onSuccess {
                    questionData.postValue(it)
                }
                result.onFailure {
                    when (it) {
                        is NoContentException -> {
                            loginError.postValue(
                                ResponseStatus(
                                    Status.NO_CONTENT,
                                    it.message
                                )
                            )
                        }

                        is NoInternetConnectionException -> {
                            noInternet.postValue(Unit)
                        }

                        is PreconditionException -> {
                            remainingAttempsError.postValue(Unit)
                        }

                        else -> {
                            loginError.postValue(
                                ResponseStatus(
                                    Status.SERVER_ERROR,
                                    it.message ?: ""
                                )
                            )
                        }
                    }

                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Returns the repository's LiveData directly, without touching showProgress or the error
     * fields.
     */
    fun getBrandPhone(brandInitials: String): LiveData<FirebasePhone> {
        return firebaseCoreRepository.getPhones(brandInitials)
    }

    /**
     * As with getBrandPhone, the caller observes the returned LiveData itself, and no error
     * mapping is applied here.
     */
    fun getContacts(brandInitials: String): LiveData<ArrayList<CosmicContacts>> {
        return firebaseCoreRepository.getContacts(brandInitials)
    }

    /**
     * Reads the current-session access token that validateToken saved and sends it with the
     * request. On success, the work passes to getCustomerContacts.
     */
    fun getCustomerData(customerId: Long) {
        viewModelScope.launch {
            showProgress.postValue(true)
            val jwt = sharedPref.getString("ACCESS_TOKEN").toString()
            val response = loginRepository.getClientData(jwt, customerId)
            response.collect { result ->
                result.onSuccess {
                    // getCustomerContacts starts its own coroutine, so this collector goes on to
                    // post showProgress false while the child call sets its own progress true and
                    // false.
                    getCustomerContacts(it)
                }
                result.onFailure {
                    when (it) {
                        is NoContentException -> {
                            loginError.postValue(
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
                            loginError.postValue(
                                ResponseStatus(
                                    Status.SERVER_ERROR,
                                    it.message ?: ""
                                )
                            )
                        }
                    }

                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Repeats the CPF login with the loaded customer's cpf and birthDate but keeps only the
     * contacts. Prospect status and the split between loginResponse and loginProspectResponse are
     * ignored here.
     */
    fun getCustomerContacts(customer: ClientData) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.doLoginByCpf(customer.cpf, customer.birthDate).collect { result ->
                result.onSuccess {
                    // Pairs the ClientData from getCustomerData with the contacts from this
                    // lookup, so customerDataSuccess is only posted after both calls have
                    // succeeded.
                    customerDataSuccess.postValue(mapOf(customer to it.contacts))
                }
                result.onFailure {
                    when (it) {
                        is NoContentException -> {
                            loginError.postValue(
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
                            // A DuplicateRegisterException from this lookup also ends up here as
                            // SERVER_ERROR, unlike in doLoginByCpf.
                            loginError.postValue(
                                ResponseStatus(
                                    Status.SERVER_ERROR,
                                    it.message ?: ""
                                )
                            )
                        }
                    }

                }
                showProgress.postValue(false)
            }
        }
    }
}
