/*
 * Declares suspend operations that each return a Flow of Result: the list of gender options,
 * whether the feature is enabled, and reading or saving one user's choice.
 */
package br.com.norleno.perfil.domain.repository

import android.content.SharedPreferences
import br.com.norleno.perfil.domain.models.GenderIdentity
import kotlinx.coroutines.flow.Flow

interface IGenderIdentityRepository {

    suspend fun getGenderIdentities(): Flow<Result<GenderIdentity>>

    suspend fun getGenderIdentitiesEnabled(): Flow<Result<Boolean>>

    suspend fun getGenderIdentity(
        userKeyReference: String,
        sharedPreferences: SharedPreferences
    ): Flow<Result<String>>

    suspend fun saveGenderIdentity(
        userKeyReference: String,
        gender: String,
        sharedPreferences: SharedPreferences
    ): Flow<Result<Boolean>>
}
