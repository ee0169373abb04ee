package br.com.norleno.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import br.com.telvetra.core.utils.SecureData
import com.google.gson.Gson
import java.security.KeyStore
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The app's key-value store. Secure strings are kept encrypted by CryptographyHelper (value, iv
 * and salt in a SecureData), with a password made once per installation that the file holds only
 * wrapped by an AES/GCM key of the AndroidKeyStore.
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

    /** A plain password kept by an earlier version is wrapped and its plain entry removed. */
    private fun password(): String =
        getString(WRAPPED_PASSWORD_KEY)?.let { unwrap(it) }
            ?: (getString(PASSWORD_KEY) ?: UUID.randomUUID().toString()).also {
                sharedPreferences.edit().putString(WRAPPED_PASSWORD_KEY, wrap(it)).remove(PASSWORD_KEY).commit()
            }

    /** The non-exportable AndroidKeyStore key that wraps the password, made on first use. */
    private fun keyStoreKey(): SecretKey =
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getKey(KEY_ALIAS, null) as SecretKey?
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
                init(KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build())
                generateKey()
            }

    /** The GCM iv (12 bytes) followed by the encrypted password, in Base64. */
    private fun wrap(password: String): String = Cipher.getInstance(WRAP_TRANSFORMATION).run {
        init(Cipher.ENCRYPT_MODE, keyStoreKey())
        Base64.encodeToString(iv + doFinal(password.toByteArray()), Base64.NO_WRAP)
    }

    /** Null when it cannot be unwrapped (the key store lost its key, e.g. data restored on another device). */
    private fun unwrap(wrapped: String): String? = runCatching {
        val bytes = Base64.decode(wrapped, Base64.NO_WRAP)
        Cipher.getInstance(WRAP_TRANSFORMATION).run {
            init(Cipher.DECRYPT_MODE, keyStoreKey(), GCMParameterSpec(128, bytes, 0, 12))
            String(doFinal(bytes, 12, bytes.size - 12))
        }
    }.getOrNull()

    companion object {
        private const val PREFS_NAME = "app_preferences"
        /** Where earlier versions kept the password in plain text. */
        private const val PASSWORD_KEY = "SECURE_PREFS_KEY"
        private const val WRAPPED_PASSWORD_KEY = "SECURE_PREFS_WRAPPED_KEY"
        private const val KEY_ALIAS = "secure_prefs_key"
        private const val WRAP_TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
