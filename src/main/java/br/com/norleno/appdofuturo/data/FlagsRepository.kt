/*
 * Reads the list of TotemConfig entries from Firebase Remote Config. isTotemUnitsEnabled fetches
 * and activates values, reads the JSON string under the "totemUnitsEnabled" key, and hands it to
 * parseTotemConfig, which decodes it with Gson. Any fetch error, read error, or malformed or null
 * JSON yields an empty list instead of an exception.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.TotemConfig
import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class FlagsRepository @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) : IFlagsRepository {

    companion object {
        const val TOTEM_UNITS_ENABLED: String = "totemUnitsEnabled"
    }

    override suspend fun isTotemUnitsEnabled(): List<TotemConfig> {
        return try {
            // Suspends until fetch and activation finish. The Boolean result is ignored, so the
            // currently active value is read even when nothing new was activated.
            remoteConfig.fetchAndActivate().await()
                .run {
                    try {
                        parseTotemConfig(remoteConfig.getString(TOTEM_UNITS_ENABLED))
                    } catch (e: Exception) {
                        return emptyList()
                    }
                }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun parseTotemConfig(jsonString: String): List<TotemConfig> {
        return try {
            val type = object : TypeToken<List<TotemConfig>>() {}.type
            // Gson returns null for an empty string, which is mapped to an empty list here.
            Gson().fromJson<List<TotemConfig>?>(jsonString, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
