/*
 * Drives a login screen by exposing results as LiveData. doLogin first records or clears the
 * username according to the remember-me flag, then collects the repository's login flow. On
 * success it stores the credentials and a bearer token; on failure it maps the exception to an
 * error signal. Other methods read back the saved credentials and username, fetch a brand phone,
 * and turn the consent result into isFirstTime. rememberLogin must be called before doLogin for
 * the username to be kept.
 */
package br.com.norleno.login.presentation.login.user.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.Credentials
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.ILoginRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginUserViewModel @Inject constructor(
    val loginRepository: ILoginRepository,
    private val sharedPref: SharedPref,
    val firebaseCoreRepository: FirebaseCoreRepository,
    val firebaseAnalytics: LoginFirebase
): BaseViewModel(firebaseAnalytics) {

    /**
     * Read only by storeUserToggle. It defaults to false, so SAVED_USER is cleared unless
     * rememberLogin(true) ran earlier.
     */
    private var rememberLogin = false

    val credentials = MutableLiveData<Credentials>()
    val loginResponse =
        MutableLiveData<IdentityUser>()
    val showProgress = MutableLiveData<Boolean>()
    val noInternet = MutableLiveData<Unit>()
    val loginError = MutableLiveData<ResponseStatus>()

    val userSaved = MutableLiveData<String>()
    val isFirstTime = MutableLiveData<Boolean>()

    /**
     * The username is stored or cleared before the network call, whatever the login outcome.
     */
    fun doLogin(userName: String, password: String) {
        storeUserToggle(userName)
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.doLogin(userName, password).collect {
                result ->
                if (result.isSuccess) {
                    val login = result.getOrThrow()
                    storeCredentials(userName, password)
                    // A null login or missing token still writes a value, "Bearer " followed by an
                    // empty token.
                    sharedPref.put("ACCESS_TOKEN", "Bearer ${login?.jwt?.token ?: ""}")
                    loginResponse.postValue(login)
                }
                // Unauthorized maps to CLIENT_ERROR and a missing connection posts noInternet. Any
                // other exception becomes SERVER_ERROR, with an empty message if it has none. Each
                // failure is recorded when crashlytics is set.
                result.exceptionOrNull()?.let { ex ->
                    LoginSettings.crashlytics?.recordException(ex)
                    when (ex) {
                        is UnauthorizedException -> loginError.postValue(
                            ResponseStatus(
                                Status.CLIENT_ERROR,
                                ex.message
                            )
                        )
                        is NoInternetConnectionException -> noInternet.postValue(Unit)
                        else -> loginError.postValue(ResponseStatus(Status.SERVER_ERROR, ex.message.orEmpty()))
                    }
                    showProgress.postValue(false)
                }
            }
        }
    }

    private fun storeUserToggle(userName: String) {
        if (rememberLogin) {
            sharedPref.put("SAVED_USER", userName)
        } else {
            sharedPref.put("SAVED_USER", "")
        }
    }

    fun getBrandPhone(brandInitials: String): LiveData<FirebasePhone> = firebaseCoreRepository.getPhones(brandInitials)

    private fun storeCredentials(user: String, password: String) {
        sharedPref.putSecureString("USR_CLI", user)
        sharedPref.putSecureString("PWD_CLI", password)
    }

    /**
     * Missing secure values become empty strings, so observers always receive a Credentials
     * object.
     */
    fun getCredentials() {
        val user = sharedPref.getSecureString("USR_CLI")
        val pwd = sharedPref.getSecureString("PWD_CLI")
        credentials.postValue(Credentials(user ?: "", pwd ?: ""))
    }

    /**
     * Nothing is posted when SAVED_USER is absent. The empty string written by storeUserToggle is
     * still posted.
     */
    fun loadSavedUser() {
        sharedPref.getString("SAVED_USER")?.let {
            userSaved.postValue(it)
        }
    }

    fun rememberLogin(checked: Boolean) {
        rememberLogin = checked
    }

    /**
     * A null lgpd or null consents flow posts nothing. A failed consent result is treated as not
     * the first time.
     */
    fun checkConsents(lgpd: TelvetraLgpd?) {
        viewModelScope.launch {
            val consents = lgpd?.getConsents()
            consents?.collect {
                it.getOrNull()?.let {
                    isFirstTime.postValue(it.firstTime)
                }
                it.exceptionOrNull()?.let {
                    LoginSettings.crashlytics?.recordException(it)
                    isFirstTime.postValue(false)
                }

                showProgress.postValue(false)
            }
        }
    }

}
