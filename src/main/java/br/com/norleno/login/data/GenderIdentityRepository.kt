/*
 * Supplies gender-identity data for the login module: a display flag and an option list come from
 * Firebase Remote Config, and a user's choice is saved to SharedPreferences. Each method returns a
 * cold Flow, so nothing is read or written until it is collected. The option list is parsed with
 * Gson into GenderIdentityResponse and mapped with toGender. If the remote value cannot be read,
 * parsed or mapped, the same parsing runs on a bundled asset file.
 */
package br.com.norleno.login.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import br.com.norleno.core.utils.loadJSONFromAsset
import br.com.norleno.login.data.mappers.toGender
import br.com.norleno.login.data.models.GenderIdentityResponse
import br.com.norleno.login.domain.models.GenderIdentity
import br.com.norleno.login.domain.repository.IGenderIdentityRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenderIdentityRepository(
    private val context: Context,
    private val gson: Gson,
    private val remoteConfig: FirebaseRemoteConfig
) : IGenderIdentityRepository {

    override suspend fun getGenderIdentitiesEnabled(): Flow<Result<Boolean>> = flow {
        // An unreadable remote config value counts as disabled
        val enabled = try {
            // Kotlin's toBoolean gives true only for "true" in any letter case, so a value such as
            // "yes" or "1" also turns the flag off.
            remoteConfig.getString("showGenderIdentityInProfile").toBoolean()
        } catch (exception: Exception) {
            false
        }
        emit(Result.success(enabled))
    }

    override suspend fun getGenderIdentities(): Flow<Result<GenderIdentity>> = flow {

        // Any exception from reading, parsing or mapping becomes a failed Result instead of
        // escaping the flow, and that failure is what triggers the asset fallback.
        val dataFromRemoteConfig = runCatching {
            val data = remoteConfig.getString("genderList")
            val json = gson.fromJson(data, GenderIdentityResponse::class.java)
            val gender = json.toGender()
            Result.success(gender)
        }.getOrElse { throwable ->
            Result.failure(throwable)
        }

        // The remote list wins whenever it maps successfully, and the asset file is only read when
        // the remote path fails.
        if (dataFromRemoteConfig.isSuccess) {
            dataFromRemoteConfig.getOrThrow()?.let { genderIdentity ->
                emit(Result.success(genderIdentity))
            }
        } else dataFromRemoteConfig.exceptionOrNull()?.let {

            val dataFromLocalJson = runCatching {
                val data = loadJSONFromAsset(context, "genderList.json")
                val json = gson.fromJson(data, GenderIdentityResponse::class.java)
                val gender = json.toGender()
                Result.success(gender)
            }.getOrElse { throwable ->
                Result.failure(throwable)
            }

            // If the asset also fails, only this second error is emitted, so the collector never
            // sees why the remote path failed.
            if (dataFromLocalJson.isSuccess) {
                dataFromLocalJson.getOrThrow()?.let { genderIdentity ->
                    emit(Result.success(genderIdentity))
                }
            } else dataFromLocalJson.exceptionOrNull()?.let { throwable ->
                emit(Result.failure(throwable))
            }
        }
    }

    override suspend fun saveGenderIdentity(
        genderKeyReference: String,
        gender: String,
        sharedPreferences: SharedPreferences
    ): Flow<Result<Boolean>> = flow {

        try {
            with(sharedPreferences.edit()) {
                putString(genderKeyReference, gender)
                // commit writes synchronously, and its returned Boolean is ignored; the value read
                // back below serves only the debug log.
                commit()
            }

            val currentValue =
                sharedPreferences.getString(genderKeyReference, "")

            Log.d(
                "saveGenderIdentity:",
                "KEY = $genderKeyReference , VALUE= $currentValue"
            )
            emit(Result.success(true))

        } catch (exception: Exception) {
            Log.d(
                "saveGenderIdentity ERROR:",
                "KEY = $genderKeyReference , VALUE= $gender"
            )
            Log.d("saveGenderIdentity ERROR:", exception.message.toString())
            // Errors are reported as success(false) rather than as a failed Result, so callers
            // must check the Boolean, not isFailure.
            emit(Result.success(false))
        }
    }
}
