/*
 * Replaces Android's "AndroidKeyStore" provider under Robolectric. The provider entries map
 * KeyStore.AndroidKeyStore to Store and KeyGenerator.AES to Generator. Both read and write the
 * single stored map of this object, so a key generated under a KeyGenParameterSpec alias is the
 * key Store.engineGetKey later returns for that alias. Keys are random 256-bit AES keys kept only
 * in memory.
 */
package br.com.norleno.login

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Robolectric has no "AndroidKeyStore" provider: this test provider keeps the generated AES stored
 * in memory, under the alias of their KeyGenParameterSpec, as the real one keeps them in hardware.
 */
object TestKeyStore : Provider("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore for tests") {
    /**
     * Shared by every Generator and Store instance the security framework creates, so keys last as
     * long as this object stays loaded.
     */
    private val stored = mutableMapOf<String, SecretKey>()

    init {
        // The security framework creates these engine classes by reflection from their class
        // names, so each one needs a public no-argument constructor.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /** Replaces the copy of another sandbox (its classes are not this sandbox's). */
    fun install() {
        // The provider is compared by identity, not by name, so a provider with the same name from
        // another class loader counts as absent. A second call in the same sandbox changes
        // nothing.
        if (Security.getProvider(name) !== this) {
            Security.removeProvider(name)
            Security.addProvider(this)
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted, and any other spec type throws
            // ClassCastException. Only the spec's alias is kept.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        /**
         * 32 random bytes make an AES-256 key. It is stored under the alias from the last
         * parameterised init and replaces any earlier key with that alias.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { stored[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            stored[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
        override fun engineDeleteEntry(alias: String) { stored.remove(alias) }
        /**
         * toList copies the aliases, so later changes to the map do not affect an enumeration
         * already handed out.
         */
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(stored.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in stored
        override fun engineSize() = stored.size
        override fun engineIsKeyEntry(alias: String) = alias in stored
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * KeyStore.load must be called before the store is used. As a no-op here, load(null)
         * succeeds with nothing to read.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
