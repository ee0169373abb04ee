/*
 * Builds TLS objects that trust only the certificates packaged in a raw resource. getTrustManager
 * parses that resource into a key store and returns the single X509TrustManager made from it.
 * getSSLFactory wraps such a manager in an SSLContext and returns the context's socket factory.
 * Each call reads the resource again, so separate calls to getSSLFactory and getTrustManager
 * produce distinct but equivalent trust managers.
 */
package br.com.telvetra.core.utils

import android.content.Context
import br.com.telvetra.core.R
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SSLFactoryUtils {

    fun getSSLFactory(context: Context): SSLSocketFactory {
        val trustManager = getTrustManager(context)
        val sslContext = SSLContext.getInstance("SSL")
        // With no key managers, no client certificate is offered; a null random source makes the
        // context use its default.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        return sslContext.socketFactory
    }

    fun getTrustManager(context: Context): X509TrustManager {
        // use closes the resource stream after parsing, even when parsing throws.
        return context.trustedCertificatesInputStream().use { trustManagerForCertificates(it) }
    }

    private fun Context.trustedCertificatesInputStream(): InputStream {
        return this.resources.openRawResource(R.raw.valido_star_telvetra_com_br)
    }

    @Throws(GeneralSecurityException::class)
    private fun trustManagerForCertificates(input: InputStream): X509TrustManager {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificates = certificateFactory.generateCertificates(input)
        // An empty resource fails here with IllegalArgumentException instead of producing a
        // manager that trusts nothing.
        require(!certificates.isEmpty()) { "expected non-empty set of trusted certificates" }

        val password = "password".toCharArray()
        val keyStore = newEmptyKeyStore(password)
        for ((index, certificate) in certificates.withIndex()) {
            // Aliases are the certificate positions, so three certificates are stored as "0", "1"
            // and "2".
            keyStore.setCertificateEntry(index.toString(), certificate)
        }

        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, password)
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless the factory yields exactly one manager and that
        // manager is an X509TrustManager, which the cast below relies on.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers:${trustManagers.contentToString()}"
        }
        return trustManagers[0] as X509TrustManager
    }

    private fun newEmptyKeyStore(password: CharArray): KeyStore {
        return try {
            val keyStoreType = KeyStore.getDefaultType()
            val createdKeyStore = KeyStore.getInstance(keyStoreType)
            // Loading with a null stream initializes an empty store; an IOException here is
            // rethrown as an AssertionError.
            createdKeyStore.load(null, password)
            createdKeyStore
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }
}
