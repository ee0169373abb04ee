/*
 * Declares the contract for loading gender identity options, checking whether the feature is
 * enabled and saving a chosen gender, each as a suspend call returning a Flow of Result.
 */
package br.com.norleno.login.domain.repository

import android.content.SharedPreferences
import br.com.norleno.login.domain.models.GenderIdentity
import kotlinx.coroutines.flow.Flow

interface IGenderIdentityRepository {

    suspend fun getGenderIdentities(): Flow<Result<GenderIdentity>>

    suspend fun getGenderIdentitiesEnabled(): Flow<Result<Boolean>>

    /**
     * Takes the SharedPreferences instance from the caller rather than holding one itself.
     */
    suspend fun saveGenderIdentity(
        genderKeyReference: String,
        gender: String,
        sharedPreferences: SharedPreferences
    ): Flow<Result<Boolean>>
}
