/*
 * Drives the login screen by running login, forgot-password, consent and customer-data requests on
 * viewModelScope and publishing their outcomes through MutableLiveData fields the screen observes.
 * Most requests post showProgress true, collect a Flow of Result and sort failures by exception
 * type into an error LiveData, noInternet or duplicateRegisterError. A successful login writes the
 * credentials and bearer tokens to SharedPref, and getCustomerData later reads the unsuffixed
 * ACCESS_TOKEN back. rememberLogin must be called before doLogin, because doLogin decides from it
 * what SAVED_USER holds, and loadSavedUser posts that value.
 */
package br.com.norleno.login.presentation.loginV2.user.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.domain.ContactV2
import br.com.norleno.login.domain.Credentials
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.response.ClientData
import br.com.norleno.login.domain.response.CosmicContacts
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.ILoginRepositoryV2
import br.com.norleno.login.utils.DuplicateRegisterException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * firebaseAnalytics is also handed to BaseViewModel, whose logError is what sendPasswordEmail
 * calls on failure.
 */
class LoginUserViewModelV2 @Inject constructor(
    val loginRepository: ILoginRepositoryV2,
    private val sharedPref: SharedPref,
    val firebaseCoreRepository: FirebaseCoreRepository,
    val firebaseAnalytics: LoginFirebase
) : BaseViewModel(firebaseAnalytics) {

    /**
     * Read only when doLogin starts, so changing it afterwards does not affect a login already in
     * progress.
     */
    private var rememberLogin = false

    /**
     * Missing stored values arrive here as empty strings, never null.
     */
    val credentials: MutableLiveData<Credentials> = MutableLiveData()
    val loginResponse: MutableLiveData<IdentityUserV2> = MutableLiveData()
    val showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val noInternet: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Shared by doLogin, getCustomerData and getCustomerContacts, so an observer can tell failures
     * apart only by their Status and message.
     */
    val loginError: MutableLiveData<ResponseStatus> = MutableLiveData()
    /**
     * Receives an empty string when the last login ran with remember turned off.
     */
    val userSaved: MutableLiveData<String> = MutableLiveData()
    val isFirstTime: MutableLiveData<Boolean> = MutableLiveData()
    val sendPassEmailResponse: MutableLiveData<ResponseStatus> = MutableLiveData()
    /**
     * Always a single-entry map whose key is the client and whose value is that client's contacts
     * list, which may be null.
     */
    val customerDataSuccess: MutableLiveData<Map<ClientData, List<ContactV2>?>> = MutableLiveData()
    val duplicateRegisterError: MutableLiveData<Unit> = MutableLiveData()

    fun doLogin(userName: String, password: String) {
        // Runs before the network call, so the saved-user choice is stored even if the login then
        // fails.
        storeUserToggle(userName)
        viewModelScope.launch {
            showProgress.postValue(true)

            // collect suspends until the flow completes, and each emitted Result is handled on its
            // own.
            loginRepository.doLogin(userName, password)
                .collect { result ->
                    result.onSuccess { response ->
                        storeCredentials(userName, password)

                        // A missing jwt or token still yields the "Bearer " prefix with nothing
                        // after it, and the refresh token falls back to an empty string. For
                        // example, token "abc" becomes "Bearer abc".
                        val bearerToken = "Bearer " + (response.jwt?.token ?: "")
                        val refreshToken = response.jwt?.refreshToken ?: ""

                        // Save tokens
                        sharedPref.put("ACCESS_TOKEN-${response.customerId}", bearerToken)
                        // Each login overwrites the unsuffixed keys, while the customerId-suffixed
                        // keys (for example "ACCESS_TOKEN-42") hold one value per customer.
                        sharedPref.put("ACCESS_TOKEN", bearerToken)
                        sharedPref.put("REFRESH_TOKEN-${response.customerId}", refreshToken)
                        sharedPref.put("REFRESH_TOKEN", refreshToken)

                        // Posted only after the preference writes, so an observer reacting to it
                        // can already read the new tokens.
                        loginResponse.postValue(response)
                    }
                    result.onFailure { exception ->
                        Log.d("MARLOW", "ERROR VALIDATE TOKEN: ${exception.message}")
                        // An UnauthorizedException keeps its possibly-null message with
                        // CLIENT_ERROR. Any unlisted exception becomes SERVER_ERROR, with a null
                        // message turned into "".
                        when (exception) {
                            is UnauthorizedException ->
                                loginError.postValue(
                                        ResponseStatus(
                                                Status.CLIENT_ERROR,
                                                exception.message
                                        )
                                )

                            is DuplicateRegisterException -> duplicateRegisterError.postValue(Unit)
                            is NoInternetConnectionException -> noInternet.postValue(Unit)
                            else ->
                                loginError.postValue(
                                        ResponseStatus(
                                                Status.SERVER_ERROR,
                                                exception.message.orEmpty()
                                        )
                                )
                        }
                        // This sits inside onFailure, so showProgress is set back to false only
                        // when the login fails.
                        showProgress.postValue(false)
                    }
                }
        }
    }

    /**
     * Writes an empty string rather than removing the key, so loadSavedUser will then post "".
     */
    private fun storeUserToggle(userName: String) {
        if (rememberLogin) {
            sharedPref.put("SAVED_USER", userName)
        } else {
            sharedPref.put("SAVED_USER", "")
        }
    }

    /**
     * Returns the repository's LiveData as is, without any mapping or progress handling.
     */
    fun getBrandPhone(brandInitials: String): LiveData<FirebasePhone> {
        return firebaseCoreRepository.getPhones(brandInitials)
    }

    fun getContacts(brandInitials: String): LiveData<ArrayList<CosmicContacts>> {
        return firebaseCoreRepository.getContacts(brandInitials)
    }

    /**
     * Both values go through putSecureString, and getCredentials reads them back under the same
     * keys.
     */
    internal fun storeCredentials(userName: String, password: String) {
        sharedPref.putSecureString("USR_CLI", userName)
        sharedPref.putSecureString("PWD_CLI", password)
    }

    fun getCredentials() {
        val userName = sharedPref.getSecureString("USR_CLI")
        val password = sharedPref.getSecureString("PWD_CLI")
        // Any value that was never stored is replaced with an empty string before posting.
        credentials.postValue(Credentials(userName ?: "", password ?: ""))
    }

    fun loadSavedUser() {
        // Posts nothing when the key is absent. A stored empty string is posted unchanged.
        sharedPref.getString("SAVED_USER")?.let { userSaved.postValue(it) }
    }

    fun rememberLogin(checked: Boolean) {
        rememberLogin = checked
    }

    fun checkConsents(lgpd: TelvetraLgpd?) {
        viewModelScope.launch {
            // A null lgpd, or a null flow from getConsents, ends the call without posting
            // anything.
            lgpd ?: return@launch
            lgpd.getConsents()?.collect { result ->
                result.onSuccess { response ->
                    isFirstTime.postValue(response.firstTime)
                }
                result.onFailure {
                    // A consent lookup failure is treated as not being the first time.
                    isFirstTime.postValue(false)
                }
                // Clears progress after every emission, although this method never sets it to
                // true.
                showProgress.postValue(false)
            }
        }
    }

    fun sendPasswordEmail(email: String, cpf: String?, birthDate: String?, brandInitials: String) {
        viewModelScope.launch {
            showProgress.postValue(true)

            // cpf and birthDate may be null and are passed to the repository as given.
            loginRepository.sendForgotPassword(email, cpf, birthDate, brandInitials)
                .collect { result ->
                    result.onSuccess { response ->
                        sendPassEmailResponse.postValue(ResponseStatus(Status.SUCCESS))
                    }

                    result.onFailure { exception ->
                        logError(FirebaseEventEnum.EMAIL_ERROR.eventTag, exception.message.toString())
                        // PreConditionException maps to CLIENT_ERROR and UnauthorizedException to
                        // NO_CONTENT. No connection posts only noInternet and leaves
                        // sendPassEmailResponse unchanged.
                        when (exception) {
                            is PreConditionException -> sendPassEmailResponse.postValue(
                                    ResponseStatus(
                                            Status.CLIENT_ERROR,
                                            exception.message
                                    )
                            )

                            is UnauthorizedException -> sendPassEmailResponse.postValue(
                                    ResponseStatus(
                                            Status.NO_CONTENT,
                                            exception.message
                                    )
                            )

                            is NoInternetConnectionException -> noInternet.postValue(Unit)

                            else -> sendPassEmailResponse.postValue(
                                    ResponseStatus(
                                            Status.SERVER_ERROR,
                                            exception.message.orEmpty()
                                    )
                            )
                        }
                    }
                    // Sits outside both branches, so progress is cleared after every emission.
                    showProgress.postValue(false)
                }
        }
    }

    fun getCustomerData(customerId: Long) {
        viewModelScope.launch {
            showProgress.postValue(true)

            // Reads the unsuffixed key, which holds the token from the most recent doLogin.
            val accessToken = sharedPref.getString("ACCESS_TOKEN").toString()
            val flow = loginRepository.getClientData(accessToken, customerId)

            // On success this chains into getCustomerContacts, which launches its own coroutine
            // and posts its own progress values. Those can interleave with the false posted at the
            // end of this collector.
            flow.collect { result ->
                result.onSuccess { response ->
                    getCustomerContacts(response)
                }
                result.onFailure { exception ->
                    when (exception) {
                        is NoContentException -> loginError.postValue(
                                ResponseStatus(
                                        Status.NO_CONTENT,
                                        exception.message
                                )
                        )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)

                        else -> loginError.postValue(
                                ResponseStatus(
                                        Status.SERVER_ERROR,
                                        exception.message.orEmpty()
                                )
                        )
                    }
                }
                // Runs after both success and failure for each emitted Result.
                showProgress.postValue(false)
            }
        }
    }

    fun getCustomerContacts(customer: ClientData) {
        viewModelScope.launch {
            showProgress.postValue(true)

            // Logs in again by the client's cpf and birth date to get that client's contacts.
            val flow = loginRepository.doLoginByCpf(customer.cpf, customer.birthDate)
            flow.collect { result ->
                result.onSuccess { response ->
                    val customerData = mapOf(Pair(customer, response.contacts))
                    customerDataSuccess.postValue(customerData)
                }
                result.onFailure { exception ->
                    when (exception) {
                        is NoContentException -> loginError.postValue(
                                ResponseStatus(
                                        Status.NO_CONTENT,
                                        exception.message
                                )
                        )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)

                        else -> loginError.postValue(
                                ResponseStatus(
                                        Status.SERVER_ERROR,
                                        exception.message.orEmpty()
                                )
                        )
                    }
                }
                // Clears progress after each emission, whether it succeeded or failed.
                showProgress.postValue(false)
            }
        }
    }
}
