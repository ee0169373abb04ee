/*
 * Encrypts a string with AES in CBC mode under a key derived from a password with PBKDF2, and
 * reverses it. encryptBytes makes a fresh random salt and IV on each call and returns them with
 * the ciphertext in a map under the keys salt, iv and encrypted. decryptData reads the same three
 * keys and derives the key again, so both methods must keep the same algorithm names, iteration
 * count and key length. Failures are logged and swallowed rather than thrown.
 */
package br.com.telvetra.core.utils

import java.security.SecureRandom
import java.util.HashMap

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import timber.log.Timber

object CryptographyHelper {

    fun encryptBytes(value: String, passwordString: String): HashMap<String, ByteArray> {
        // Stays empty if any step throws, since the three entries are only put after doFinal
        // succeeds.
        val finalValues = HashMap<String, ByteArray>()
        try {
            // Generate key from password
            val secureRandom = SecureRandom()
            val salt = ByteArray(256)
            secureRandom.nextBytes(salt)
            val pbKeySpec = PBEKeySpec(passwordString.toCharArray(), salt, 1324, 256)
            val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1And8bit")
            val secretKey = secretKeyFactory.generateSecret(pbKeySpec)
            val secret = SecretKeySpec(secretKey.encoded, "AES")
            // Get initialisation vector
            val ivRandom = SecureRandom()
            val bytes = ByteArray(16)
            ivRandom.nextBytes(bytes)
            val iv = IvParameterSpec(bytes)
            // Encrypt bytes
            val clearBytes = value.toByteArray()
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secret, iv)
            val encryptedValues = cipher.doFinal(clearBytes)

            finalValues["salt"] = salt
            finalValues["iv"] = bytes
            finalValues["encrypted"] = encryptedValues
        } catch (e: Exception) {
            Timber.e("encryption exception $e")
        }

        return finalValues
    }

    fun decryptData(map: HashMap<String, ByteArray>, passwordString: String): ByteArray? {
        // Remains null whenever any step throws.
        var decrypted: ByteArray? = null
        try {
            // Get values from map
            val salt = map.get("salt")
            val bytes = map.get("iv")
            val encrypted = map.get("encrypted")
            // Generate secret key from password
            val pbKeySpec = PBEKeySpec(passwordString.toCharArray(), salt, 1324, 256)
            val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1And8bit")
            val secretKey = secretKeyFactory.generateSecret(pbKeySpec)
            val secret = SecretKeySpec(secretKey.encoded, "AES")
            // Decipher encrypted data
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val iv = IvParameterSpec(bytes)
            cipher.init(Cipher.DECRYPT_MODE, secret, iv)
            decrypted = cipher.doFinal(encrypted)
        } catch (e: Exception) {
            Timber.e("decryption exception $e")
        }

        return decrypted
    }
}
