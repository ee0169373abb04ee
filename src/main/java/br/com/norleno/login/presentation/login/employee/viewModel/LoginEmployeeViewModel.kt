/*
 * Drives the employee login screen by exposing LiveData that the view observes for the login
 * response, errors, progress, lost connection, stored credentials and a remembered user name.
 * doEmployeeLogin first records the remember choice, then collects the repository flow inside
 * viewModelScope. On success it stores the credentials, and on failure it maps the exception to an
 * error channel. The rememberLogin flag must be set before doEmployeeLogin, because
 * storeUserToggle reads it when login starts. getCredentials and loadSavedUser read back what
 * earlier logins stored.
 */
package br.com.norleno.login.presentation.login.employee.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.Credentials
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.response.EmployeeResponse
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.LoginRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class LoginEmployeeViewModel @Inject constructor(
    var context: Context,
    var loginRepository: LoginRepository,
    private val sharedPref: SharedPref,
    val firebaseAnalytics: LoginFirebase,
) : BaseViewModel(firebaseAnalytics) {

    val loginResponse = MutableLiveData<EmployeeResponse>()
    val loginError = MutableLiveData<ResponseStatus>()
    val showProgress = MutableLiveData<Boolean>()
    val noInternet = MutableLiveData<Unit>()
    val credentials = MutableLiveData<Credentials>()
    val userSaved = MutableLiveData<String>()

    var privacyAccepted = false
    /**
     * Read only by storeUserToggle at the start of a login, and set through
     * rememberLogin(checked).
     */
    var rememberLogin = false

    fun getCredentials() {
        val userName = sharedPref.getSecureString("USR_EMP")
        val password = sharedPref.getSecureString("PWD_EMP")
        // Missing values become empty strings, so the observer always gets a Credentials object;
        // with nothing stored it receives Credentials("", "").
        credentials.postValue(Credentials(userName ?: "", password ?: ""))
    }

    fun doEmployeeLogin(userName: String, password: String) {
        // Runs before the network call, so the remembered user name is updated even when the login
        // then fails.
        storeUserToggle(userName)
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.doEmployeeLogin(userName, password).collect { result ->
                result.onSuccess { response ->
                    storeCredentials(userName, password)
                    // Credentials are written before the response is posted, so an observer
                    // reacting to success finds them already stored.
                    loginResponse.postValue(response)
                }
                result.exceptionOrNull()?.let { e ->
                    LoginSettings.crashlytics?.recordException(e)
                    // A missing connection posts only noInternet and never loginError. A null
                    // message on other failures becomes "" under SERVER_ERROR.
                    when (e) {
                        is UnauthorizedException -> loginError.postValue(
                            ResponseStatus(Status.CLIENT_ERROR, e.message)
                        )
                        is NoInternetConnectionException -> noInternet.postValue(Unit)
                        else -> loginError.postValue(
                            ResponseStatus(Status.SERVER_ERROR, e.message ?: "")
                        )
                    }
                }
                // Posted after every collected result, whether it succeeded or failed.
                showProgress.postValue(false)
            }
        }
    }

    private fun storeUserToggle(username: String) {
        // With remembering off, the key is overwritten with an empty string rather than removed.
        if (rememberLogin) sharedPref.put("SAVED_EMPLOYEE_USER", username)
        else sharedPref.put("SAVED_EMPLOYEE_USER", "")
    }

    private fun storeCredentials(username: String, password: String) {
        sharedPref.putSecureString("USR_EMP", username)
        sharedPref.putSecureString("PWD_EMP", password)
    }

    fun loadSavedUser() {
        // Posts only when getString returns non-null.
        sharedPref.getString("SAVED_EMPLOYEE_USER")?.let { userSaved.postValue(it) }
    }

    fun rememberLogin(checked: Boolean) {
        rememberLogin = checked
    }

}
