/*
 * Provides a bundled home response as a fallback: getFallbackData reads the asset text, and
 * getHomeFallback parses it with Gson.
 */
package br.com.norleno.appdofuturo.utils

import android.content.Context
import br.com.norleno.appdofuturo.domain.HomeResponse
import com.google.gson.Gson
import java.io.IOException
import timber.log.Timber

object HomeFallbackUtils {

    fun getHomeFallback(json: String?): HomeResponse? {
        val gson = Gson()
        return gson.fromJson(json, HomeResponse::class.java)
    }

    fun getFallbackData(context: Context): String? {
        return try {
            context.assets.open("fallbackHomeFM.json").bufferedReader().use { it.readText() }
        } catch (error: IOException) {
            // A missing or unreadable asset is logged and returns null instead of throwing.
            Timber.e(error)
            null
        }
    }
}
