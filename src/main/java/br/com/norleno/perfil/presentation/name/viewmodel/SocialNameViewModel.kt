/*
 * Runs the social-name screen's logic. updateSocialName sends the name with the session token and
 * saves the chosen gender locally only after the remote update succeeds.
 * isGenderIdentityListEnabled checks whether the gender list is enabled; when that check succeeds,
 * it loads the saved gender and the list of genders. The UI learns of every result through the
 * LiveData fields, posted from viewModelScope coroutines.
 */
package br.com.norleno.perfil.presentation.name.viewmodel

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.perfil.ProfileSettings
import kotlinx.coroutines.launch

class SocialNameViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Saving and reading both use this key, so a gender saved under one client id is not read back
     * under another.
     */
    private val genderKey = "GENDER_KEY-${ProfileSettings.clientId}"
    val showProgress = MutableLiveData<Boolean>()
    val updateSocialNameSuccess = MutableLiveData<Unit>()
    val updateSocialNameError = MutableLiveData<Throwable>()
    val isGenderIdentityListEnabled = MutableLiveData(false)
    val genderList = MutableLiveData<List<String>>(listOf())
    val genderIdentity = MutableLiveData<String>()

    fun updateSocialName(socialName: String, gender: String, sharedPreferences: SharedPreferences) {
        viewModelScope.launch {
            showProgress.postValue(true)
            // Without a token, no request is made, and progress is cleared here because the
            // collect block that normally clears it never runs.
            val token = ProfileSettings.token ?: run {
                updateSocialNameError.postValue(IllegalStateException("No session token"))
                showProgress.postValue(false)
                return@launch
            }
            // Progress is cleared after each emitted result, whether it succeeded or failed. On
            // success, the gender is saved before the success event is posted.
            ProfileSettings.telvetraPerfil.updateSocialName(socialName, token).collect {
                it.onSuccess {
                    Log.d("DEVUSER:", "SUCESSO")
                    saveLocalGenderIdentity(gender, sharedPreferences)
                    updateSocialNameSuccess.postValue(Unit)
                }
                it.onFailure {
                    Log.e("DEVUSER: ", "error: ${it.message}")
                    ProfileSettings.crashlytics?.recordException(it)
                    updateSocialNameError.postValue(it)
                }
                showProgress.postValue(false)
            }
        }
    }

    fun isGenderIdentityListEnabled(sharedPreferences: SharedPreferences) {
        viewModelScope.launch {
            ProfileSettings.telvetraPerfil.getGenderIdentitiesEnabled().collect {
                it.onSuccess {
                    // These calls run in order in the same coroutine, so the flag is posted only
                    // after both lookups finish collecting. Their failures are only logged.
                    getUserLocalGenderIdentity(sharedPreferences)
                    getGenderIdentityList()
                    isGenderIdentityListEnabled.postValue(it)
                }
                it.onFailure {
                    // A failed check sets the flag to false and loads neither the saved gender nor
                    // the list.
                    isGenderIdentityListEnabled.postValue(false)
                    Log.e("isGenderIdentityListEnabled: ", "exception: ${it.message}")
                }

            }

        }
    }

    private suspend fun getUserLocalGenderIdentity(sharedPreferences: SharedPreferences) {
        ProfileSettings.telvetraPerfil.getGenderIdentity(genderKeyReference = genderKey, sharedPreferences).collect {
            it.onSuccess {
                Log.d("getUserLocalGenderIdentity: ", "getGenderIdentity: ${it}")
                genderIdentity.postValue(it)
            }
            it.onFailure {
                Log.e("getUserLocalGenderIdentity: ", "exception: ${it.message}")
            }
        }
    }

    private suspend fun saveLocalGenderIdentity(gender: String, sharedPreferences: SharedPreferences) {
        ProfileSettings.telvetraPerfil.saveGenderIdentity(genderKeyReference = genderKey, gender = gender, sharedPreferences).collect {
            it.onSuccess {
                Log.d("saveLocalGenderIdentity SAVING:", "KEY = $genderKey , VALUE= $gender")
            }
            it.onFailure {
                Log.e("saveLocalGenderIdentity ERROR TO SAVING", "KEY = $genderKey , VALUE= $gender")
            }
        }
    }

    /**
     * On failure, genderList keeps its previous value, which starts as an empty list.
     */
    private suspend fun getGenderIdentityList() {
        ProfileSettings.telvetraPerfil.getGenderIdentityList().collect {
            it.onSuccess {
                genderList.postValue(it.genders)
            }
            it.onFailure {
                Log.d("getGenderIdentities: ", "exception: ${it.message}")
            }
        }
    }
}
