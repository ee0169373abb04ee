/*
 * Encrypts a string with AES-CBC under a key derived from a password, and reverses it.
 * encryptBytes returns a map holding the salt, IV and ciphertext, and decryptData must get that
 * same map and password to rebuild the key. Both methods catch every exception, log it, and return
 * an empty map or null instead of throwing.
 */
package br.com.norleno.core.utils

import android.util.Log
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object CryptographyHelper {
    /**
     * Encrypt bytes using AES algorithm
     *
     * IV value must be saved for decrypt operations.
     *
     * And salt must be saved for decrypt operation.
     */
    fun encryptBytes(value: String, passwordString: String): HashMap<String, ByteArray> {
        // Stays empty if any step below throws, so callers must check for the three keys before
        // use.
        val mappedValue = HashMap<String, ByteArray>()

        try {
            // Salt
            val arrayOfSaltBytes = ByteArray(256)
            val instanceOfSecureRandom = SecureRandom()
            // A fresh random salt on each call means the same value and password give different
            // output each time.
            instanceOfSecureRandom.nextBytes(arrayOfSaltBytes)
            // KeySpec is used as a base to generate the 256 bit encryption key
            val instanceOfPBEKeySpec = PBEKeySpec(
                passwordString.toCharArray(),
                arrayOfSaltBytes, 1324, 256
            )
            // Secret key factory is use to convert KeySpec into a SecretKey object
            val instanceOfSecretKeyFactory =
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1And8bit")
            // PBKDF2 with 1324 iterations and a 256-bit length yields a 32-byte key, so AES runs
            // with a 256-bit key.
            val arrayOfByte = instanceOfSecretKeyFactory.generateSecret(
                instanceOfPBEKeySpec
            ).encoded
            // Secret key specification is used to create a cipher with the secret key
            val instanceOfSecretKeySpec = SecretKeySpec(arrayOfByte, "AES")
            // IV generation
            val arrayOfIVBytes = ByteArray(16)
            val instanceOfIVSecureRandom = SecureRandom()
            instanceOfIVSecureRandom.nextBytes(arrayOfIVBytes)
            // The random 16-byte IV matches the AES block size that CBC needs.
            val instanceOfIvParameterSpec = IvParameterSpec(arrayOfIVBytes)
            // Kotlin's toByteArray encodes as UTF-8, so the decrypted bytes must be decoded as
            // UTF-8 to get the string back.
            val arrayOfPlainTextBytes = value.toByteArray()
            val instanceOfCipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            instanceOfCipher.init(
                Cipher.ENCRYPT_MODE,
                instanceOfSecretKeySpec, instanceOfIvParameterSpec
            )
            val arrayOfEncryptedBytes = instanceOfCipher.doFinal(arrayOfPlainTextBytes)
            // These key names must match the lookups in decryptData.
            mappedValue.put("salt", arrayOfSaltBytes)
            mappedValue.put("iv", arrayOfIVBytes)
            mappedValue.put("encrypted", arrayOfEncryptedBytes)
        } catch (e: Exception) {
            // The exception is only logged; the caller gets back whatever entries were put so far,
            // which is none.
            Log.e("Error: ", "encryption exception " + e)
        }

        return mappedValue
    }

    /**
     * Decrypt bytes using AES algorithm
     */
    fun decryptData(
        map: HashMap<String, ByteArray>,
        passwordString: String
    ): ByteArray? {
        // Remains null when any step throws, which is how failure reaches the caller.
        var arrayOfDecryptedBytes: ByteArray? = null
        try {
            // A missing entry comes back as null and makes the setup below throw, which is caught.
            val arrayOfSaltBytes = map.get("salt")
            val arrayOfIVBytes = map.get("iv")
            val arrayOfEncryptedBytes = map.get("encrypted")
            // Regenerate key from passwordString and saltBytes
            val instanceOfPBEKeySpec = PBEKeySpec(
                passwordString.toCharArray(),
                arrayOfSaltBytes, 1324, 256
            )
            val instanceOfSecretKeyFactory =
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1And8bit")
            val secretKey = instanceOfSecretKeyFactory.generateSecret(
                instanceOfPBEKeySpec
            )
            val arrayOfByte = secretKey.encoded
            val instanceOfSecretKeySpec = SecretKeySpec(arrayOfByte, "AES")
            // Decrypt
            val instanceOfCipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // Must be the IV stored at encryption, or the decrypted bytes will not match the
            // original.
            val instanceOfIvParameterSpec = IvParameterSpec(arrayOfIVBytes)
            instanceOfCipher.init(
                Cipher.DECRYPT_MODE,
                instanceOfSecretKeySpec, instanceOfIvParameterSpec
            )
            // The salt and iteration count must match encryption, or the derived key differs and
            // doFinal fails or returns other bytes.
            arrayOfDecryptedBytes = instanceOfCipher.doFinal(arrayOfEncryptedBytes)
        } catch (e: Exception) {
            Log.e("Error: ", "decryption exception " + e)
        }

        return arrayOfDecryptedBytes
    }
}
