/*
 * Wraps a FirebaseRemoteConfig to read plain values and to parse JSON-valued keys with one shared
 * Gson instance.
 */
package br.com.norleno.resultados.core.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RemoteConfigManager(val remoteConfig: FirebaseRemoteConfig) {

    val gson = Gson()

    fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    fun getBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }

    inline fun <reified T> getListFromJson(key: String): List<T> {
        val jsonString = remoteConfig.getString(key)
        // A blank value yields an empty list without calling Gson.
        if (jsonString.isBlank()) return emptyList()
        // The anonymous TypeToken keeps the reified element type, so Gson builds a List of T
        // rather than a list of generic maps.
        val type = object : TypeToken<List<T>>() {}.type
        return gson.fromJson(jsonString, type)
    }

    inline fun <reified T : Any> getObjectFromJson(key: String): T? {
        val jsonString = remoteConfig.getString(key)
        if (jsonString.isBlank()) return null
        return gson.fromJson(jsonString, T::class.java)
    }
}
