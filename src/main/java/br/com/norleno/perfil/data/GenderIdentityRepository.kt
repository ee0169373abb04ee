/*
 * Supplies profile gender-identity data as cold flows, each emitting one Result when collected: a
 * remote-config visibility flag, and a gender list parsed from remote-config JSON that falls back
 * to a bundled asset. It also writes and reads a chosen gender under a caller-given key in
 * caller-supplied SharedPreferences. Nothing runs until a flow is collected.
 */
package br.com.norleno.perfil.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.loadJSONFromAsset
import br.com.norleno.perfil.data.mappers.toGender
import br.com.norleno.perfil.data.models.GenderIdentityResponse
import br.com.norleno.perfil.domain.models.GenderIdentity
import br.com.norleno.perfil.domain.repository.IGenderIdentityRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenderIdentityRepository(
    private val context: Context,
    private val gson: Gson,
    private val remoteConfig: FirebaseRemoteConfig,
    private val sharedPref: SharedPref
) : IGenderIdentityRepository {

    override suspend fun getGenderIdentitiesEnabled(): Flow<Result<Boolean>> = flow {

        val isEnabled = try {
            // toBoolean() gives true only for "true" in any letter case, so an empty or unset
            // value yields false.
            remoteConfig.getString("showGenderIdentityInProfile").toBoolean()
        } catch (e: Exception) {
            false
        }

        emit(Result.success(isEnabled))
    }

    override suspend fun getGenderIdentities(): Flow<Result<GenderIdentity>> = flow {
        // runCatching turns any exception from parsing or from toGender() into a failed Result, so
        // the flow itself never throws here.
        val remoteConfigGenderList = kotlin.runCatching {
            val responseFromRemoteConfig = gson.fromJson(
                remoteConfig.getString("genderList"),
                GenderIdentityResponse::class.java
            )
            responseFromRemoteConfig.toGender()
        }
        if (remoteConfigGenderList.isSuccess) {
            // Emits the successful Result as it is, without wrapping it again.
            emit(remoteConfigGenderList)
        } else {
            // Fall back to the bundled gender list when the remote config one can't be parsed
            val localAssetsGenderList = kotlin.runCatching {
                val configFromLocalAssets =
                    gson.fromJson(
                        loadJSONFromAsset(context, "genderList.json"),
                        GenderIdentityResponse::class.java
                    )
                configFromLocalAssets.toGender()
            }
            // Exactly one value is emitted on this path: the asset list on success, or a failure
            // carrying the asset error.
            if (localAssetsGenderList.isSuccess) {
                emit(localAssetsGenderList)
            }
            localAssetsGenderList.exceptionOrNull()?.let { exception -> emit(Result.failure(exception)) }
        }
    }

    override suspend fun saveGenderIdentity(
        genderKeyReference: String,
        gender: String,
        sharedPreferences: SharedPreferences
    ): Flow<Result<Boolean>> = flow {
        try {
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString(genderKeyReference, gender)
            // commit() writes synchronously, so the read-back below sees the stored value. Its
            // returned boolean is not checked, so true is emitted unless an exception is thrown.
            editor.commit()
            val valueStored = sharedPreferences.getString(genderKeyReference, "")
            Log.d("saveGenderIdentity:", "KEY = $genderKeyReference , VALUE= $valueStored")
            emit(Result.success(true))
        } catch (e: Exception) {
            Log.d("saveGenderIdentity ERROR:", "KEY = $genderKeyReference , VALUE= $gender")
            Log.d("saveGenderIdentity ERROR:", "${e.message}")
            // Errors arrive as success(false) rather than a failed Result, so collectors must
            // check the boolean.
            emit(Result.success(false))
        }
    }

    override suspend fun getGenderIdentity(
        genderKeyReference: String,
        sharedPreferences: SharedPreferences
    ): Flow<Result<String>> = flow {
        try {
            // A missing key or a null value both become "", so an empty string means nothing was
            // saved.
            val gender = sharedPreferences.getString(genderKeyReference, "") ?: ""
            Log.d("getGenderIdentity:", "KEY = $genderKeyReference , VALUE= $gender")

            emit(Result.success(gender))
        } catch (e: Exception) {
            Log.d("getGenderIdentity ERROR:", "KEY = $genderKeyReference")
            Log.d("getGenderIdentity ERROR:", "${e.message}")
            emit(Result.failure(e))
        }
    }
}
