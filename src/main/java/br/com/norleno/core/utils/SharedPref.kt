package br.com.norleno.core.utils

import android.content.Context
import android.content.SharedPreferences
import br.com.telvetra.core.utils.SecureData
import com.google.gson.Gson
import java.util.UUID

/**
 * The app's key-value store. Secure strings are kept encrypted by CryptographyHelper (value, iv
 * and salt in a SecureData), with a password made once per installation.
 */
class SharedPref(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    /** Stores a String, Boolean, Int, Long or Float; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = sharedPreferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getString(key: String, defaultValue: String? = null): String? =
        sharedPreferences.getString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int = 0): Int =
        sharedPreferences.getInt(key, defaultValue)

    fun putSecureString(key: String, value: String) {
        val encrypted = CryptographyHelper.encryptBytes(value, password())
        val data = SecureData(encrypted["encrypted"], encrypted["iv"], encrypted["salt"])
        put(key, gson.toJson(data))
    }

    /** The decrypted value, or null when nothing was stored or it cannot be decrypted. */
    fun getSecureString(key: String): String? {
        val json = getString(key) ?: return null
        val data = runCatching { gson.fromJson(json, SecureData::class.java) }.getOrNull() ?: return null
        val map = HashMap<String, ByteArray>()
        data.value?.let { map["encrypted"] = it }
        data.iv?.let { map["iv"] = it }
        data.salt?.let { map["salt"] = it }
        return CryptographyHelper.decryptData(map, password())?.toString(Charsets.UTF_8)
    }

    private fun password(): String =
        getString(PASSWORD_KEY) ?: UUID.randomUUID().toString().also {
            sharedPreferences.edit().putString(PASSWORD_KEY, it).commit()
        }

    companion object {
        private const val PREFS_NAME = "app_preferences"
        private const val PASSWORD_KEY = "SECURE_PREFS_KEY"
    }
}
